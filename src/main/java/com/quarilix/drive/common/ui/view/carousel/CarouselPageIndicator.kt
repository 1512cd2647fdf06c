/*
 * Draws a row of dots marking carousel pages. setNumberOfDots rebuilds the row with the first dot
 * colored as selected, and setSelectedDot later recolors the dots. Dot size and separation are
 * given in dp through setDotSizeSeparation, with companion defaults otherwise. They are read only
 * while dots are built, so setDotSizeSeparation must be called before setNumberOfDots to take
 * effect.
 */
package com.quarilix.drive.common.ui.view.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quarilix.drive.R
import com.quarilix.drive.common.util.dpToPx
import kotlin.math.roundToInt

class CarouselPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_DOT_SIZE_PX = 6f.dpToPx()
        private val DEFAULT_DOT_SEPARATION_PX = 5f.dpToPx()
    }

    /**
     * Both fields hold pixel values once set; null means the companion default applies.
     */
    private var dotSeparation: Float? = null
    private var dotSize: Float? = null

    private val dots: LinearLayout

    init {
        inflate(context, R.layout.indicator_page_horizontal, this)
        dots = findViewById(R.id.dots)
    }

    fun setDotSizeSeparation(dotSize: Int, dotSeparation: Int) {
        this.dotSize = dotSize.toFloat().dpToPx()
        this.dotSeparation = dotSeparation.toFloat().dpToPx()
    }

    fun setNumberOfDots(numberOfDots: Int) {
        dots.removeAllViews()
        (0 until numberOfDots).forEach {
            ImageView(context).apply {
                this.setImageResource(R.drawable.solid_circle)
                this.setColorFilter(
                    if (it == 0) {
                        ContextCompat.getColor(context, R.color.color_dot_selected)
                    } else {
                        ContextCompat.getColor(context, R.color.color_dot_unselected)
                    }
                )
            }.let { dot ->
                val layoutParams = LinearLayout.LayoutParams(
                    (dotSize ?: DEFAULT_DOT_SIZE_PX).roundToInt(),
                    (dotSize ?: DEFAULT_DOT_SIZE_PX).roundToInt()
                ).apply {
                    (dotSeparation ?: DEFAULT_DOT_SEPARATION_PX).let {
                        // Half the separation goes on each side, so neighbours end up a full
                        // separation apart; for example, 10 px gives 5 px per side, and the outer
                        // dots also get the 5 px margin.
                        leftMargin = (it / 2).roundToInt()
                        rightMargin = (it / 2).roundToInt()
                    }
                }
                dots.addView(dot, layoutParams)
            }
        }
    }

    fun setSelectedDot(position: Int) {
        // A position at or past the dot count is ignored and leaves the colors unchanged.
        if (position >= dots.childCount) return

        // Every dot is reset to unselected first, so only the given position ends up selected.
        List(dots.childCount) { dots.getChildAt(it) as ImageView }
            .forEach { it.setColorFilter(ContextCompat.getColor(context, R.color.color_dot_unselected)) }

        (dots.getChildAt(position) as ImageView)
            .setColorFilter(ContextCompat.getColor(context, R.color.color_dot_selected))
    }
}
