/*
 * Shows a perk subcategory as a card with one text label and forwards clicks from the inner card
 * view. Its label and card views are public, so callers can reach them directly as well as through
 * the setters.
 */
package com.quarilix.drive.common.ui.view.perks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quarilix.drive.R

class PerksSubcategoryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val label: TextView
    val card: View

    init {
        inflate(context, R.layout.card_perks_subcategory, this)
        label = findViewById(R.id.label)
        card = findViewById(R.id.card)
    }

    fun setLabel(text: CharSequence) {
        label.text = text
    }

    fun setListener(listener: OnClickListener?) {
        card.setOnClickListener(listener)
    }
}
