/*
 * Lays out an info icon and error-coloured text inside a given ConstraintLayout scope, with the
 * icon pinned to the start and the text filling the space to its right. Each composition resets
 * the scope and creates fresh references, and the helpers hash is compared before and after so
 * that onHelpersChanged runs only when helper state changed.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class TextInformationContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Captured before reset and before the children are constrained so that the comparison
            // at the end can detect a change.
            val previousHelpers = helpersHashCode

            reset()

            val (iconRef, textRef) = createRefs()

            Image(
                Icons.Filled.Info,
                "",
                Modifier.constrainAs(iconRef, TextInformationRootConstraint),
                colorFilter = ColorFilter.tint(StrideColor.error),
            )

            // Keyed on iconRef, so the constraint is rebuilt only when a different icon reference
            // is created.
            val textConstraint = remember(iconRef) { TextInformationTextConstraint(iconRef) }
            Text(text, Modifier.constrainAs(textRef, textConstraint), StrideColor.error, 14.sp)

            // If the hash is unchanged, the callback is skipped.
            if (helpersHashCode != previousHelpers)
                onHelpersChanged()
        }
    }
}
