/*
 * Maps cursor offsets for text where a suffix is added after the input.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.input.OffsetMapping

class MileageOffsetMapping(private val inputSize: Int) : OffsetMapping {

  /**
   * The suffix comes after the input, so original positions do not move.
   */
  override fun originalToTransformed(offset: Int): Int {
    return offset
  }

  override fun transformedToOriginal(offset: Int): Int {
    // With inputSize 3, offset 5 maps to 3 and offset 2 stays 2.
    return if (offset > inputSize - 1) inputSize else offset
  }

}
