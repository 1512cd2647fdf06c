/*
 * Supplies Material button colors and a border for the primary and secondary button styles. These
 * functions are @Composable because colorResource needs a composition, so call them only from
 * composable code.
 */
package com.quarilix.drive.common.ui.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.quarilix.drive.R

@Composable
fun StridePrimaryButtonColors(): ButtonColors {
  return ButtonDefaults.buttonColors(
      backgroundColor = colorResource(R.color.primary900),
      contentColor = Color.White
  )
}

/**
 * Swaps the primary scheme: a white background with primary900 content.
 */
@Composable
fun StrideSecondaryButtonColors(): ButtonColors {
  return ButtonDefaults.buttonColors(
      backgroundColor = Color.White,
      contentColor = colorResource(R.color.primary900)
  )
}

/**
 * The zero width and transparent color mean no outline is drawn.
 */
@Composable
fun StrideSecondaryButtonBorder(): BorderStroke {
  return BorderStroke(
      width = 0.dp,
      color = Color.Transparent)
}
