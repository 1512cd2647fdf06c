/*
 * Shows FAQ entries in a RecyclerView, each row with a title and a subtext, and passes a tap on a
 * row to the ItemListener given at construction. The adapter keeps its own copy of the items in
 * faqItems. setAllItems replaces that copy wholesale and redraws every row, so later edits to the
 * caller's list only appear after another setAllItems call.
 */
package com.quarilix.drive.feature.help_center;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.data.model.faq.FAQItem;
import com.quarilix.drive.databinding.ItemFaqBinding;

import java.util.ArrayList;
import java.util.List;

public class FAQItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final ItemListener<FAQItem> faqItemListener;
  private final List<FAQItem> faqItems = new ArrayList<>();

  public FAQItemAdapter(ItemListener<FAQItem> faqItemListener) {
    this.faqItemListener = faqItemListener;
  }

  @Override
  public int getItemCount() {
    return faqItems.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder faqItemHolder = (ViewHolder) holder;
    FAQItem faqItem = faqItems.get(position);
    faqItemHolder.title.setText(faqItem.getTitle());
    faqItemHolder.subtext.setText(faqItem.getSubtext());
    // The click listener is set again on every bind, so a recycled row view reports the item it
    // shows now, not the one it showed before.
    faqItemHolder.itemView.setOnClickListener(view -> faqItemListener.onClick(faqItem));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemFaqBinding binding = ItemFaqBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  public void setAllItems(List<FAQItem> faqItems) {
    this.faqItems.clear();
    this.faqItems.addAll(faqItems);
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView subtext;

    public ViewHolder(ItemFaqBinding binding) {
      super(binding.getRoot());
      title = binding.title;
      subtext = binding.subtext;
    }
  }
}
