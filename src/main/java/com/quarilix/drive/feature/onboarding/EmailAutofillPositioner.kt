/*
 * Each time it runs as a positioning callback, it hands the email autofill node a value computed
 * from the LayoutCoordinates it receives.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt

internal class EmailAutofillPositioner(private val emailAutofillNode: AutofillNode) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        emailAutofillNode.g(LayoutCoordinatesKt.c(it))
    }
}
