/*
 * An Epoxy carousel that snaps one page at a time and tracks item visibility.
 */
package com.quarilix.drive.common.ui.view.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker

class PeekCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    companion object {
        /**
         * Runs once when PeekCarousel is loaded and changes the default snap helper for every
         * Epoxy Carousel, not only this subclass.
         */
        init {
            Carousel.setDefaultGlobalSnapHelperFactory(object : SnapHelperFactory() {
                override fun buildSnapHelper(context: Context?): SnapHelper {
                    return PagerSnapHelper()
                }
            })
        }
    }

    init {
        EpoxyVisibilityTracker().attach(this)
        // Turning off padding clipping lets items draw into the padding, so neighbouring items can
        // show at the edges.
        clipToPadding = false
    }
}
