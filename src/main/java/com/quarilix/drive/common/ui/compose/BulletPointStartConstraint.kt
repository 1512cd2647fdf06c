/*
 * Centres an element vertically in its parent with the default bias, after first linking its top
 * to the parent's top.
 */
package com.quarilix.drive.common.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object BulletPointStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
