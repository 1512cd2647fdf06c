/*
 * Reacts to focus changes of the email field by calling one of two Autofill methods on its node,
 * chosen by the focus state; when autofill is null it does nothing.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

internal class AutofillFocusHandler(
    private val autofill: Autofill?,
    private val emailAutofillNode: AutofillNode,
) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        val autofill = autofill ?: return
        val node = emailAutofillNode
        if (it.b()) {
            autofill.b(node)
        } else {
            autofill.a(node)
        }
    }
}
