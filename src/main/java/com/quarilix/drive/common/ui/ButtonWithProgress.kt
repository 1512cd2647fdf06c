/*
 * Wraps a Button and a TintableProgressBar in a frame so that a progress indicator can overlay the
 * button. Construction reads custom attributes to pick one of three layouts, inflates that layout
 * into this frame, and then applies the text, caps and enabled values to the inner button. Clicks
 * and the enabled state are forwarded to the inner button, so callers use the frame much like a
 * plain Button.
 */
package com.quarilix.drive.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.quarilix.drive.R
import com.quarilix.drive.databinding.ButtonWithProgressBinding

/**
 * Custom view: a button that can show a progress indicator.
 * It can also act as a regular button with the same interface.
 */
class ButtonWithProgress(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val button: Button
    private val progressBar: TintableProgressBar
    private val buttonType: ButtonType
    private val textAllCaps: Boolean
    private val enabled: Boolean

    private enum class ButtonType(val id: Int) {
        PRIMARY(0), SECONDARY(1), GHOST(2);

        companion object {
            /**
             * Unknown ids fall back to PRIMARY; for example, 1 gives SECONDARY, while 7 gives
             * PRIMARY.
             */
            fun fromId(id: Int) = values().firstOrNull { it.id == id } ?: PRIMARY
        }
    }

    /**
     * Only the progress bar's visibility changes; the button stays visible and enabled.
     */
    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setText(text: CharSequence) {
        button.text = text
    }

    /**
     * The listener goes to the inner button, which is the view that receives taps, rather than to
     * the frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    override fun isEnabled(): Boolean = button.isEnabled

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ButtonWithProgress
        )
        try {
            // A missing button_type defaults to 0, which means PRIMARY; textAllCaps and enabled
            // default to true.
            buttonType = ButtonType.fromId(
                array.getInt(R.styleable.ButtonWithProgress_button_type, 0)
            )
            textAllCaps = array.getBoolean(R.styleable.ButtonWithProgress_textAllCaps, true)
            enabled = array.getBoolean(R.styleable.ButtonWithProgress_enabled, true)
        } finally {
            // Recycled in a finally block so the TypedArray is released even if reading an
            // attribute throws.
            array.recycle()
        }

        @LayoutRes
        val layoutRes = when (buttonType) {
            ButtonType.SECONDARY -> R.layout.button_secondary_with_progress
            ButtonType.GHOST -> R.layout.button_ghost_with_progress
            else -> R.layout.button_with_progress
        }
        // This must run before binding, because ButtonWithProgressBinding.bind looks up the button
        // and progressBar ids among the children just inflated.
        inflate(getContext(), layoutRes, this)
        val binding = ButtonWithProgressBinding.bind(this)
        button = binding.button
        progressBar = binding.progressBar

        // android:text is read separately because the custom styleable does not cover it; index 0
        // refers to the only attribute requested, and the caps and enabled values read earlier are
        // applied here.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            button.text = getString(0)
            button.isAllCaps = textAllCaps
            button.isEnabled = enabled
            recycle()
        }
    }
}
