package com.quarilix.drive.common.ui.view.grid

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quarilix.drive.R

/**
 * Grid whose orientation depends on its layout params, with the span count taken from the XML
 * attribute.
 */
class GridEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private val spanCount: Int
    
    init {
        
        // Read the style attributes.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.GridEpoxyRecyclerView, 0, 0
        ).apply {
            // Falls back to DEFAULT_SPAN_COUNT (2) when the attribute is not set in XML.
            spanCount = getInteger(
                R.styleable.GridEpoxyRecyclerView_spanCount,
                DEFAULT_SPAN_COUNT
            )
        }
    }

    /**
     * Reads layoutParams, so it has to run only after they are set.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = when {
        // Any height other than match_parent or 0, such as wrap_content or a fixed size, gives a
        // horizontal grid.
        layoutParams.height !in STABLE_LENGTHS -> {
            // Height is neither match_parent nor 0: lay the grid out horizontally.
            GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
        }
        layoutParams.width in STABLE_LENGTHS -> {
            // Stable height and stable width: vertical grid with a fixed size.
            setHasFixedSize(true)
            GridLayoutManager(context, spanCount)
        }
        else -> {
            // Stable height but not stable width: vertical grid.
            GridLayoutManager(context, spanCount)
        }
    }

    companion object {
        private val STABLE_LENGTHS = listOf(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        const val DEFAULT_SPAN_COUNT = 2
    }
}
