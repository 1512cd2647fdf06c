/*
 * Links an element's top and bottom to the parent's, which centres it vertically, and its start to
 * the parent's start with a 2 dp margin.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TextInformationRootConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = 2.dp)
        }
    }
}
