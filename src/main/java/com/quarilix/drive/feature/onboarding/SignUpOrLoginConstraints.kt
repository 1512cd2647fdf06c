/*
 * Stateless, so one shared object serves every use. It anchors against a value taken from the
 * scope itself rather than a held reference, with zero margin.
 */
package com.quarilix.drive.feature.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object SignUpOrLoginConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.DefaultImpls.a(
            scope.i(),
            scope.g().e(),
            0.0f,
            0.0f,
            6,
            null
        )
        ConstrainScope.c(scope, scope.g(), 0.0f, 2, null)
    }
}
