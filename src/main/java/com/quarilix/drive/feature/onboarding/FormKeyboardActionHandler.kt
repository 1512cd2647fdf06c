/*
 * Keyboard action callback that ignores the action, so pressing the keyboard action key does
 * nothing here.
 */
package com.quarilix.drive.feature.onboarding

import androidx.compose.foundation.text.KeyboardActionScope

object FormKeyboardActionHandler : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Do nothing
    }
}
