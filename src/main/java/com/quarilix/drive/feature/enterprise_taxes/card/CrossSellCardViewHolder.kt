/*
 * Fills the cross-sell card with its title, content and action text, and uses Glide to load its
 * icon from a URL into the image view.
 */
package com.quarilix.drive.feature.enterprise_taxes.card

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.quarilix.drive.common.ui.view.card.CardViewHolder
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.databinding.CardHomeCrossSellBinding

class CrossSellCardViewHolder(
    val binding: CardHomeCrossSellBinding
) : CardViewHolder<CrossSellCard>(binding.root) {
    /**
     * One request manager per holder, tied to the item view's context; loading into the same view
     * on rebind replaces the earlier request.
     */
    private val glide: RequestManager = Glide.with(itemView.context)

    override fun refresh(card: CrossSellCard) {
        binding.crossSellTitle.setText(card.title)
        binding.crossSellContent.setText(card.content)
        binding.crossSellAction.setText(card.action)
        glide.load(card.iconUrl)
            .into(binding.crossSellIcon)
    }
}
