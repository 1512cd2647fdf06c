/*
 * Keyboard action callback that ignores its KeyboardActionScope and passes one fixed
 * FocusDirection to the FocusManager, so every press makes the same focus call.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class KeyboardNextAction(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.k(FocusDirection.b.a())
    }
}
