/*
 * A prop-free Epoxy row that only inflates the deductions empty-state layout into itself.
 * autoLayout gives it full width and wrapped height.
 */
package com.quarilix.drive.common.ui.view.deductions_income

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.quarilix.drive.databinding.EmptyStateDeductionsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeductionsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

  init {
    // No binding reference is kept because nothing in the layout is changed after inflation.
    EmptyStateDeductionsBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
