/*
 * Base adapter for paged lists that holds its rows in one list, with a trailing null entry acting
 * as the loading row. showLoading and hideLoading add or remove that row with single-item
 * notifications, while setAllItems and clear replace everything and refresh the whole list.
 * onCreateViewHolder here only ever builds the progress-bar holder.
 */
package com.quarilix.drive.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilix.drive.R

abstract class RecyclerViewAdapterWithPagination<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A trailing null entry stands for the loading indicator
    private val items = mutableListOf<T>()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // -1 keeps the progress type apart from the base adapter's default type of 0.
        return if (items[position] == null) VIEW_TYPE_PROGRESS_BAR else super.getItemViewType(position)
    }

    protected fun getItems() = items as List<T>

    fun hideLoading() {
        if (items.isNotEmpty() && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            // After removal, items.size equals the index the null occupied: with 5 entries, row 4
            // is removed and reported.
            notifyItemRemoved(items.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_progress_bar, parent, false)
        return ProgressBarViewHolder(view)
    }

    fun setAllItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun showLoading() {
        // The loading row is added at most once and never to an empty list.
        if (items.isNotEmpty() && items[items.size - 1] != null) {
            items.add(null as T)
            notifyItemInserted(items.size - 1)
        }
    }

    class ProgressBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val VIEW_TYPE_PROGRESS_BAR = -1
    }
}
