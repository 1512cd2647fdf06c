/*
 * Sets up a bar chart once as a static display with rounded bars and no axes, then loads values
 * into it on each refresh call. The constructor disables touch, axes, legend and description, pins
 * the axis minimum at zero and installs the rounded renderer. refresh builds one bar per value,
 * applies colors and width, lets the caller adjust the data, then sets it, caps the axis at
 * maxValue and animates.
 */
package com.quarilix.drive.feature.enterprise_taxes.card

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.quarilix.drive.common.ui.view.chart.RoundedHorizontalBarChartRenderer
import com.quarilix.drive.common.util.pxToDp

class TaxCardBarChartHandler(
    private val barChart: BarChart,
    cardChartCornerRadius: Float,
    private val barColors: List<Int>,
    private val valuesTitleSize: Float,
    valueSubtitleColor: Int,
    private val barShadowColor: Int? = null
) {
    companion object {
        private const val CHART_ANIMATION_DURATION_MILLIS = 1000

        /**
         * Bars sit one x unit apart, so a width of 0.8 leaves a gap of 0.2 between neighbours.
         */
        private const val BAR_WIDTH_FACTOR = 0.8f
    }

    init {
        barChart.setTouchEnabled(false)

        // Shadows are drawn only when a shadow color is given, and refresh sets that same color on
        // the data set.
        if (barShadowColor != null) {
            barChart.setDrawBarShadow(true)
        }

        // Hide axes, legend and description; only the bars are drawn
        barChart.run {
            xAxis.setEnabled(false)
            axisLeft.setEnabled(false)
            axisRight.setEnabled(false)
            legend.setEnabled(false)
            description.setEnabled(false)
            axisLeft.setAxisMinimum(0f)
        }

        val renderer = RoundedHorizontalBarChartRenderer(
            barChart,
            barChart.animator,
            barChart.viewPortHandler
        )
            .apply {
                borderRadius =
                    cardChartCornerRadius.pxToDp()
                this.valueSubtitleColor = valueSubtitleColor
            }

        barChart.renderer = renderer
    }

    fun refresh(
        values: List<Float>,
        maxValue: Float,
        barDataHandler: ((BarData) -> Unit)? = null
    ) {
        // Each value's list index becomes its x, which callers rely on to match colors and labels.
        val barEntries = values.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value)
        }
        // The label is never shown because the legend is disabled.
        val dataSet = BarDataSet(barEntries, "Home Chart Data").apply {
            setDrawValues(false)
            setHighlightEnabled(false)
            setColors(barColors)

            if (barShadowColor != null) {
                setBarShadowColor(barShadowColor)
            }
        }
        val data = BarData(dataSet).apply {
            setBarWidth(BAR_WIDTH_FACTOR)
            setValueTextSize(
                valuesTitleSize.pxToDp()
            )
        }

        // The hook runs after the defaults above are set and before setData, so it can override
        // them, for example by turning values back on.
        barDataHandler?.invoke(data)

        barChart.setData(data)
        // The full bar height is fixed at maxValue rather than at the largest value, so bars are
        // drawn on the caller's scale.
        barChart.axisLeft.setAxisMaximum(maxValue)
        barChart.animateY(CHART_ANIMATION_DURATION_MILLIS)
    }
}
