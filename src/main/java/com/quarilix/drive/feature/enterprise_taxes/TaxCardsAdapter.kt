/*
 * Turns a paged list of tax home cards into RecyclerView rows, with one layout and view holder per
 * card class. getItemViewType maps each card's runtime class to a private constant,
 * onCreateViewHolder maps that constant back to an inflated holder, and onBindViewHolder wires the
 * row click and hands the card to the holder's refresh. The two when blocks must stay in step, or
 * a card falls through to -1 and the base adapter's holder.
 */
package com.quarilix.drive.feature.enterprise_taxes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.RecyclerViewAdapterWithPagination
import com.quarilix.drive.common.ui.view.card.CardViewHolder
import com.quarilix.drive.data.model.home.card.BusinessProfitCard
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.model.home.card.EstimatedTaxesCard
import com.quarilix.drive.data.model.home.card.SuggestedTransactionCard
import com.quarilix.drive.data.model.home.card.TaxHomeCard
import com.quarilix.drive.databinding.CardHomeBusinessProfitBinding
import com.quarilix.drive.databinding.CardHomeCrossSellBinding
import com.quarilix.drive.databinding.CardHomeEstimatedTaxesBinding
import com.quarilix.drive.feature.enterprise_taxes.card.BusinessProfitCardViewHolder
import com.quarilix.drive.feature.enterprise_taxes.card.CrossSellCardViewHolder
import com.quarilix.drive.feature.enterprise_taxes.card.EstimatedTaxesCardViewHolder
import com.quarilix.drive.feature.enterprise_taxes.card.SuggestedTransactionCardViewHolder
import com.quarilix.drive.R

class TaxCardsAdapter(
    private val taxHomeCardItemListener: ItemListener<TaxHomeCard>
) : RecyclerViewAdapterWithPagination<TaxHomeCard>() {
    /**
     * These values only need to differ from one another so that each card class gets its own pool
     * of recycled holders.
     */
    companion object {
        private const val VIEW_TYPE_BUSINESS_PROFIT_CARD = 2972
        private const val VIEW_TYPE_ESTIMATED_TAXES_CARD = 3708
        private const val VIEW_TYPE_CROSS_SELL_CARD = 3116
        private const val VIEW_TYPE_SUGGESTED_TRANSACTION_CARD = 3490
    }

    override fun getItemViewType(position: Int): Int {
        // Any card that matches none of the four classes, including a null entry, gets -1, which
        // onCreateViewHolder passes to the base adapter.
        val card = getItems()[position]
        return when (card) {
            is BusinessProfitCard -> VIEW_TYPE_BUSINESS_PROFIT_CARD
            is EstimatedTaxesCard -> VIEW_TYPE_ESTIMATED_TAXES_CARD
            is CrossSellCard -> VIEW_TYPE_CROSS_SELL_CARD
            is SuggestedTransactionCard -> VIEW_TYPE_SUGGESTED_TRANSACTION_CARD
            else -> -1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null entry binds nothing, so the recycled holder keeps whatever it showed before.
        val card = getItems()[position] ?: return

        (holder as CardViewHolder<TaxHomeCard>).let {
            // The listener is replaced on each bind because holders are recycled, so a listener
            // set once would keep reporting the card the holder first showed.
            it.itemView.setOnSingleClickListener { taxHomeCardItemListener.onClick(card) }
            it.refresh(card)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BUSINESS_PROFIT_CARD -> {
                val binding = CardHomeBusinessProfitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BusinessProfitCardViewHolder(binding)
            }

            VIEW_TYPE_ESTIMATED_TAXES_CARD -> {
                val binding = CardHomeEstimatedTaxesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EstimatedTaxesCardViewHolder(binding)
            }

            VIEW_TYPE_CROSS_SELL_CARD -> {
                val binding = CardHomeCrossSellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CrossSellCardViewHolder(binding)
            }

            // This holder takes the inflated View rather than a generated binding.
            VIEW_TYPE_SUGGESTED_TRANSACTION_CARD -> SuggestedTransactionCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_home_suggested_transaction, parent, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
