/*
 * A visual transformation that shows the mileage with a space and the trailing text after it.
 * Empty input is shown as "0".
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MileageInputVisualTransformation(private val trailingText: String) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    // The offset mapping still uses the real length 0, so a tap on the shown "0" maps back to
    // offset 0.
    val displayText = if (text.text.isEmpty()) "0" else text.text
    val modifiedText = AnnotatedString(text = "$displayText $trailingText")
    return TransformedText(modifiedText, MileageOffsetMapping(text.length))
  }

}
