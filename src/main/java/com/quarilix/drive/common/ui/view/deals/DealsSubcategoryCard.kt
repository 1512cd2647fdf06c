/*
 * Shows a deals subcategory row that holds only a label. The init block inflates
 * card_deals_subcategory and finds the label and card views, and Epoxy sets the text and the click
 * listener on each bind.
 */
package com.quarilix.drive.common.ui.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.quarilix.drive.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DealsSubcategoryCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val label: TextView
    val card: View

    init {
        View.inflate(context, R.layout.card_deals_subcategory, this)
        label = findViewById(R.id.label)
        card = findViewById(R.id.card)
    }

    @TextProp fun setLabel(text: CharSequence) = label.setText(text)
    /**
     * When Epoxy passes null on unbind, the click handler is removed from the card.
     */
    @CallbackProp fun setListener(listener: View.OnClickListener?) = card.setOnClickListener(listener)
}
