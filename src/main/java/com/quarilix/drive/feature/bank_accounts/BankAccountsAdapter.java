/*
 * Shows a list of Institution entries in a RecyclerView, one row per entry, each row with a name
 * and an unlink control. The adapter keeps its own copy of the list, which setAllItems fills. Each
 * bind connects the row's unlink view to the listener given to the constructor and passes it that
 * row's Institution. Row views come from ItemBankAccountBinding and are held in ViewHolder.
 */
package com.quarilix.drive.feature.bank_accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.data.model.banking.Institution;
import com.quarilix.drive.databinding.ItemBankAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class BankAccountsAdapter extends RecyclerView.Adapter<BankAccountsAdapter.ViewHolder> {

    /**
     * The adapter owns this backing list. setAllItems replaces it as a whole, and onBindViewHolder
     * reads it by position.
     */
    private final List<Institution> institutions = new ArrayList<>();

    private final ItemListener<Institution> itemUnlinkListener;

    public BankAccountsAdapter(@NonNull ItemListener<Institution> itemUnlinkListener) {
        super();

        this.itemUnlinkListener = itemUnlinkListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBankAccountBinding binding = ItemBankAccountBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Institution item = this.institutions.get(position);

        ViewHolder.getNameView(holder).setText(item.getName());

        // The lambda captures this row's item. A recycled holder gets a new listener on every
        // bind, so a click reports the Institution now shown, not one bound earlier.
        ViewHolder.getUnlinkView(holder).setOnClickListener(view -> itemUnlinkListener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return this.institutions.size();
    }

    public void setAllItems(@NonNull List<Institution> allItems) {
        // Clearing first makes this a replace rather than an append. An empty argument leaves zero
        // rows.
        this.institutions.clear();
        this.institutions.addAll(allItems);
        // Redraws every row, because no per-item difference is computed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        private final View unlink;

        public ViewHolder(@NonNull ItemBankAccountBinding binding) {
            super(binding.getRoot());
            this.name = binding.bankAccountName;
            this.unlink = binding.bankAccountUnlink;
        }

        static TextView getNameView(ViewHolder holder) {
            return holder.name;
        }

        static View getUnlinkView(ViewHolder holder) {
            return holder.unlink;
        }
    }
}
