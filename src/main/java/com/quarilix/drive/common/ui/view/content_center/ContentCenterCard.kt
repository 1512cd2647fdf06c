/*
 * Inflates the content-center card layout into itself, looks up its title, detail, icon, container
 * and shadow views once, and offers setters that push values straight into them.
 */
package com.quarilix.drive.common.ui.view.content_center

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarilix.drive.R

class ContentCenterCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must come before the view fields, which Kotlin initializes in declaration order; otherwise
     * findViewById would find nothing.
     */
    init {
        inflate(context, R.layout.card_content_center, this)
    }

    private val title: TextView = findViewById(R.id.title)
    private val detail: TextView = findViewById(R.id.detail)
    private val icon: ImageView = findViewById(R.id.icon)
    private val container: View = findViewById(R.id.container)
    private val shadow: View = findViewById(R.id.shadow)

    fun setDetail(text: CharSequence) {
        detail.text = text
    }

    /**
     * A null URL leaves whatever image the view already shows.
     */
    fun setIcon(iconUrl: String?) {
        if (iconUrl != null) {
            Glide.with(icon).load(iconUrl).into(icon)
        }
    }

    fun setListener(listener: OnClickListener?) {
        // Clicks are taken on the inner container, not the whole card; null removes the listener.
        container.setOnClickListener(listener)
    }

    fun setShadowVisibility(visibility: Int) {
        shadow.visibility = visibility
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }

}
