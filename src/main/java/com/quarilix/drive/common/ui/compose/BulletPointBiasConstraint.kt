/*
 * Centres an element vertically in its parent with a bias of 0.48, which places it slightly above
 * the exact middle.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object BulletPointBiasConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.centerVerticallyTo(constrainAs.parent, bias = 0.48f)
    }
}
