/*
 * Holds the shared text styles as TextStyle constants that composables pass to their text
 * elements. The h1–h6 scale steps down by size and mostly uses the regular family. The named
 * styles each pick a weight-specific family and set an explicit line height, and a few also set
 * letter spacing.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object StrideFont {

    /**
     * The h1–h6 styles set no line height, so it is left unspecified and comes from the text's
     * defaults.
     */
    val h1 = TextStyle(
        fontFamily = foundersGrotesk,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 96.sp,
    )

    val h2 = TextStyle(
        fontFamily = foundersGrotesk,
        fontWeight = FontWeight.Light,
        fontStyle = FontStyle.Normal,
        fontSize = 60.sp,
    )

    val h3 = TextStyle(
        fontFamily = foundersGrotesk,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontSize = 24.sp,
    )

    val h4 = TextStyle(
        fontFamily = foundersGrotesk,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
    )

    val h5 = TextStyle(
        fontFamily = foundersGrotesk,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontSize = 14.sp,
    )

    /**
     * Same 14sp size as h5; only the SemiBold weight separates the two.
     */
    val h6 = TextStyle(
        fontFamily = foundersGrotesk,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
    )

    /**
     * Line height equals font size, so lines stack with no extra leading, and the -0.1sp tracking
     * tightens the large condensed glyphs.
     */
    val titleCondensed = TextStyle(
        fontFamily = foundersGroteskXCondMed,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.SemiBold,
        fontSize = 44.sp,
        lineHeight = 44.sp,
        letterSpacing = (-0.1).sp,
    )

    val titleSemiBold = TextStyle(
        fontFamily = foundersGroteskSemiBold,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 28.sp
    )

    /**
     * Shares the 20sp size and 22sp line height with subtitleMedium; the two differ only in family
     * and weight.
     */
    val subtitleNormal = TextStyle(
        fontFamily = foundersGrotesk,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 22.sp
    )

    val subtitleMedium = TextStyle(
        fontFamily = foundersGroteskMedium,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 22.sp
    )

    /**
     * Tracking is -0.1sp here against +0.1sp on secondaryButtonNormal, at the same 18sp size and
     * 22sp line height.
     */
    val primaryButtonMedium = TextStyle(
        fontFamily = foundersGroteskMedium,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 22.sp,
        letterSpacing = (-0.1).sp
    )

    val secondaryButtonNormal = TextStyle(
        fontFamily = foundersGrotesk,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 22.sp,
        letterSpacing = 0.1.sp
    )

    val labelInputText = TextStyle(
        fontFamily = foundersGroteskSemiBold,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 16.sp
    )

    /**
     * The only style that sets alignment; its 24sp line height is 1.5 times the 16sp size.
     */
    val disclaimerNormal = TextStyle(
        fontFamily = foundersGrotesk,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center
    )
}
