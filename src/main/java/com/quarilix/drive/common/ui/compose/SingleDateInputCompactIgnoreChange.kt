/*
 * Text-field change handler that does nothing with each TextFieldValue it receives.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.input.TextFieldValue

internal object SingleDateInputCompactIgnoreChange : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
    }
}
