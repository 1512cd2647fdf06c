/*
 * Places text 10 dp to the right of the icon reference, centred vertically in the parent, and runs
 * it to the parent's end.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextInformationTextConstraint(
    private val iconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(iconRef.end, margin = 10.dp)
            end.linkTo(parent.end)
            // The width is taken from the constraints, spanning from the icon's end plus margin to
            // the parent's end, so the text cannot extend beyond that space.
            width = Dimension.fillToConstraints
        }
    }
}
