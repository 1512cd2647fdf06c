/*
 * Shows a single bullet entry whose layout is inflated into this view as soon as the view is
 * constructed.
 */
package com.quarilix.drive.common.ui.view.bullet

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quarilix.drive.databinding.BulletPointBinding

class BulletPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = BulletPointBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(bulletText: String) {
        // The text is parsed as HTML in compact mode, so tags in bulletText are rendered rather
        // than shown literally.
        binding.content.text = Html.fromHtml(bulletText, Html.FROM_HTML_MODE_COMPACT)
    }
}
