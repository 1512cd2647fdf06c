/*
 * Pill returns a shape whose corners curve by half the shorter side.
 */
package com.quarilix.drive.common.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape

fun Pill() = RoundedCornerShape(percent = 50)
