/*
 * Card with a title, a description, a button label and an icon loaded from a url. Clicks go to the
 * inner container view rather than to the card root. The setters share no state, so they may be
 * called in any order, and repeated calls just overwrite the view's content.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.quarilix.drive.databinding.StrideGuideJustForYouCardBinding

internal class StrideGuideJustForYouCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = StrideGuideJustForYouCardBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  fun setButtonLabel(label: CharSequence) {
    binding.buttonLabel.text = label
  }

  fun setDescription(text: CharSequence) {
    binding.description.text = text
  }

  /**
   * A null url clears any earlier icon. The call's target is returned to the caller.
   */
  fun setIcon(url: String?): ViewTarget<ImageView, Drawable>? {
    // Makes a fresh Glide request on each call. Loading into the same icon view cancels whatever
    // request was still in flight for it.
    return Glide.with(context).load(url).into(binding.icon)
  }

  fun setListener(listener: View.OnClickListener?) {
    binding.container.setOnClickListener(listener)
  }

  fun setTitle(text: CharSequence?) {
    binding.title.text = text
  }
}
