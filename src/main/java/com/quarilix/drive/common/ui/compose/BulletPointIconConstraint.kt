/*
 * Centres an element vertically in its parent, then links its top to the bottom of the reference
 * element given at construction.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BulletPointIconConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.top.linkTo(reference.bottom)
    }
}
