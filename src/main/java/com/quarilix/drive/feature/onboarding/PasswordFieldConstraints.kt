/*
 * Constrain block that places a child next to the password reference with two links: a
 * HorizontalAnchorable one with a 4 dp gap and a VerticalAnchorable one with a 2 dp gap. Both are
 * needed, because one type of anchor only constrains one axis, so removing either leaves that axis
 * unset.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal class PasswordFieldConstraints(private val password: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.DefaultImpls.a(
            scope.i(),
            password.a(),
            4.dp,
            0.0f,
            4,
            null
        )
        VerticalAnchorable.DefaultImpls.a(
            scope.h(),
            password.d(),
            2.dp,
            0.0f,
            4,
            null
        )
    }
}
