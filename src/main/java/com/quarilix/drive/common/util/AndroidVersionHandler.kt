/*
 * Puts SDK version checks on an instance, so callers can compare the running release against Q, R
 * and Tiramisu.
 */
package com.quarilix.drive.common.util

import android.os.Build

class AndroidVersionHandler {

    fun isAndroidQOrLater(): Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    fun isAndroidROrLater(): Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
    fun isAndroidTOrLater(): Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
}
