/*
 * Answers whether the app holds one of the four Permission values by mapping each to Android
 * runtime permission checks against the given context. AndroidVersionHandler decides, per
 * permission, whether the platform has that permission at all or whether another check stands in
 * for it.
 */
package com.quarilix.drive.common.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import com.quarilix.drive.common.util.AndroidVersionHandler

/**
 * Helper class to check permissions.
 */
class PermissionHandler(
    private val androidVersionHandler: AndroidVersionHandler,
    private val context: Context
) {

    /**
     * Every enum value has a branch, so the result is always a Boolean; a new Permission value
     * will not compile until a branch is added here.
     */
    fun checkPermission(permission: Permission) = when (permission) {
        Permission.ACTIVITY_RECOGNITION -> checkActivityRecognitionPermission()
        Permission.LOCATION -> checkLocationPermission()
        Permission.BACKGROUND_LOCATION -> checkBackgroundLocationPermission()
        Permission.NOTIFICATION -> checkNotificationPermission()
    }

    private fun checkActivityRecognitionPermission(): Boolean {
        return if (androidVersionHandler.isAndroidQOrLater()) {
            context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        } else {
            // Treated as granted before Android Q
            true
        }
    }

    /**
     * Both fine and coarse location must be granted; if either is denied, the result is false.
     */
    private fun checkLocationPermission(): Boolean {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * From Android Q on, only the background permission is checked, not the foreground ones.
     */
    private fun checkBackgroundLocationPermission(): Boolean {
        return if (androidVersionHandler.isAndroidQOrLater()) {
            context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            // Before Android Q the regular location permissions are checked instead
            checkLocationPermission()
        }
    }

    private fun checkNotificationPermission(): Boolean {
        return if (androidVersionHandler.isAndroidTOrLater()) {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            // Treated as granted before Android T
            true
        }
    }
}
