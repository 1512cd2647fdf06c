/*
 * Shows one deal as an Epoxy card. The init block inflates card_deal into this frame and caches
 * its child views. On each bind the Epoxy model calls the annotated setters, which fill the logo,
 * promo, distance and location text, choose the location colour and attach the click listener.
 * Each text setter passes its text through stripHtml, so markup does not appear as raw tags.
 */
package com.quarilix.drive.common.ui.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.stripHtml

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DealCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are found once in init, after inflation, so a later bind never searches the view
     * hierarchy again.
     */
    private val promo: TextView
    private val vendorDistance: TextView
    private val location: TextView
    private val logo: ImageView
    private val dealContainer: View

    init {
        View.inflate(context, R.layout.card_deal, this)
        promo = findViewById(R.id.promo)
        vendorDistance = findViewById(R.id.vendor_distance)
        location = findViewById(R.id.location)
        logo = findViewById(R.id.logo)
        dealContainer = findViewById(R.id.deal_container)
    }

    /**
     * Both overloads are named setLogo, so Epoxy treats them as one prop: a model sets either a
     * URL or a drawable resource. This overload loads the URL through Glide, with the request tied
     * to the logo view.
     */
    @ModelProp fun setLogo(url: String) {
        Glide.with(logo).load(url).into(logo)
    }

    @ModelProp fun setLogo(iconRes: Int) {
        // This cancels any URL load still pending from an earlier bind, so that image cannot later
        // replace the resource icon on a recycled card.
        Glide.with(logo).clear(logo)
        logo.setImageResource(iconRes)
    }

    @ModelProp fun setAvailableEverywhere(isAvailableEverywhere : Boolean) {
        if(isAvailableEverywhere) {
            location.setTextColor(ContextCompat.getColor(location.context, R.color.deal_location_accent_text))
        } else {
            location.setTextColor(ContextCompat.getColor(location.context, R.color.deal_location_text))
        }
    }

    /**
     * Epoxy passes null for a callback prop when the view is unbound, which removes the click
     * listener from the container.
     */
    @CallbackProp fun setListener(listener: View.OnClickListener?) {
        dealContainer.setOnClickListener(listener)
    }

    @TextProp fun setLocation(text: CharSequence) = location.setText(text.toString().stripHtml())
    // Superscript tags are removed before the remaining HTML is stripped
    @TextProp fun setPromo(text: CharSequence) = promo.setText(text.toString().replace("<sup>", "", true).replace("</sup>", "").stripHtml())
    @TextProp fun setVendorDistance(text: CharSequence) = vendorDistance.setText(text.toString().stripHtml())
}
