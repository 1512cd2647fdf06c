/*
 * Pins a composable to the parent's top-end corner; its start and bottom edges stay unanchored.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
