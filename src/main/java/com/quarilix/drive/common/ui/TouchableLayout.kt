/*
 * FrameLayout that passes every touch event reaching it to an optional callback before the normal
 * dispatch to its children.
 */
package com.quarilix.drive.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Detects all motion events.
 */
class TouchableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var touchListener: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        // The result comes only from normal dispatch, so the listener can observe events but never
        // consume them.
        return super.dispatchTouchEvent(event)
    }
}
