/*
 * Builds the app's light color palette by assigning a fixed set of private opaque colors to the
 * semantic slots of StrideColors. It also declares the composition local that composables read to
 * get the palette. When no palette is provided higher in the tree, that local falls back to a
 * palette where every slot is Color.Unspecified.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Each Long is read as 0xAARRGGBB, so the leading FF makes every color here fully opaque.
 */
private val BLUE = Color(0xFF31CDF2)
private val BLUE_DARKER = Color(0xFF0B86C5)
private val GREEN = Color(0xFF19E29A)
private val WARNING_LIGHT = Color(0xFFFFF7F3)
private val WARNING_DARK = Color(0xFFE77741)
private val ERROR = Color(0xFFCA132C)
private val GRAYSCALE_DARKER = Color(0xFF3B3B3B)
private val GRAYSCALE_DARK = Color(0xFFB8BCC3)
private val GRAYSCALE_LIGHT = Color(0xFFE0E1E2)
private val GRAYSCALE_LIGHTER = Color(0xFFFAFAFA)
private val RED = Color(0xFFF16B7D)
private val GREEN_DARK = Color(0xFF086643)


/**
 * The names cross over here: backgroundError takes RED, while backgroundAlert takes the color
 * named ERROR.
 */
val lightColorPalette = StrideColors(
    backgroundPrimary = BLUE,
    backgroundPrimaryVariant = BLUE_DARKER,
    backgroundSecondary = GREEN,
    backgroundSecondaryVariant = GREEN_DARK,
    backgroundTertiary = GRAYSCALE_DARKER,
    backgroundTertiaryVariant = GRAYSCALE_DARK,
    backgroundCanvasNormal = GRAYSCALE_LIGHT,
    backgroundCanvasLight = GRAYSCALE_LIGHTER,
    backgroundError = RED,
    backgroundWarning = WARNING_LIGHT,
    backgroundWarningVariant = WARNING_DARK,
    backgroundAlert = ERROR
)

/**
 * A static local does not track where it is read, so changing the provided palette recomposes the
 * whole subtree under the provider.
 */
val LocalStrideColors: ProvidableCompositionLocal<StrideColors> = staticCompositionLocalOf {
  // This default palette is only used when no provider supplies one.
  StrideColors(
      backgroundPrimary = Color.Unspecified,
      backgroundPrimaryVariant = Color.Unspecified,
      backgroundSecondary = Color.Unspecified,
      backgroundSecondaryVariant = Color.Unspecified,
      backgroundTertiary = Color.Unspecified,
      backgroundTertiaryVariant = Color.Unspecified,
      backgroundCanvasNormal = Color.Unspecified,
      backgroundCanvasLight = Color.Unspecified,
      backgroundError = Color.Unspecified,
      backgroundWarning = Color.Unspecified,
      backgroundWarningVariant = Color.Unspecified,
      backgroundAlert = Color.Unspecified
  )
}
