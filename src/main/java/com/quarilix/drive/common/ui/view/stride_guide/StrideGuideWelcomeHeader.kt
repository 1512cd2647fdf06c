/*
 * Greeting header that picks its text and background colour from the time of day, shows the first
 * name in its own view, and forwards clicks from the navigation menu icon. Both setText overloads
 * pass their text through highlightMarkedText, so a greeting from resources and text from the
 * caller are handled the same way. Whichever overload is called last sets the text.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.highlightMarkedText
import com.quarilix.drive.databinding.StrideGuideHomeScreenWelcomeSectionBinding
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState.TimeOfDay

internal class StrideGuideWelcomeHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = StrideGuideHomeScreenWelcomeSectionBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )

  fun setText(timeOfDay: TimeOfDay) {
    // The when is exhaustive over TimeOfDay and has no else branch. Adding an enum value stops
    // this from compiling until that value gets a greeting, and the same holds for the colour
    // mapping below.
    val text = when (timeOfDay) {
      TimeOfDay.MORNING -> context.getString(R.string.stride_guide_home_good_morning_header)
      TimeOfDay.AFTERNOON -> context.getString(R.string.stride_guide_home_good_afternoon_header)
      TimeOfDay.EVENING -> context.getString(R.string.stride_guide_home_good_evening_header)
    }

    binding.header.highlightMarkedText(text)
  }

  fun setText(text: CharSequence) {
    binding.header.highlightMarkedText(text)
  }

  /**
   * This overloads View.setBackgroundColor(Int). Calling that version instead paints this root
   * view rather than sectionImage.
   */
  fun setBackgroundColor(timeOfDay: TimeOfDay) {
    val backgroundColorRes = when (timeOfDay) {
      TimeOfDay.MORNING -> R.color.home_header_background_morning
      TimeOfDay.AFTERNOON -> R.color.home_header_background_afternoon
      TimeOfDay.EVENING -> R.color.home_header_background_evening
    }

    val backgroundColor = context.getColor(backgroundColorRes)
    binding.sectionImage.setBackgroundColor(backgroundColor)
  }

  fun setFirstName(name: String) {
    binding.firstName.text = name
  }

  fun setIconListener(listener: View.OnClickListener?) {
    binding.guideNavMenu.setOnClickListener(listener)
  }
}
