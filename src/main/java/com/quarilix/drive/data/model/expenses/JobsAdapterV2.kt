/*
 * Shows professions in a RecyclerView, marks rows as selected by id and passes each tapped
 * profession to the onClick callback. setAllItems replaces the list and the selected id together
 * and redraws every row. onBindViewHolder compares each profession's id with the stored id, and
 * the ViewHolder applies text, selection state, colours and the click listener. Tapping a row does
 * not change the selection itself; the caller must call setAllItems again to move it.
 */
package com.quarilix.drive.data.model.expenses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilix.drive.R
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.databinding.ItemJobBinding

class JobsAdapterV2(
    val onClick: (profession: Profession) -> Unit
) : RecyclerView.Adapter<JobsAdapterV2.ViewHolder>() {

    private val professions: MutableList<Profession> = mutableListOf()
    /**
     * Null means no row is selected, and if several professions share the selected id, all of them
     * render as selected.
     */
    private var selectedProfessionId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemJobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        professions[position].let { profession ->
            holder.setJob(
                profession,
                isSelected = selectedProfessionId == profession.id,
                onClick = onClick
            )
        }
    }

    override fun getItemCount(): Int {
        return professions.size
    }

    fun setAllItems(professions: List<Profession>, selectedId: Int?) {
        this.professions.clear()
        this.professions.addAll(professions)
        selectedProfessionId = selectedId
        // Both the items and the selection may change here, so every row is redrawn.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemJobBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text, colours and the listener are set on every bind because a recycled view still
         * carries the previous row's state. For example, a recycled selected row bound to an
         * unselected profession gets its normal colours back.
         */
        fun setJob(profession: Profession, isSelected: Boolean, onClick: (Profession) -> Unit) {
            binding.job.apply {
                text = profession.displayName
                this.isSelected = isSelected
                val textColor =
                    if (isSelected) resources.getColor(R.color.button_radio_selected_color_text, null)
                    else resources.getColor(R.color.button_radio_color_text, null)

                val bgColor =
                    if (isSelected) resources.getColor(R.color.button_radio_selected_color, null)
                    else resources.getColor(R.color.button_radio_color, null)
                setTextColor(textColor)
                setBackgroundColor(bgColor)
                setOnClickListener {
                    onClick(profession)
                }
            }
        }
    }
}
