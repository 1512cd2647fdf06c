/*
 * Shows a paginated list of weekly tax estimations. Each row has a currency-formatted amount and a
 * week-of label built from the estimation's start date, and row taps go to the supplied
 * ItemListener. The adapter also links a floating action button to the list's scrolling. It keeps
 * the RecyclerView it is attached to, and on each bind it registers a scroll listener that hides
 * the button while scrolling down and shows it while scrolling up.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.common.ui.RecyclerViewAdapterWithPagination;
import com.quarilix.drive.common.util.DateTimeUtil;
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation;
import com.quarilix.drive.databinding.ItemTaxEstimationBinding;

import java.text.NumberFormat;

public class TaxEstimationsAdapter extends RecyclerViewAdapterWithPagination<TaxEstimation> {

    private final ItemListener<TaxEstimation> taxEstimationItemListener;
    private final FloatingActionButton fab;
    /**
     * Set in onAttachedToRecyclerView; onBindViewHolder dereferences it, so binding before
     * attachment would throw a NullPointerException.
     */
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener fabScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolling down (dy > 0) calls hide only while the button is visible. Scrolling up
            // (dy < 0) calls show only while it is not. A dy of 0 does nothing.
            if (dy > 0 && (fab.getVisibility() == View.VISIBLE)) {
                fab.hide();
            } else if (dy < 0 && (fab.getVisibility() != View.VISIBLE)) {
                fab.show();
            }
        }
    };

    public TaxEstimationsAdapter(ItemListener<TaxEstimation> taxEstimationItemListener,
                                 FloatingActionButton fab) {
        this.taxEstimationItemListener = taxEstimationItemListener;
        this.fab = fab;
    }

    /**
     * Returns the pagination base class's view type unchanged; onCreateViewHolder ignores viewType
     * and always builds a TaxEstimationViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TaxEstimationViewHolder viewHolder = (TaxEstimationViewHolder) holder;
        final TaxEstimation taxEstimation = getItems().get(position);
        // Uses the device's default locale, so an estimate of 1234.5 shows as "$1,234.50" under a
        // US locale.
        NumberFormat defaultFormat = NumberFormat
                .getCurrencyInstance();

        viewHolder.getTaxEstimation()
                .setText(defaultFormat
                        .format(taxEstimation.getEstimatedTaxes()));

        // Formats the start date with the pattern "MMM d" and inserts it into the week_of_start
        // string resource.
        viewHolder.getWeekOf().setText(holder.itemView.getContext().getString(R.string.week_of_start,
                DateTimeUtil.getDateString(taxEstimation.getStart(),
                        "MMM d")));
        viewHolder.itemView.setOnClickListener(view -> taxEstimationItemListener.onClick(taxEstimation));
        // Removing before adding keeps exactly one registration of the shared listener however
        // many rows are bound. Without it, each bind would add another copy and every scroll would
        // call hide or show repeatedly.
        recyclerView.removeOnScrollListener(fabScrollListener);
        recyclerView.addOnScrollListener(fabScrollListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTaxEstimationBinding binding = ItemTaxEstimationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new TaxEstimationViewHolder(binding);
    }

    /**
     * Caches the row's two text views: the binding's incomeDescription holds the week label and
     * incomeAmount holds the estimated tax.
     */
    public static class TaxEstimationViewHolder extends RecyclerView.ViewHolder {

        private final TextView weekOf;
        private final TextView taxEstimation;

        public TaxEstimationViewHolder(ItemTaxEstimationBinding binding) {
            super(binding.getRoot());
            weekOf = binding.incomeDescription;
            taxEstimation = binding.incomeAmount;
        }

        TextView getTaxEstimation() {
            return taxEstimation;
        }

        TextView getWeekOf() {
            return weekOf;
        }
    }
}
