/*
 * Exposes the app's color resources to Jetpack Compose as read-only `Color` properties, each
 * resolved from the resource of the same name whenever it is read during composition.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quarilix.drive.R

public object StridePallet {

    /**
     * The brand group defines only three shades, and they are declared out of order (50, 500,
     * 300). Order has no effect, because each getter is independent. A missing step such as
     * `brand100` simply does not exist as a property.
     */
    public val brand50: Color
        @Composable get() = colorResource(R.color.brand50)

    public val brand500: Color
        @Composable get() = colorResource(R.color.brand500)

    public val brand300: Color
        @Composable get() = colorResource(R.color.brand300)

    /**
     * The neutral scale runs from 50 through 900 in nine steps. Each property name matches its
     * `R.color` identifier exactly. Adding a step means declaring the color resource as well,
     * otherwise the `R.color` reference fails to compile.
     */
    public val neutral50: Color
        @Composable get() = colorResource(R.color.neutral50)

    public val neutral100: Color
        @Composable get() = colorResource(R.color.neutral100)

    public val neutral200: Color
        @Composable get() = colorResource(R.color.neutral200)

    public val neutral300: Color
        @Composable get() = colorResource(R.color.neutral300)

    public val neutral400: Color
        @Composable get() = colorResource(R.color.neutral400)

    public val neutral500: Color
        @Composable get() = colorResource(R.color.neutral500)

    public val neutral600: Color
        @Composable get() = colorResource(R.color.neutral600)

    public val neutral700: Color
        @Composable get() = colorResource(R.color.neutral700)

    public val neutral800: Color
        @Composable get() = colorResource(R.color.neutral800)

    public val neutral900: Color
        @Composable get() = colorResource(R.color.neutral900)

    /**
     * The primary scale follows the same 50–900 pattern as neutral. Reading, for example,
     * `primary500` inside a composable returns the `Color` for `R.color.primary500` under the
     * current configuration.
     */
    public val primary50: Color
        @Composable get() = colorResource(R.color.primary50)

    public val primary100: Color
        @Composable get() = colorResource(R.color.primary100)

    public val primary200: Color
        @Composable get() = colorResource(R.color.primary200)

    public val primary300: Color
        @Composable get() = colorResource(R.color.primary300)

    public val primary400: Color
        @Composable get() = colorResource(R.color.primary400)

    public val primary500: Color
        @Composable get() = colorResource(R.color.primary500)

    public val primary600: Color
        @Composable get() = colorResource(R.color.primary600)

    public val primary700: Color
        @Composable get() = colorResource(R.color.primary700)

    public val primary800: Color
        @Composable get() = colorResource(R.color.primary800)

    public val primary900: Color
        @Composable get() = colorResource(R.color.primary900)

    /**
     * The secondary scale mirrors the primary layout step for step. Callers can switch between the
     * two families by changing only the prefix.
     */
    public val secondary50: Color
        @Composable get() = colorResource(R.color.secondary50)

    public val secondary100: Color
        @Composable get() = colorResource(R.color.secondary100)

    public val secondary200: Color
        @Composable get() = colorResource(R.color.secondary200)

    public val secondary300: Color
        @Composable get() = colorResource(R.color.secondary300)

    public val secondary400: Color
        @Composable get() = colorResource(R.color.secondary400)

    public val secondary500: Color
        @Composable get() = colorResource(R.color.secondary500)

    public val secondary600: Color
        @Composable get() = colorResource(R.color.secondary600)

    public val secondary700: Color
        @Composable get() = colorResource(R.color.secondary700)

    public val secondary800: Color
        @Composable get() = colorResource(R.color.secondary800)

    public val secondary900: Color
        @Composable get() = colorResource(R.color.secondary900)

    /**
     * The success scale uses the same ten steps, 50 through 900, as the other semantic groups. The
     * numbers are only labels copied from the resource names, and this code performs no arithmetic
     * on them.
     */
    public val success50: Color
        @Composable get() = colorResource(R.color.success50)

    public val success100: Color
        @Composable get() = colorResource(R.color.success100)

    public val success200: Color
        @Composable get() = colorResource(R.color.success200)

    public val success300: Color
        @Composable get() = colorResource(R.color.success300)

    public val success400: Color
        @Composable get() = colorResource(R.color.success400)

    public val success500: Color
        @Composable get() = colorResource(R.color.success500)

    public val success600: Color
        @Composable get() = colorResource(R.color.success600)

    public val success700: Color
        @Composable get() = colorResource(R.color.success700)

    public val success800: Color
        @Composable get() = colorResource(R.color.success800)

    public val success900: Color
        @Composable get() = colorResource(R.color.success900)

    /**
     * The error scale has the same ten steps. No fallback exists, so each value comes straight
     * from the resource lookup for the current context.
     */
    public val error50: Color
        @Composable get() = colorResource(R.color.error50)

    public val error100: Color
        @Composable get() = colorResource(R.color.error100)

    public val error200: Color
        @Composable get() = colorResource(R.color.error200)

    public val error300: Color
        @Composable get() = colorResource(R.color.error300)

    public val error400: Color
        @Composable get() = colorResource(R.color.error400)

    public val error500: Color
        @Composable get() = colorResource(R.color.error500)

    public val error600: Color
        @Composable get() = colorResource(R.color.error600)

    public val error700: Color
        @Composable get() = colorResource(R.color.error700)

    public val error800: Color
        @Composable get() = colorResource(R.color.error800)

    public val error900: Color
        @Composable get() = colorResource(R.color.error900)

    /**
     * The warning scale completes the set of ten-step semantic groups. Its getters behave like
     * every other property in this object.
     */
    public val warning50: Color
        @Composable get() = colorResource(R.color.warning50)

    public val warning100: Color
        @Composable get() = colorResource(R.color.warning100)

    public val warning200: Color
        @Composable get() = colorResource(R.color.warning200)

    public val warning300: Color
        @Composable get() = colorResource(R.color.warning300)

    public val warning400: Color
        @Composable get() = colorResource(R.color.warning400)

    public val warning500: Color
        @Composable get() = colorResource(R.color.warning500)

    public val warning600: Color
        @Composable get() = colorResource(R.color.warning600)

    public val warning700: Color
        @Composable get() = colorResource(R.color.warning700)

    public val warning800: Color
        @Composable get() = colorResource(R.color.warning800)

    public val warning900: Color
        @Composable get() = colorResource(R.color.warning900)

}
