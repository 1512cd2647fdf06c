/*
 * Inflates a tax estimation row into this layout and forwards text and click handlers to the bound
 * views. The estimate text goes to the income amount view and the week text goes to the
 * description view. Click and long-click handlers are attached to the binding's root view.
 */
package com.quarilix.drive.common.ui.view.deductions_income

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quarilix.drive.databinding.ItemTaxEstimationBinding

class EarningListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTaxEstimationBinding =
        ItemTaxEstimationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContainerClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    fun setContainerLongClickListener(listener: OnLongClickListener?) {
        binding.root.setOnLongClickListener(listener)
    }

    fun setTaxEstimation(text: CharSequence) {
        binding.incomeAmount.text = text
    }

    fun setWeekOf(text: CharSequence) {
        binding.incomeDescription.text = text
    }
}
