/*
 * Shows a clickable banner card inflated from card_client_banner, with setters for its title, an
 * icon loaded by URL through Glide, the shadow's visibility and a click listener. The child views
 * are looked up once in init, right after inflation, so every setter works on those cached
 * references.
 */
package com.quarilix.drive.common.ui.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener

class ClientBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val card: View
    private val title: TextView
    private val icon: ImageView
    private val shadow: View

    init {
        inflate(context, R.layout.card_client_banner, this)
        card = findViewById(R.id.card)
        title = findViewById(R.id.title)
        icon = findViewById(R.id.icon)
        shadow = findViewById(R.id.shadow)
    }

    /**
     * The listener goes on the inner card view, not on this FrameLayout itself.
     */
    fun setClickListener(listener: OnClickListener?) {
        card.setOnSingleClickListener(listener)
    }

    fun setIcon(iconUrl: String?) {
        // A null URL clears any earlier image.
        Glide.with(icon).load(iconUrl).into(icon)
    }

    fun setShadowVisibility(visibility: Int) {
        shadow.visibility = visibility
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }
}
