/*
 * Base holder for card rows in a RecyclerView; each subclass binds a card of its type, which may
 * be null, by implementing refresh.
 */
package com.quarilix.drive.common.ui.view.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarilix.drive.data.model.card.Card

abstract class CardViewHolder<T : Card?>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun refresh(card: T)
}
