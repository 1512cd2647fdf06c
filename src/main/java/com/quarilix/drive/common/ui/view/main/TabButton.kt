/*
 * Shows a label and an icon tinted in one of two colors, selected or unselected. The colors and
 * their SRC_ATOP filters are built once per instance. select and clearSelection only swap these
 * tints and keep no selected flag, so the caller must clear the other tabs itself. create builds
 * an instance and sets its label, icon and click listener.
 */
package com.quarilix.drive.common.ui.view.main

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.quarilix.drive.R

class TabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val unselectedColor = ContextCompat.getColor(context, R.color.tab_button_content_unselected)
    private val unselectedColorFilter = PorterDuffColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP)

    private val selectedColor = ContextCompat.getColor(context, R.color.tab_button_content_selected)
    private val selectedColorFilter = PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)

    /**
     * Inflation must happen before label and icon are looked up, because property initializers and
     * init blocks run in declaration order.
     */
    init {
        inflate(context, R.layout.tab_button, this)
    }

    private val label = findViewById<TextView>(R.id.tab_button_label)
    private val icon = findViewById<ImageView>(R.id.tab_button_icon)

    fun clearSelection() {
        label.setTextColor(unselectedColor)
        icon.colorFilter = unselectedColorFilter
    }

    fun select() {
        label.setTextColor(selectedColor)
        icon.colorFilter = selectedColorFilter
    }

    companion object {
        fun create(
            context: Context,
            @StringRes titleRes: Int,
            @DrawableRes iconRes: Int,
            listener: (View) -> Unit
        ): TabButton {
            // The listener receives this TabButton as its View argument.
            return TabButton(context).apply {
                label.setText(titleRes)
                icon.setImageResource(iconRes)
                setOnClickListener(listener)
            }
        }
    }
}
