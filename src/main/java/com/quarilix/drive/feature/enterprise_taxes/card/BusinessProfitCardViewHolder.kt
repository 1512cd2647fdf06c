/*
 * Fills the business-profit card with the profit amount, a year subtitle, a help icon that opens
 * one explanatory dialog at a time, and a two-bar chart comparing deductions with income. A new
 * TaxCardBarChartHandler is built on every refresh, so the chart setup is reapplied each time the
 * holder is bound. The card's own value formatter reaches the chart through the handler's data
 * hook before the data is set.
 */
package com.quarilix.drive.feature.enterprise_taxes.card

import androidx.appcompat.app.AlertDialog
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.view.card.CardViewHolder
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.home.card.BusinessProfitCard
import com.quarilix.drive.databinding.CardHomeBusinessProfitBinding
import kotlin.math.max

class BusinessProfitCardViewHolder(
    val binding: CardHomeBusinessProfitBinding
) : CardViewHolder<BusinessProfitCard>(binding.root) {
    /**
     * Holds the open help dialog so repeated taps do not stack dialogs, and is cleared by the
     * dismiss listener.
     */
    private var currentTooltip: AlertDialog? = null

    override fun refresh(card: BusinessProfitCard) {
        binding.businessProfitAmount.setText(
            card.businessProfit.toString()
        )
        binding.businessProfitSubtitle.setText(
            binding.businessProfitSubtitle.context.getString(
                R.string.year_business_profit,
                card.year
            )
        )
        binding.businessProfitCardHelp.setOnClickListener {
            showTooltip()
        }
        itemView.context.resources.run {
            // Leave headroom past the larger bar so its label fits
            val maxValue = max(card.deductions.value.toFloat(), card.income.value.toFloat()) * 1.5f

            // The data hook turns value drawing back on, overriding the handler's hidden-values
            // default, and labels each bar with its amount.
            TaxCardBarChartHandler(
                barChart = binding.incomeDeductionsChart,
                cardChartCornerRadius = getDimension(R.dimen.card_chart_corner_radius),
                barColors = listOf(
                    getColor(R.color.chart_deductions_bar, null),
                    getColor(R.color.chart_income_bar, null)
                ),
                valuesTitleSize = getDimension(R.dimen.card_chart_values_title_size),
                valueSubtitleColor = getColor(R.color.color_text_light, null)
            ).refresh(
                values = listOf(
                    card.deductions.value.toFloat(),
                    card.income.value.toFloat()
                ),
                maxValue = maxValue,
                barDataHandler = { barData ->
                    barData.setDrawValues(true)

                    val barLabels = getStringArray(R.array.business_profit_card_bar_descriptions)

                    barData.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return FinancialDecimal(value.toDouble()).toString()
                        }

                        override fun getBarLabel(barEntry: BarEntry): String {
                            // A bar's x is its list index, so the string array needs the
                            // deductions label at 0 and the income label at 1, matching the values
                            // and colors order.
                            val barLabel = barLabels[barEntry.getX().toInt()]

                            // The amount goes on the first line and the description on the second.
                            return "${getFormattedValue(barEntry.getY())}\n${barLabel}"
                        }
                    })
                }
            )
        }
    }

    private fun showTooltip() {
        // Returns while a dialog is still showing; the dismiss listener runs for both the OK
        // button and a cancel, and clears the field so the next tap opens a new dialog.
        if (currentTooltip != null) return

        currentTooltip = AlertDialog.Builder(itemView.context)
            .setMessage(R.string.business_profit_tooltip_text)
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setOnDismissListener { currentTooltip = null }
            .show()
    }
}
