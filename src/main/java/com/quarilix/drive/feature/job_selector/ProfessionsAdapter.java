/*
 * Feeds a RecyclerView with Profession rows. setAllItems replaces the whole backing list, and
 * updateItem swaps in one changed entry. onBindViewHolder draws each row's name, its optional
 * subtitle and its selected mark. A tap hands that row's Profession to the ItemListener, and the
 * adapter itself never changes the selection.
 */
package com.quarilix.drive.feature.job_selector;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.ItemProfessionBinding;

import java.util.ArrayList;
import java.util.List;

class ProfessionsAdapter extends RecyclerView.Adapter<ProfessionsAdapter.ViewHolder> {

    private final ItemListener<Profession> itemListener;
    /**
     * The adapter owns this list, and getProfessions returns this same instance, so edits made
     * through that reference skip the notify calls and the RecyclerView is not told about them.
     */
    private final List<Profession> professions = new ArrayList<>();

    ProfessionsAdapter(ItemListener<Profession> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProfessionBinding viewBinding = ItemProfessionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profession profession = professions.get(position);
        holder.name.setText(profession.getDisplayName());
        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle sets empty text here
        // and is hidden with GONE on the next line, taking up no space in the row.
        holder.subtitle.setText(TextUtils.isEmpty(profession.getSubtitle()) ? "" : profession.getSubtitle());
        holder.subtitle.setVisibility(TextUtils.isEmpty(profession.getSubtitle()) ? View.GONE : View.VISIBLE);
        holder.check.setSelected(profession.isSelected());

        // The listener is set again on every bind because holders are recycled. The lambda
        // captures this bind's Profession rather than a position, so a tap reports the item last
        // bound to the row.
        holder.itemView.setOnClickListener(v -> itemListener.onClick(profession));
    }

    @Override
    public int getItemCount() {
        return professions.size();
    }

    public List<Profession> getProfessions() {
        return professions;
    }

    void setAllItems(List<Profession> professions) {
        this.professions.clear();
        this.professions.addAll(professions);
        // Rows can change in number and order here, so the whole list is refreshed instead of
        // single positions.
        notifyDataSetChanged();
    }

    void updateItem(Profession profession) {
        // indexOf matches by Profession.equals, so the entry that gets replaced depends on how
        // Profession defines equality. A Profession not in the list gives -1 and is ignored, with
        // no insert and no refresh.
        int modifiedPosition = professions.indexOf(profession);
        if (modifiedPosition >= 0) {
            professions.set(modifiedPosition, profession);
            notifyItemChanged(modifiedPosition);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView subtitle;
        private final ImageView check;

        ViewHolder(ItemProfessionBinding viewBinding) {
            super(viewBinding.getRoot());
            name = viewBinding.name;
            subtitle = viewBinding.subtitle;
            check = viewBinding.check;
        }
    }
}
