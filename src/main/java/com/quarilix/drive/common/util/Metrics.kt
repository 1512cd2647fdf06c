/*
 * Converts dp to pixels and back by display density; at density 2.0, 8 dp is 16 px.
 */
package com.quarilix.drive.common.util

import android.content.res.Resources

private val density: Float = Resources.getSystem().displayMetrics.density

fun Int.dpToPx(): Float = this * density

fun Float.dpToPx(): Float = this * density

fun Float.pxToDp(): Float = this / density
