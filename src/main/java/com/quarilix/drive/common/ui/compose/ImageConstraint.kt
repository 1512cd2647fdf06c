/*
 * Places a composable right under the image reference and anchors both horizontal sides to the
 * parent with a 4dp inset, so it centres within the narrowed width.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(image.bottom)
        start.linkTo(parent.start, margin = 4.dp)
        end.linkTo(parent.end, margin = 4.dp)
    }

}
