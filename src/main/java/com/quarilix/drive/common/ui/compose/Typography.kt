/*
 * Defines the app's font families, a default set of heading styles, and a composition local that
 * passes a StrideTypography down the UI tree. Each family is built from StrideFont entries, and
 * each entry binds a bundled font resource to a declared weight. defaultTypography builds sized
 * heading styles from foundersGrotesk. Screens read LocalStrideTypography.current and get
 * defaultTypography only where an ancestor provides it.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quarilix.drive.R

// Falls back to unstyled text when no typography has been provided
val LocalStrideTypography: ProvidableCompositionLocal<StrideTypography> = staticCompositionLocalOf {
  // Because the local is static, changing the provided value recomposes the whole subtree under
  // the provider, not only the readers.
  StrideTypography(
    h3 = TextStyle.Default,
    h4 = TextStyle.Default,
    h5 = TextStyle.Default,
    h6 = TextStyle.Default
  )
}

fun StrideFont(
  resId: Int = R.font.foundersgrotesk_regular,
  weight: FontWeight = FontWeight.Normal,
  style: FontStyle = FontStyle.Normal
): Font {
  return Font(
    resId = resId,
    weight = weight,
    style = style
  )
}

/**
 * Every entry uses the default regular file and only the declared weight differs, so all four
 * weights resolve to that one file.
 */
val foundersGrotesk = FontFamily(
  StrideFont(),
  StrideFont(weight = FontWeight.Medium),
  StrideFont(weight = FontWeight.SemiBold),
  StrideFont(weight = FontWeight.Bold)
)

/**
 * This family and the two below also map every weight to a single file, so asking for a different
 * weight never switches files.
 */
val foundersGroteskSemiBold = FontFamily(
  StrideFont(R.font.foundersgrotesk_semibold),
  StrideFont(R.font.foundersgrotesk_semibold, FontWeight.Medium),
  StrideFont(R.font.foundersgrotesk_semibold, FontWeight.SemiBold),
  StrideFont(R.font.foundersgrotesk_semibold, FontWeight.Bold)
)

val foundersGroteskMedium = FontFamily(
    StrideFont(R.font.foundersgrotesk_medium),
    StrideFont(R.font.foundersgrotesk_medium, FontWeight.Medium),
    StrideFont(R.font.foundersgrotesk_medium, FontWeight.SemiBold),
    StrideFont(R.font.foundersgrotesk_medium, FontWeight.Bold)
)

val foundersGroteskXCondMed = FontFamily(
  StrideFont(R.font.foundersgrotesk_condensed),
  StrideFont(R.font.foundersgrotesk_condensed, FontWeight.Medium),
  StrideFont(R.font.foundersgrotesk_condensed, FontWeight.SemiBold),
  StrideFont(R.font.foundersgrotesk_condensed, FontWeight.Bold)
)


/**
 * h5 and h6 are both 14.sp and differ only in weight: Normal versus Medium. Both resolve within
 * foundersGrotesk.
 */
val defaultTypography = StrideTypography(
  h3 = TextStyle(
    fontSize = 24.sp,
    fontFamily = foundersGrotesk,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal
  ),
  h4 = TextStyle(
    fontSize = 16.sp,
    fontFamily = foundersGrotesk,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal
  ),
  h5 = TextStyle(
    fontSize = 14.sp,
    fontFamily = foundersGrotesk,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal
  ),
  h6 = TextStyle(
    fontSize = 14.sp,
    fontFamily = foundersGrotesk,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal
  )
)
