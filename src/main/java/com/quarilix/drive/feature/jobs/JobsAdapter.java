/*
 * Shows professions as buttons in a RecyclerView, styled by each profession's selected flag, and
 * reports taps to an ItemListener. The adapter keeps its own list: setAllItems replaces the whole
 * list and redraws every row, while updateItem swaps one matching entry and redraws only that row.
 * A tap does not change selection here; a row's look changes only when an updated Profession
 * arrives through updateItem or setAllItems.
 */
package com.quarilix.drive.feature.jobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.ItemJobBinding;

import java.util.ArrayList;
import java.util.List;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.ViewHolder> {
    private final List<Profession> professions = new ArrayList<>();
    private final ItemListener<Profession> itemListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Button job;

        public ViewHolder(ItemJobBinding binding) {
            super(binding.getRoot());
            job = binding.job;
        }
    }

    public JobsAdapter(ItemListener<Profession> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJobBinding binding = ItemJobBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profession profession = professions.get(position);

        holder.job.setText(profession.getDisplayName());
        holder.job.setSelected(profession.isSelected());
        // Text and background colors are set in both branches, so a recycled holder never keeps
        // colors from the profession it showed before.
        holder.job.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), profession.isSelected() ? R.color.button_radio_selected_color_text : R.color.button_radio_color_text));
        holder.job.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), profession.isSelected() ? R.color.button_radio_selected_color : R.color.button_radio_color));

        // The listener captures this bind's Profession and is replaced on each bind, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener(v -> this.itemListener.onClick(profession));
    }

    @Override
    public int getItemCount() {
        return professions.size();
    }

    public void setAllItems(List<Profession> items) {
        professions.clear();
        professions.addAll(items);
        notifyDataSetChanged();
    }

    public void updateItem(Profession item) {
        // indexOf relies on Profession.equals; if equals compares identity only, an updated copy
        // matches nothing, and the update is skipped without any error.
        int index = professions.indexOf(item);

        if (index >= 0) {
            professions.set(index, item);
            notifyItemChanged(index);
        }
    }
}
