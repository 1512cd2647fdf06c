package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat

/**
 * Shows a string of cents as a currency amount, e.g. "1234" as "$12.34" and "" as "$0.00". The
 * cursor always sits at the end.
 */
class CurrencyAmountInputVisualTransformation : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val amount = text.text.ifEmpty { "0" }.toBigDecimal().movePointLeft(2)
    val formatted = NumberFormat.getCurrencyInstance().format(amount)
    return TransformedText(AnnotatedString(formatted), object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int = formatted.length

      override fun transformedToOriginal(offset: Int): Int = text.length
    })
  }
}
