/*
 * Card with a title, a description and an icon loaded from a url. It has no button label and uses
 * a FrameLayout root. Each setter touches one bound view and keeps no state. Clicks are taken on
 * the inner container, and passing null removes the handler.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.quarilix.drive.databinding.StrideGuideTaxesCardBinding

internal class StrideGuideTaxesCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = StrideGuideTaxesCardBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  fun setDescription(text: CharSequence) {
    binding.description.text = text
  }

  /**
   * url is passed through even when null, and a target is always returned.
   */
  fun setIcon(url: String?): ViewTarget<ImageView, Drawable> {
    // Glide takes its lifecycle from this view's context, and the new load replaces any earlier
    // request on the icon.
    return Glide.with(context).load(url).into(binding.icon)
  }

  fun setListener(listener: View.OnClickListener?) {
    binding.container.setOnClickListener(listener)
  }

  fun setTitle(text: CharSequence?) {
    binding.title.text = text
  }
}
