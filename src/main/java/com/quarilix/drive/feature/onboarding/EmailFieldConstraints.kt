/*
 * Constraint block that places a child 4dp below the email reference, with its start edge 2dp in
 * from the email's start edge, so it sits under that field.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EmailFieldConstraints(
    private val email: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(containerConstraints: ConstrainScope) {
        with(containerConstraints) {
            top.linkTo(email.bottom, margin = 4.dp)
            start.linkTo(email.start, margin = 2.dp)
        }
    }
}
