/*
 * Lays out a row of tab buttons split into two halves around an empty spacer view, with every
 * child given equal width through layout weight. The container comes from the layout inflated in
 * init, so that inflation must run before the container property is initialized.
 */
package com.quarilix.drive.common.ui.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quarilix.drive.R

class EnterpriseTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.tabs_enterprise, this)
    }

    private val tabButtonsContainer = findViewById<LinearLayout>(R.id.tab_buttons_container)

    /**
     * Rebuilt from the container's current children on each access, skipping the spacer and any
     * other view that is not a TabButton.
     */
    private val tabButtons: List<TabButton>
        get() {
            return (0 until tabButtonsContainer.childCount)
                .filter { tabButtonsContainer.getChildAt(it) is TabButton }
                .map { tabButtonsContainer.getChildAt(it) as TabButton }
        }

    fun addTabButtons(tabButtons: List<TabButton>) {
        tabButtonsContainer.apply {
            removeAllViews()
            // Add placeholder view between groups of tabs
            val placeholder = View(this@EnterpriseTabs.context)
            // With five buttons the first half holds indices 0 to 1 and the second holds 2 to 4,
            // so an odd count puts the extra button after the spacer.
            val finalList =
                tabButtons.subList(0, tabButtons.size / 2) +
                        placeholder +
                        tabButtons.subList(tabButtons.size / 2, tabButtons.size)

            val weightedLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            finalList.forEach {
                addView(it, weightedLayoutParams)
            }
        }
    }

    fun clearSelections() {
        tabButtons.forEach {
            it.clearSelection()
        }
    }
}
