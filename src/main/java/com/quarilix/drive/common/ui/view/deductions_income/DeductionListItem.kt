/*
 * A list row for one deduction that Epoxy drives as a model view. Each @ModelProp setter copies
 * one value into the inflated item layout, and the click callback is attached to the layout's
 * root. Epoxy calls these setters on every bind, so the row keeps no state of its own beyond the
 * binding.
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
import com.quarilix.drive.databinding.ItemDeductionBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeductionListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent set to true, so the layout's root becomes a child of this
   * LinearLayout.
   */
  private val binding: ItemDeductionBinding =
      ItemDeductionBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun setType(text: CharSequence) {
    binding.type.text = text
  }

  @ModelProp
  fun setAmount(text: CharSequence) {
    binding.amount.text = text
  }

  @ModelProp
  fun setDate(text: CharSequence) {
    binding.date.text = text
  }

  @ModelProp
  fun setMileageTotal(text: CharSequence) {
    binding.extra.text = text
    // An empty total hides the extra line with GONE, so it takes no space. Any non-empty text
    // shows it again, which a reused row that was hidden before needs.
    if (text.isEmpty()) binding.extra.visibility = View.GONE else binding.extra.visibility = View.VISIBLE
  }

  @CallbackProp
  fun setContainerClickListener(listener: View.OnClickListener?) {
    // Passing null removes the click handler from the root.
    binding.root.setOnClickListener(listener)
  }

  @ModelProp
  fun hasReceipt(shouldShow: Boolean) {
    binding.receipt.visibility = if (shouldShow) View.VISIBLE else View.GONE
  }

  @ModelProp
  fun hasNotes(shouldShow: Boolean) {
    binding.notes.visibility = if (shouldShow) View.VISIBLE else View.GONE
  }

}
