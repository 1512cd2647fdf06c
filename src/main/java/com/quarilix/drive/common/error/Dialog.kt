/*
 * Context extensions that build an alert dialog, show it immediately and return it. Each dialog
 * has a single positive button with a null listener, so tapping it only dismisses the dialog.
 */
package com.quarilix.drive.common.error

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quarilix.drive.R

fun Context.showConnectionErrorDialog(): AlertDialog {
    return AlertDialog.Builder(this)
            .setTitle(R.string.no_network_title)
            .setMessage(R.string.no_network_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
}

fun Context.showGeneralErrorDialog(): AlertDialog {
    return AlertDialog.Builder(this)
            .setTitle(R.string.bummer)
            .setMessage(R.string.something_went_wrong)
            .setPositiveButton(android.R.string.ok, null)
            .show()
}

/**
 * The miles string is substituted into the message resource's format argument as passed, without
 * any conversion here.
 */
fun Context.showMileageSaveErrorDialog(miles: String): AlertDialog {
    return AlertDialog.Builder(this)
            .setTitle(R.string.drive_save_error_dialog_title)
            .setMessage(getString(R.string.drive_save_error_v2_dialog_message, miles))
            .setPositiveButton(R.string.got_it, null)
            .show()
}
