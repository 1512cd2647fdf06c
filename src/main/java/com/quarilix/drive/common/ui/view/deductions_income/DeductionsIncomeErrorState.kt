/*
 * A prop-free Epoxy row that inflates the income and deductions error layout. It is sized to full
 * width with wrapped height.
 */
package com.quarilix.drive.common.ui.view.deductions_income

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.quarilix.drive.databinding.ErrorStateIncomeDeductionsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeductionsIncomeErrorState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  init {
    // The binding is dropped after inflation because no setter ever updates the error layout.
    ErrorStateIncomeDeductionsBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
