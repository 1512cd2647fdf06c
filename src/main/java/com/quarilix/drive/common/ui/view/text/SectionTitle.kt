/*
 * Section heading view that inflates its layout into itself when constructed, keeps the inflated
 * text view, and lets callers set its text and whether it is centered horizontally or aligned to
 * the start.
 */
package com.quarilix.drive.common.ui.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quarilix.drive.R

class SectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    init {
        View.inflate(context, R.layout.section_title, this)

        this.titleView = findViewById(R.id.title)
    }

    /**
     * True centers the text horizontally; false aligns it to the start.
     */
    fun setCentered(centered: Boolean) {
        titleView.gravity = when (centered) {
            true -> Gravity.CENTER_HORIZONTAL
            false -> Gravity.START
        }
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
