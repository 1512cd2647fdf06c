/*
 * Fills the estimated-taxes card with the tax amount, shown in two views, a year subtitle, the
 * business profit, and a help icon that opens one dialog at a time. A single bar shows the
 * estimated taxes against the business profit.
 */
package com.quarilix.drive.feature.enterprise_taxes.card

import androidx.appcompat.app.AlertDialog
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.view.card.CardViewHolder
import com.quarilix.drive.data.model.home.card.EstimatedTaxesCard
import com.quarilix.drive.databinding.CardHomeEstimatedTaxesBinding

class EstimatedTaxesCardViewHolder(
    val binding: CardHomeEstimatedTaxesBinding
) : CardViewHolder<EstimatedTaxesCard>(binding.root) {
    private var currentTooltip: AlertDialog? = null

    override fun refresh(card: EstimatedTaxesCard) {
        binding.estimatedTaxesAmount.setText(
            card.estimatedTaxes.toString()
        )
        binding.estimatedTaxesSubtitle.setText(
            binding.estimatedTaxesSubtitle.context.getString(
                R.string.year_estimated_taxes,
                card.year
            )
        )
        binding.estimatedTaxesValue.setText(
            card.estimatedTaxes.toString()
        )
        binding.businessProfitValue.setText(
            card.businessProfit.toString()
        )

        binding.estimatedTaxesCardHelp.setOnClickListener {
            showTooltip()
        }

        // A fresh chart handler on each refresh reapplies the chart setup, and because no data
        // hook is passed, bar values stay hidden.
        itemView.context.resources.run {
            // Business profit is the axis maximum, so for profit 10000 and taxes 2500 the bar
            // fills a quarter of the height and the shadow color fills the rest.
            TaxCardBarChartHandler(
                barChart = binding.estimatedTaxesProfitChart,
                cardChartCornerRadius = getDimension(R.dimen.card_chart_corner_radius),
                barColors = listOf(
                    getColor(R.color.chart_estimated_taxes_bar, null)
                ),
                valuesTitleSize = getDimension(R.dimen.card_chart_values_title_size),
                valueSubtitleColor = getColor(R.color.color_text_light, null),
                barShadowColor = getColor(R.color.chart_estimated_taxes_background, null)
            ).refresh(
                values = listOf(card.estimatedTaxes.value.toFloat()),
                maxValue = card.businessProfit.value.toFloat()
            )
        }
    }

    private fun showTooltip() {
        // This is the same single-dialog guard as on the business-profit card, and the field is
        // cleared only on dismiss.
        if (currentTooltip != null) return

        currentTooltip = AlertDialog.Builder(itemView.context)
            .setMessage(R.string.this_is_an_estimate_taxes)
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setOnDismissListener { currentTooltip = null }
            .show()
    }
}
