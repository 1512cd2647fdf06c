/*
 * Shows a home header with estimated savings, deductions and miles driven, inflated from
 * header_home with its child views cached in init. Callers pass in ready-made text, and the header
 * does no formatting or calculation itself. Click listeners go on the deductions and miles driven
 * rows and on the savings help view. The help view's visibility and the shadow's can also be set.
 */
package com.quarilix.drive.common.ui.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.applyMultiple
import com.quarilix.drive.common.extension.setOnSingleClickListener

class HomeHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val estimatedSavingsLabel: TextView
    private val estimatedSavingsAmount: TextView
    private val estimatedSavingsHelp: View
    private val deductionsLabel: View
    private val deductionsAmount: TextView
    private val milesDrivenLabel: View
    private val milesDrivenAmount: TextView
    private val shadow: View

    /**
     * Inflation must come first so the lookups below find the header's child views.
     */
    init {
        inflate(context, R.layout.header_home, this)
        estimatedSavingsLabel = findViewById(R.id.estimated_savings_label)
        estimatedSavingsAmount = findViewById(R.id.estimated_savings_amount)
        estimatedSavingsHelp = findViewById(R.id.estimated_savings_help)
        deductionsLabel = findViewById(R.id.deductions_label)
        deductionsAmount = findViewById(R.id.deductions_amount)
        milesDrivenLabel = findViewById(R.id.miles_driven_label)
        milesDrivenAmount = findViewById(R.id.miles_driven_amount)
        shadow = findViewById(R.id.enterprise_home_header_shadow)
    }

    fun setDeductionsAmount(text: CharSequence) {
        deductionsAmount.text = text
    }

    /**
     * Gives the deductions label and amount the same listener by running one
     * setOnSingleClickListener block through applyMultiple; null is passed on as given.
     */
    fun setDeductionsClickListener(listener: OnClickListener?) {
        applyMultiple(deductionsLabel, deductionsAmount) {
            setOnSingleClickListener(listener)
        }
    }

    fun setEstimatedSavingsAmount(text: CharSequence) {
        estimatedSavingsAmount.text = text
    }

    fun setEstimatedSavingsHelpClickListener(listener: OnClickListener?) {
        estimatedSavingsHelp.setOnSingleClickListener(listener)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; its click listener stays
     * set.
     */
    fun setEstimatedSavingsHelpVisibility(visibility: Int) {
        estimatedSavingsHelp.visibility = visibility
    }

    fun setEstimatedSavingsLabel(text: CharSequence) {
        estimatedSavingsLabel.text = text
    }

    fun setMilesDrivenAmount(text: CharSequence) {
        milesDrivenAmount.text = text
    }

    /**
     * Same pairing as for deductions, applied to the miles driven label and amount.
     */
    fun setMilesDrivenClickListener(listener: OnClickListener?) {
        applyMultiple(milesDrivenLabel, milesDrivenAmount) {
            setOnSingleClickListener(listener)
        }
    }

    fun setShadowVisibility(visibility: Int) {
        shadow.visibility = visibility
    }
}
