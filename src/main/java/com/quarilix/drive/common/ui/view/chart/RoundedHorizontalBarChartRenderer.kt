/*
 * Draws a horizontal bar chart whose bars and optional shadow bars are rounded rectangles, and
 * whose value labels can carry a smaller second line. drawDataSet uses the base renderer's bar
 * buffers and transformer to turn entries into pixel rectangles, skips or stops at bars outside
 * the viewport, moves each bar's right edge out to a minimum and paints it with borderRadius.
 * drawValue splits the label text on a newline and draws the parts above and below the given y.
 * Callers set borderRadius and valueSubtitleColor before drawing.
 */
package com.quarilix.drive.common.ui.view.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.quarilix.drive.common.util.dpToPx
import com.quarilix.drive.common.util.pxToDp
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min

class RoundedHorizontalBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    var valueSubtitleColor: Int = Color.BLACK
    /**
     * Used as both corner radii for shadows, fills and borders; negative values are stored as 0.
     */
    var borderRadius: Float = 0f
        set(value) {
            field = value.coerceAtLeast(0f)
        }

    /**
     * Reused for every shadow so no rectangle is allocated per entry; top and bottom come from the
     * entry, left and right from the content bounds.
     */
    private val mBarShadowRectBuffer: RectF = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.getAxisDependency())
        mBarBorderPaint.color = dataSet.getBarBorderColor()
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.getBarBorderWidth())
        // The check uses the dp width, so a zero width skips the border pass entirely.
        val drawBorder = dataSet.getBarBorderWidth() > 0f
        val phaseX = mAnimator.getPhaseX()
        val phaseY = mAnimator.getPhaseY()
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.color = dataSet.getBarShadowColor()
            val barData = mChart.getBarData()
            val barWidth = barData.getBarWidth()
            val barWidthHalf = barWidth / 2.0f
            // The animation phase limits how many shadows appear: 10 entries at phaseX 0.35 gives
            // ceil(3.5) = 4, and min keeps the count within the entry count.
            val barmax = min(ceil((dataSet.getEntryCount() * phaseX).toDouble()).toInt(), dataSet.getEntryCount())
            var j = 0
            while (j < barmax) {
                // In a horizontal chart the entry's x value is its vertical position, so it sets
                // top and bottom.
                val y = (dataSet.getEntryForIndex(j) as BarEntry).getX()
                mBarShadowRectBuffer.top = y - barWidthHalf
                mBarShadowRectBuffer.bottom = y + barWidthHalf
                trans.rectValueToPixel(mBarShadowRectBuffer)
                if (!mViewPortHandler.isInBoundsTop(mBarShadowRectBuffer.bottom)) {
                    j++
                    continue
                }
                // The loop ends at the first shadow whose top is past the bottom bound, treating
                // later entries as further down.
                if (!mViewPortHandler.isInBoundsBottom(mBarShadowRectBuffer.top)) break
                mBarShadowRectBuffer.left = mViewPortHandler.contentLeft()
                mBarShadowRectBuffer.right = mViewPortHandler.contentRight()
                c.drawRoundRect(mBarShadowRectBuffer, borderRadius, borderRadius, mShadowPaint)
                j++
            }
        }

        // initialize the buffer
        val buffer = mBarBuffers[index]
        // Phases, data set index, inversion and bar width must all be set before feed(), which
        // builds the rectangles from them.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()))
        buffer.setBarWidth(mChart.getBarData().getBarWidth())
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        // With one color the paint is set once; otherwise each bar takes its own color.
        val isSingleColor = dataSet.getColors().size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.getColor()
        }

        val defaultBarWidth = MIN_WIDTH_BAR_DP.dpToPx()

        var j = 0
        // The buffer holds four floats per bar (left, top, right, bottom), so j moves in steps of
        // 4.
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) break
            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) {
                j += 4
                continue
            }
            // j / 4 is the bar's index: j = 8 selects the third bar's color.
            if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)
            // If defaultBarWidth is 72 px, a right edge at 10 px is drawn at 72 px, so short bars
            // stay visible.
            val rect = RectF(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2].coerceAtLeast(defaultBarWidth),
                buffer.buffer[j + 3]
            )
            c.drawRoundRect(rect, borderRadius, borderRadius, mRenderPaint)
            if (drawBorder) {
                // The border is drawn after the fill so its stroke sits on top.
                c.drawRoundRect(rect, borderRadius, borderRadius, mBarBorderPaint)
            }
            j += 4
        }
    }

    /**
     * Only the first two newline-separated parts are drawn, uppercased in the default locale; x is
     * clamped so labels start past the minimum bar plus a gap. With two parts, if pxToDp gives 12
     * the offset is 15, putting the title at y - 15 and the subtitle at y + 15.
     */
    override fun drawValue(c: Canvas, valueText: String, x: Float, y: Float, color: Int) {
        val split = valueText.split("\n")
        val valueSubtitleHorizontalOffset = (MIN_WIDTH_BAR_DP + BAR_VALUE_OFFSET_DP).dpToPx()
        val valueSubtitleOffset = if (split.size > 1) mValuePaint.textSize.pxToDp() * DRAW_VALUE_OFFSET_FACTOR else 0f
        // The bold typeface is left on the shared paint after this call.
        mValuePaint.typeface = Typeface.DEFAULT_BOLD
        mValuePaint.color = color
        c.drawText(
            split[0].uppercase(Locale.getDefault()),
            x.coerceAtLeast(valueSubtitleHorizontalOffset),
            y - valueSubtitleOffset,
            mValuePaint
        )
        if (split.size > 1) {
            // Draw the subtitle
            val textSize = mValuePaint.textSize
            // The color is not restored here; each call sets it again before drawing the title.
            mValuePaint.color = valueSubtitleColor
            mValuePaint.textSize = textSize * SUBTITLE_TEXT_SIZE_FACTOR
            c.drawText(
                split[1].uppercase(Locale.getDefault()),
                x.coerceAtLeast(valueSubtitleHorizontalOffset),
                y + valueSubtitleOffset,
                mValuePaint
            )
            // Restores the size so the next label's title is not drawn at 75 percent.
            mValuePaint.textSize = textSize
        }
    }

    companion object {
        private const val BAR_VALUE_OFFSET_DP = 5f
        private const val MIN_WIDTH_BAR_DP = 24f
        private const val SUBTITLE_TEXT_SIZE_FACTOR = 0.75f
        private const val DRAW_VALUE_OFFSET_FACTOR = 1.25f
    }
}
