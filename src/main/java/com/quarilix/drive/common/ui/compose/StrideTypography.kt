/*
 * Holds the four heading text styles passed through composition.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.TextStyle

data class StrideTypography(
  val h3: TextStyle,
  val h4: TextStyle,
  val h5: TextStyle,
  val h6: TextStyle
)
