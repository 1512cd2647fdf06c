/*
 * Shows a perk category as a card with a label and an icon. The icon is loaded either from a URL
 * through Glide or from a drawable resource. Taps on the inner card go through the single-click
 * extension rather than a plain click listener.
 */
package com.quarilix.drive.common.ui.view.perks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener

class PerksCategoryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val perksCategoryLabel: TextView
    private val perksCategoryIcon: ImageView
    private val card: View

    init {
        inflate(context, R.layout.card_perks_category, this)
        perksCategoryLabel = findViewById(R.id.perks_category_label)
        perksCategoryIcon = findViewById(R.id.perks_category_icon)
        card = findViewById(R.id.card)
    }

    fun setIcon(url: String) {
        // Glide binds this load to the icon view, so it follows that view's lifecycle, and a new
        // Glide load into the view replaces an older one.
        Glide.with(perksCategoryIcon).load(url).into(perksCategoryIcon)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        perksCategoryIcon.setImageResource(iconRes)
    }

    fun setLabel(text: CharSequence) {
        perksCategoryLabel.text = text
    }

    fun setListener(listener: OnClickListener?) {
        card.setOnSingleClickListener(listener)
    }
}
