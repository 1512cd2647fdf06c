package com.quarilix.drive.common.ui.compose

import androidx.compose.runtime.Composable

object StrideColor {
    val backgroundPrimary: Long
        @Composable get() = StridePallet.neutral50

    val backgroundSecondary: Long
        @Composable get() = StridePallet.neutral800

    val backgroundTertiary: Long
        @Composable get() = StridePallet.primary500

    /**
     * Shares neutral50 with backgroundPrimary.
     */
    val textPrimaryLighter: Long
        @Composable get() = StridePallet.neutral50

    val textPrimaryLight: Long
        @Composable get() = StridePallet.neutral200

    val textPrimaryNeutral: Long
        @Composable get() = StridePallet.neutral400

    val textPrimaryDark: Long
        @Composable get() = StridePallet.neutral700

    val textPrimaryDarker: Long
        @Composable get() = StridePallet.neutral900

    val accentPrimary: Long
        @Composable get() = StridePallet.primary700

    val accentSecondary: Long
        @Composable get() = StridePallet.primary900

    val error: Long
        @Composable get() = StridePallet.error700

    val warningLight: Long
        @Composable get() = StridePallet.warning300

    val warningDark: Long
        @Composable get() = StridePallet.warning900
}
