/*
 * Renders one carousel card: the layout is inflated into this view once, its child views are
 * looked up and cached in init, and the setters write title, detail, action text, branding image
 * and click listener into those cached views.
 */
package com.quarilix.drive.common.ui.view.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.quarilix.drive.R

class CarouselCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title: TextView
    private val detail: TextView
    private val action: TextView
    private val benefitContainer: View
    /**
     * All five fields are assigned in init after inflation, because findViewById only finds these
     * children once the layout is attached.
     */
    private val enterpriseBranding: ImageView

    init {
        inflate(context, R.layout.card_carousel, this)
        title = findViewById(R.id.title)
        detail = findViewById(R.id.detail)
        action = findViewById(R.id.action)
        benefitContainer = findViewById(R.id.benefit_container)
        enterpriseBranding = findViewById(R.id.enterprise_branding)
    }

    fun setAction(text: CharSequence) {
        action.text = text
    }

    fun setDetail(text: CharSequence) {
        detail.text = text
    }

    fun setEnterpriseBranding(brandingUrl: String?) {
        // A null URL cancels any pending load and clears the image view.
        if (brandingUrl == null) {
            Glide.with(enterpriseBranding).clear(enterpriseBranding)
            enterpriseBranding.setImageDrawable(null)
            return
        }
        // Glide ties the request to the image view, so a later load or clear on the same view
        // replaces this one.
        Glide.with(enterpriseBranding)
            .load(brandingUrl)
            .into(enterpriseBranding)
    }

    /**
     * The listener goes on the benefit container rather than the whole card; passing null removes
     * it.
     */
    fun setListener(listener: OnClickListener?) {
        benefitContainer.setOnClickListener(listener)
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }
}
