/*
 * Inflates a radio-group filter bar and turns checked radio ids into HomeContentCard.Category
 * values for a single callback, with a separately shown or hidden shadow.
 */
package com.quarilix.drive.common.ui.view.content_center

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.quarilix.drive.R
import com.quarilix.drive.data.model.enterprise.HomeContentCard

class ContentCenterFilters @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_content_center_filters, this)
    }

    private val radioGroup: RadioGroup = findViewById(R.id.filter_group)
    private val shadow: View = findViewById(R.id.shadow)

    /**
     * Each call replaces the group's earlier listener; ids other than the three known buttons, and
     * a null listener, produce no callback.
     */
    fun setCheckedListener(listener: ((HomeContentCard.Category) -> Unit)?) {
        radioGroup.setOnCheckedChangeListener { group, id ->
            when (id) {
                R.id.alerts -> listener?.invoke(HomeContentCard.Category.ALERTS)
                R.id.offers -> listener?.invoke(HomeContentCard.Category.OFFERS)
                R.id.resources -> listener?.invoke(HomeContentCard.Category.RESOURCES)
            }
        }
    }

    fun setShadowVisibility(visibility: Int) {
        shadow.visibility = visibility
    }

}
