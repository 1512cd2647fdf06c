/*
 * Constrain block that places a child against the passwordError reference, using a
 * HorizontalAnchorable link with a 16 dp gap and then one more constraint applied through
 * ConstrainScope itself.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class PasswordErrorConstraints(private val passwordError: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.DefaultImpls.a(
            scope.i(),
            passwordError.a(),
            16.dp,
            0.0f,
            4,
            null
        )
        ConstrainScope.c(scope, scope.g(), 0.0f, 2, null)
    }
}
