/*
 * A row for one income entry. Its two text props fill the amount and description views, and its
 * two callback props attach click and long-click handlers to the inflated root.
 */
package com.quarilix.drive.common.ui.view.deductions_income

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.quarilix.drive.databinding.ItemTaxEstimationBinding

/**
 * This View works with an epoxy model to build a list of Income.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class IncomeListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

  /**
   * Inflated and attached in one step, so the root gets the listeners set below.
   */
  private val binding: ItemTaxEstimationBinding =
      ItemTaxEstimationBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun setIncomeAmount(text: CharSequence) {
    binding.incomeAmount.text = text
  }

  @ModelProp
  fun setIncomeDescription(text: CharSequence) {
    binding.incomeDescription.text = text
  }

  @CallbackProp
  fun setContainerClickListener(listener: View.OnClickListener?) {
    // Passing null clears the click handler.
    binding.root.setOnClickListener(listener)
  }

  @CallbackProp
  fun setContainerLongClickListener(listener: View.OnLongClickListener?) {
    // Passing null clears long-click handling. A non-null listener's Boolean result decides
    // whether the press is consumed.
    binding.root.setOnLongClickListener(listener)
  }
}
