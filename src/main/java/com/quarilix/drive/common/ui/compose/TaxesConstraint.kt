/*
 * Positions a composable 16dp below the taxes reference and centres it horizontally between the
 * parent's start and end edges, without side margins.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TaxesConstraint(
    private val taxes: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(taxes.bottom, margin = 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

}
