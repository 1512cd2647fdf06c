/*
 * Positions a composable directly below the deductions reference and centres it horizontally
 * between the parent's start and end edges, with no margins.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DeductionsConstraint(
    private val deductions: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(deductions.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

}
