/*
 * Footer view that inflates its layout into itself when constructed and keeps the inflated text
 * view, so the setters for text, horizontal alignment and click listener can update it.
 */
package com.quarilix.drive.common.ui.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quarilix.drive.R

class ExpenseCategoryListFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val footerView: TextView

    init {
        View.inflate(context, R.layout.expense_category_list_footer, this)

        this.footerView = findViewById(R.id.footer)
    }

    fun setCentered(centered: Boolean) {
        footerView.gravity = when (centered) {
            true -> Gravity.CENTER_HORIZONTAL
            false -> Gravity.START
        }
    }

    /**
     * The listener goes on the whole FrameLayout, not just the text, so a tap anywhere on the
     * footer fires it; passing null removes it.
     */
    fun setListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence) {
        footerView.text = title
    }
}
