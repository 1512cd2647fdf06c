/*
 * Positions a ConstraintLayout child against the action reference: run as a constrain block, it
 * sets a HorizontalAnchorable link to action with a 4 dp gap, then adds one more constraint
 * through ConstrainScope.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class ActionButtonConstraints(private val action: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.DefaultImpls.a(
            scope.i(),
            action.a(),
            4.dp,
            0.0f,
            4,
            null
        )
        ConstrainScope.c(scope, scope.g(), 0.0f, 2, null)
    }
}
