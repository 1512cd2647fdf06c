/*
 * Maps semantic UI roles (backgrounds, text shades, accents, error, warnings) onto StridePallet
 * entries; each getter rereads the palette on every access and is @Composable, so callers must
 * read these values inside composition.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object StrideColor {
    val backgroundPrimary: Color
        @Composable get() = StridePallet.neutral50

    val backgroundSecondary: Color
        @Composable get() = StridePallet.neutral800

    val backgroundTertiary: Color
        @Composable get() = StridePallet.primary500

    /**
     * Same palette entry, neutral50, as backgroundPrimary; the two share only the value, so
     * editing one getter leaves the other unchanged.
     */
    val textPrimaryLighter: Color
        @Composable get() = StridePallet.neutral50

    val textPrimaryLight: Color
        @Composable get() = StridePallet.neutral200

    val textPrimaryNeutral: Color
        @Composable get() = StridePallet.neutral400

    val textPrimaryDark: Color
        @Composable get() = StridePallet.neutral700

    val textPrimaryDarker: Color
        @Composable get() = StridePallet.neutral900

    val accentPrimary: Color
        @Composable get() = StridePallet.primary700

    val accentSecondary: Color
        @Composable get() = StridePallet.primary900

    val error: Color
        @Composable get() = StridePallet.error700

    val warningLight: Color
        @Composable get() = StridePallet.warning300

    /**
     * Pairs with warningLight as the 900 and 300 steps of the warning range.
     */
    val warningDark: Color
        @Composable get() = StridePallet.warning900
}
