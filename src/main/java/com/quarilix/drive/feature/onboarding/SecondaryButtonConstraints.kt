/*
 * Constrain block that places a child against the secondary reference with a HorizontalAnchorable
 * link at a 0 dp margin, so there is no gap, then adds one more ConstrainScope constraint.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class SecondaryButtonConstraints(private val secondary: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.DefaultImpls.a(
            scope.i(),
            secondary.a(),
            0.dp,
            0.0f,
            4,
            null
        )
        ConstrainScope.c(scope, scope.g(), 0.0f, 2, null)
    }
}
