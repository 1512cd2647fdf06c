/*
 * Release means not debug, and prod is fixed to true, so Crashlytics is on and full logcat is off
 * in exactly the release builds.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.BuildConfig

fun isDebugBuild() = BuildConfig.DEBUG
fun isDevBuildStatic() = false
fun isProdBuildStatic() = true

fun isReleaseBuild() = !isDebugBuild()

fun isNotProdReleaseBuild() = !isProdReleaseBuild()
fun isProdReleaseBuild() = isProdBuildStatic() && isReleaseBuild()

fun shouldEnableCrashlytics() = isReleaseBuild()
fun shouldEnableFullLogcat() = isNotProdReleaseBuild()
