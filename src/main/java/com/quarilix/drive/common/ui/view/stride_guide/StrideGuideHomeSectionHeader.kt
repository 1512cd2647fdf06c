/*
 * Holds a single header text view and exposes one setter for it. The text is set as passed, so any
 * styling must already be on the CharSequence.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quarilix.drive.databinding.StrideGuideHomeSectionHeaderBinding

internal class StrideGuideHomeSectionHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = StrideGuideHomeSectionHeaderBinding.inflate(
    LayoutInflater.from(context),
    this,
  )

  fun setText(text: CharSequence) {
    binding.header.text = text
  }
}
