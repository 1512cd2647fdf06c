/*
 * Inflates the bank linking layout into itself when constructed and lets a caller attach one click
 * handler to the whole view.
 */
package com.quarilix.drive.common.ui.view.bank

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quarilix.drive.R

class BankLinkingCta : FrameLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflate(context, R.layout.bank_linking_cta, this)
    }

    /**
     * The listener is set on this view itself, so it covers the whole inflated layout.
     */
    fun setListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
