/*
 * A visual transformation that shows the typed mileage followed by a space and the trailing text.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MileageInputEmptyFocusVisualTransformation(
    private val trailingText: String
) : VisualTransformation {

  /**
   * Input "12" with trailing "x" is shown as "12 x". Empty input is shown as " x", with no zero
   * added.
   */
  override fun filter(text: AnnotatedString): TransformedText {
    val modifiedText =
        AnnotatedString(text = "${text.text} $trailingText")
    return TransformedText(modifiedText, MileageOffsetMapping(text.length))
  }

}
