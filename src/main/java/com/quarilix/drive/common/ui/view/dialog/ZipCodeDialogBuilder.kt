/*
 * Asks the user how to supply a zip code when location is unavailable, either by opening this
 * app's system settings page or by typing one in. showSettingsOrManualDialog logs the choice
 * through userEventsManager, then either opens showZipCodeOverrideDialog or launches the settings
 * screen. showZipCodeOverrideDialog pre-fills currentZipCode and allows only numeric input of up
 * to five characters. It closes on submit only when isValidZipCode accepts the text, logging it
 * before handing it to onInputZipCode.
 */
package com.quarilix.drive.common.ui.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType

import androidx.appcompat.app.AlertDialog

import com.quarilix.drive.R
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.DialogWithEditText
import com.quarilix.drive.data.model.enterprise.isValidZipCode

object ZipCodeDialogBuilder {

  fun showSettingsOrManualDialog(
    activity: Activity,
    currentZipCode: String,
    userEventsManager: UserEventsManager,
    onInputZipCode: (zipCode: String) -> Unit
  ) {
    AlertDialog.Builder(activity)
      .setMessage(R.string.we_dont_have_location)
      .setPositiveButton(R.string.enter_zipcode) { dialog: DialogInterface, _ ->
        userEventsManager.onChooseZipCodeSourceClick("manual")
        // The manual dialog is shown before this one is dismissed, and onInputZipCode passes
        // through unchanged.
        showZipCodeOverrideDialog(activity, currentZipCode, userEventsManager, onInputZipCode)
        dialog.dismiss()
      }
      .setNegativeButton(R.string.settings) { dialog: DialogInterface, _ ->
        userEventsManager.onChooseZipCodeSourceClick("settings")
        // The package-scheme Uri built from this app's package name targets this app's details
        // page in system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        dialog.dismiss()
      }
      .show()
  }

  fun showZipCodeOverrideDialog(
    activity: Activity,
    currentZipCode: String,
    userEventsManager: UserEventsManager,
    onInputZipCode: (zipCode: String) -> Unit
  ) {
    val dialogWithEditTextView = DialogWithEditText(activity, null)
    dialogWithEditTextView.setMessage(R.string.please_enter_zip_code)
    // The += adds the length cap to the filters already on the field instead of replacing them.
    dialogWithEditTextView.editText.filters += InputFilter.LengthFilter(5)
    dialogWithEditTextView.editText.inputType = InputType.TYPE_CLASS_NUMBER
    dialogWithEditTextView.editText.setText(currentZipCode)

    // The positive button gets a null listener here, and its real handler is set in the show
    // listener, once getButton can return it.
    val dialog = AlertDialog.Builder(activity)
      .setView(dialogWithEditTextView)
      .setPositiveButton(R.string.submit, null)
      .setNegativeButton(R.string.cancel) { dialog, _ ->
        dialog.dismiss()
      }.create()

    // Replace the positive button's click handling so the dialog stays open on an invalid zip code
    dialog.setOnShowListener { dialogInterface ->
      val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
      positiveButton.setOnClickListener {
        val inputText = dialogWithEditTextView.getInputText()
        // Invalid input does nothing, so the dialog stays open with the text as typed.
        if (inputText.isValidZipCode()) {
          userEventsManager.onEnterZipCode(inputText)
          dialogInterface.dismiss()
          // The callback runs after the event is logged and the dialog is dismissed.
          onInputZipCode(inputText)
        }
      }
    }
    // Showing the dialog fires the show listener above, which installs the validating submit
    // handler.
    dialog.show()
  }
}
