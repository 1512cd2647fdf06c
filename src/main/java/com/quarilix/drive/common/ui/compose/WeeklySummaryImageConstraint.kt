/*
 * Centres an element on the image reference's height by linking its top and bottom to the image's
 * top and bottom, and pins its start to the parent's start.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WeeklySummaryImageConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            start.linkTo(parent.start)
        }
    }
}
