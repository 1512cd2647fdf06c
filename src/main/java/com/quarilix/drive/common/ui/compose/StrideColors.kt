/*
 * Bundles a color set as plain immutable values grouped by role, readable outside composition,
 * unlike StrideColor.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can derive a variant that overrides only some roles.
 */
data class StrideColors(
    //primary
    val primary: Color,
    val primaryDark: Color,

    //accent
    val accent: Color,
    val accentDark: Color,

    //text
    val textDarker: Color,
    val textDark: Color,
    val textLight: Color,
    val textLighter: Color,

    //negative
    val negative: Color,

    //warning
    val warningLight: Color,
    val warningDark: Color,

    //error
    val error: Color
)
