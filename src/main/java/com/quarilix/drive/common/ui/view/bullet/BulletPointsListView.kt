/*
 * Holds a list of bullet entries: setBulletPoints replaces all children with one BulletPointView
 * per string, in list order.
 */
package com.quarilix.drive.common.ui.view.bullet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quarilix.drive.databinding.ListBulletPointsBinding

class BulletPointsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ListBulletPointsBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun addBulletPoint(bulletPoint: String) {
        val view = BulletPointView(context)
        view.setContent(bulletPoint)

        addView(view)
    }

    fun setBulletPoints(bulletPoints: List<String>) {
        // Clearing first stops repeated calls from stacking entries; an empty list leaves the view
        // with no children.
        removeAllViews()

        bulletPoints.forEach { addBulletPoint(it) }
    }
}
