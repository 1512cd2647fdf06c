/*
 * Shows one benefit as a vertical card. The init block inflates the item layout and caches its
 * cta, cost, description, image and container views. The setters then write text, an image or a
 * click listener into those cached views, in any order after construction.
 */
package com.quarilix.drive.common.ui.view.benefits

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.quarilix.drive.R

class BenefitCard : LinearLayout {
    private val cta: TextView
    private val cost: TextView
    private val description: TextView
    private val image: ImageView
    private val benefitContainer: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation comes first because the lookups below search the children that it adds to this
     * view.
     */
    init {
        inflate(context, R.layout.item_benefit, this)
        orientation = VERTICAL

        cta = findViewById(R.id.cta)
        cost = findViewById(R.id.cost)
        description = findViewById(R.id.description)
        image = findViewById(R.id.image)
        benefitContainer = findViewById(R.id.benefit_container)
    }

    /**
     * Glide loads the image from the parsed URL into the image view asynchronously.
     */
    fun setImage(imageUrl: String) {
        Glide.with(context).load(Uri.parse(imageUrl)).into(image)
    }

    fun setImage(@DrawableRes imageResId: Int) {
        image.setImageResource(imageResId)
    }

    fun setCost(text: CharSequence) {
        cost.text = text
    }

    fun setCta(text: CharSequence) {
        cta.text = text
    }

    fun setDescription(text: CharSequence) {
        description.text = text
    }

    /**
     * Clicks are taken by the inner container rather than by the card itself.
     */
    fun setListener(listener: OnClickListener?) {
        benefitContainer.setOnClickListener(listener)
    }
}
