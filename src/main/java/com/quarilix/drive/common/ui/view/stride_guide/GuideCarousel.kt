/*
 * An Epoxy carousel whose snap helper factory is null, so no snap helper is attached and scrolling
 * does not snap to items.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

class GuideCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return null
    }
}
