/*
 * Builds the dialog that explains the background location permission and decides what its positive
 * button does. backgroundLocationDialog only places the given listeners into an AlertDialog.
 * backgroundLocationHandler picks, by Android version and rationale state, whether a tap requests
 * the permission in place, opens the app's settings page or does nothing. Its result fits the
 * positiveListener parameter.
 */
package com.quarilix.drive.common.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.quarilix.drive.R
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil

object PermissionRequestDialog {

  fun backgroundLocationDialog(
    context: Context,
    versionHandler: AndroidVersionHandler,
    positiveListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener? = null
  ): AlertDialog {
    return AlertDialog.Builder(context)
      .setTitle(R.string.background_location_permission)
      .setMessage(if (versionHandler.isAndroidROrLater()) {
        // On R and later the placeholder is filled with the package manager's label for the
        // background option; earlier versions use an app string instead.
        context.getString(R.string.background_location_permission_explanation,
          context.packageManager.backgroundPermissionOptionLabel)
      } else {
        context.getString(R.string.background_location_permission_explanation,
          context.getString(R.string.background_location_permission_explanation_label))
      })
      .setPositiveButton(if (versionHandler.isAndroidROrLater()) {
        R.string.background_location_positive_r
      } else {
        R.string.background_location_positive_q
      }, positiveListener)
      .setNegativeButton(R.string.background_location_negative, negativeListener)
      .create()
  }

  fun backgroundLocationHandler(
    containingActivity: Activity,
    versionHandler: AndroidVersionHandler
  ): DialogInterface.OnClickListener? {
    // The permission is requested in place only below R, and only when a rationale should be
    // shown. On Q this sends the request with request code 1. Below Q the listener is null, so the
    // button just dismisses the dialog. Every other case opens the app details settings screen in
    // a new task without animation.
    return if (!versionHandler.isAndroidROrLater() &&
      containingActivity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    ) {
      if (versionHandler.isAndroidQOrLater()) {
        DialogInterface.OnClickListener { _, _ ->
          containingActivity.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            1
          )
        }
      } else {
        null
      }
    } else {
      DialogInterface.OnClickListener { _, _ ->
        containingActivity.startActivity(
          IntentUtil.Builder(containingActivity)
            .action(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .data(Uri.fromParts("package", containingActivity.packageName, null))
            .flags(Intent.FLAG_ACTIVITY_NEW_TASK or
              Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .build().intent(),
          null
        )
      }
    }
  }
}
