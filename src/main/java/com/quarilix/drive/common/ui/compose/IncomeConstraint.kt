/*
 * Places a composable right under the income reference, with both horizontal sides tied to the
 * parent 4dp in from each edge, so it centres within that span.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IncomeConstraint(
    private val income: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(income.bottom)
        start.linkTo(parent.start, margin = 4.dp)
        end.linkTo(parent.end, margin = 4.dp)
    }

}
