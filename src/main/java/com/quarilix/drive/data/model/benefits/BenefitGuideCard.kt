/*
 * A vertical LinearLayout card that inflates item_benefit_guide into itself. Its init block caches
 * the title, description and container child views. Setters then write text into those views and
 * attach a click listener to the container child, not to the card itself.
 */
package com.quarilix.drive.data.model.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quarilix.drive.R

class BenefitGuideCard
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        private val titleView: TextView
        private val descriptionView: TextView
        private val container: View

        init {
            // Inflation must come before the findViewById calls, because those children exist only
            // after the layout is attached to this view.
            inflate(context, R.layout.item_benefit_guide, this)
            orientation = VERTICAL
            titleView = findViewById(R.id.title)
            descriptionView = findViewById(R.id.description)
            container = findViewById(R.id.container)
        }

        fun setDescription(description: CharSequence) {
            descriptionView.text = description
        }

        // Clicks are handled by the inner container view, and passing null clears a listener set
        // earlier.
        fun setListener(listener: OnClickListener?) {
            container.setOnClickListener(listener)
        }

        fun setTitle(title: CharSequence) {
            titleView.text = title
        }
    }
