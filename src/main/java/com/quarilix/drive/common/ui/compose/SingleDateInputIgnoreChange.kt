/*
 * Text-field change handler that discards every TextFieldValue passed to it.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.input.TextFieldValue

internal object SingleDateInputIgnoreChange : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
    }
}
