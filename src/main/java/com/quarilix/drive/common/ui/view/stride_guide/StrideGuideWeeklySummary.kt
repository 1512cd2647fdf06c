/*
 * Weekly card showing miles driven, deductions and estimated savings, each as text the caller has
 * already formatted, plus a click listener on the container. The setters are independent of each
 * other. setWeek writes to the view named incomeDescription.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quarilix.drive.databinding.StrideGuideWeeklySummaryBinding

internal class StrideGuideWeeklySummary @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = StrideGuideWeeklySummaryBinding.inflate(
    LayoutInflater.from(context),
    this,
  )

  /**
   * The amount is taken as a CharSequence, so any currency formatting must happen before this
   * call.
   */
  fun setDeductions(amount: CharSequence) {
    binding.deductionsAmount.text = amount
  }

  fun setEstimatedSavings(amount: CharSequence) {
    binding.estimatedSavingsAmount.text = amount
  }

  fun setListener(listener: View.OnClickListener?) {
    binding.container.setOnClickListener(listener)
  }

  fun setMilesDriven(milesDriven: CharSequence) {
    binding.milesDrivenAmount.text = milesDriven
  }

  fun setWeek(text: CharSequence) {
    binding.incomeDescription.text = text
  }
}
