/*
 * Build flags as instance properties; dev is fixed to false and prod to true, so isDevDebugBuild
 * is always false.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.BuildConfig

class BuildConfigHandler {

    val isDebugBuild: Boolean get() = BuildConfig.DEBUG
    val isDevBuild: Boolean get() = false
    val isDevDebugBuild: Boolean get() = isDevBuild && isDebugBuild
    val isProdBuild: Boolean get() = true

    val versionCode: Int get() = BuildConfig.VERSION_CODE
    val versionName: String get() = BuildConfig.VERSION_NAME
}
