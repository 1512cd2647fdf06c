/*
 * Renders one perk as a card with promo text, vendor distance, location text, a logo and a click
 * handler on the container. The logo comes either from a URL through Glide or from a local
 * drawable. The drawable setter clears the Glide request first, so an earlier URL load cannot
 * overwrite the drawable afterwards.
 */
package com.quarilix.drive.common.ui.view.perks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quarilix.drive.R

class PerkCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val promo: TextView
    private val vendorDistance: TextView
    private val location: TextView
    private val logo: ImageView
    private val perkContainer: View

    init {
        inflate(context, R.layout.card_perk, this)
        promo = findViewById(R.id.promo)
        vendorDistance = findViewById(R.id.vendor_distance)
        location = findViewById(R.id.location)
        logo = findViewById(R.id.logo)
        perkContainer = findViewById(R.id.perk_container)
    }

    fun setAvailableEverywhere(isAvailableEverywhere: Boolean) {
        // Location text uses the accent color when the perk is available everywhere, and the light
        // text color otherwise.
        if (isAvailableEverywhere) {
            location.setTextColor(ContextCompat.getColor(location.context, R.color.color_accent))
        } else {
            location.setTextColor(ContextCompat.getColor(location.context, R.color.color_text_light))
        }
    }

    fun setLogo(url: String) {
        // Glide ties the request to the logo view, so a later load into the same view replaces
        // this one.
        Glide.with(logo).load(url).into(logo)
    }

    fun setPromo(text: CharSequence) {
        // Removes superscript tags in any letter case but keeps their contents, so
        // "10<SUP>%</SUP>" shows as "10%". Any other markup stays as literal text.
        promo.text = text.toString().replace("<sup>", "", ignoreCase = true)
            .replace("</sup>", "", ignoreCase = true)
    }

    /**
     * Cancels any pending Glide load, then sets a local drawable resource directly.
     */
    fun setLogo(@DrawableRes iconRes: Int) {
        Glide.with(logo).clear(logo)
        logo.setImageResource(iconRes)
    }

    fun setListener(listener: OnClickListener?) {
        perkContainer.setOnClickListener(listener)
    }

    fun setLocation(text: CharSequence) {
        location.text = text
    }

    fun setVendorDistance(text: CharSequence) {
        vendorDistance.text = text
    }
}
