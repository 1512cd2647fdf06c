/*
 * Constraint block for a ConstraintLayout child that places it 12dp below the emailError reference
 * and centres it horizontally in the parent.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EmailErrorConstraints(
    private val emailError: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(containerConstraints: ConstrainScope) {
        with(containerConstraints) {
            top.linkTo(emailError.bottom, margin = 12.dp)
            centerHorizontallyTo(parent)
        }
    }
}
