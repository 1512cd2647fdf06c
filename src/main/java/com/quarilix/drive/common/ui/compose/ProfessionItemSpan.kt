/*
 * Maps a grid index to a staggered-grid span by passing the item at that index to span; an
 * out-of-range index throws.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

class ProfessionItemSpan(
    private val span: (Any?) -> StaggeredGridItemSpan,
    private val items: List<Any?>,
) :
    (Int) -> StaggeredGridItemSpan {
    override fun invoke(index: Int) = span(items[index])
}
