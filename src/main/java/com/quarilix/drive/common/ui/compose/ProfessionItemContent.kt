/*
 * Renders one staggered-grid cell by casting the entry at index to Profession and showing it as a
 * ProfessionButton whose click runs ProfessionClickAction. An entry of any other type throws
 * ClassCastException.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.quarilix.drive.data.model.profession.Profession

class ProfessionItemContent(
    private val items: List<Any?>,
    private val onIdClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        with(items[index] as Profession) { ProfessionButton(this, ProfessionClickAction(onIdClick, this)) }
    }
}
