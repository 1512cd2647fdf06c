/*
 * Shows a deals category tile with an icon and a label. The init block inflates
 * card_deals_category and caches its views, and the Epoxy model calls the setters on each bind.
 * The icon comes either from a URL loaded through Glide or from a drawable resource, and a model
 * sets only one of the two.
 */
package com.quarilix.drive.common.ui.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DealsCategoryCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dealsCategoryLabel: TextView
    private val dealsCategoryIcon: ImageView
    private val card: View

    init {
        View.inflate(context, R.layout.card_deals_category, this)
        dealsCategoryLabel = findViewById(R.id.deals_category_label)
        dealsCategoryIcon = findViewById(R.id.deals_category_icon)
        card = findViewById(R.id.card)
    }

    @ModelProp fun setIcon(url: String) {
        Glide.with(dealsCategoryIcon).load(url).into(dealsCategoryIcon)
    }

    @ModelProp fun setIcon(iconRes: Int) {
        dealsCategoryIcon.setImageResource(iconRes)
    }

    @TextProp fun setLabel(text: CharSequence) = dealsCategoryLabel.setText(text)
    /**
     * Clicks on the inner card view are routed through the project's setOnSingleClickListener
     * extension, not through the plain setOnClickListener that the subcategory card uses.
     */
    @CallbackProp fun setListener(listener: View.OnClickListener?) = card.setOnSingleClickListener(listener)
}
