/*
 * Shows a previously taken receipt photo in a Compose view and lets the user save it to shared
 * storage as a JPEG or remove it from the expense. Once the view exists, it triggers a full-image
 * load the first time the expense is present while the receipt file is still Uninitialized. The
 * save menu item starts a storage-permission request. Its callback either opens an app-settings
 * dialog or ends in saveAttemptFinished, which reports success or failure through a snackbar.
 * Removal is confirmed in a dialog that sends a fragment result and pops back, and
 * onResume/onPause switch the activity toolbar's background color.
 */
package com.quarilix.drive.feature.expense

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.common.util.SnackbarUtil
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.io.File
import java.io.OutputStream

/**
 * Displays a view for a receipt photo that was previously taken.
 *
 * Supports saving photos to the user's local storage, as well as removing them from the expense.
 */
class ReceiptPhotoFragment : BaseFragment() {

    /**
     * Activity-scoped state shared with the host screen; here it is only used to set the toolbar
     * title.
     */
    private val enterpriseViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: ReceiptPhotoViewModel by fragmentViewModel()

    /**
     * The view comes from the ComposeView returned by onCreateView, not from a layout resource.
     */
    override var layoutId = 0

    /**
     * Both lateinit fields are filled by the Dagger inject call in setupComponent; reading either
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ReceiptPhotoViewModel.Factory
    lateinit var versionHandler: AndroidVersionHandler

    val args: ReceiptPhotoFragmentArgs by navArgs()

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val saveReceiptPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            viewModel.onPermissionRequest(isGranted)

            // From Android Q on, MediaStore inserts need no storage permission.
            val canSave = isGranted || versionHandler.isAndroidQOrLater()

            // True only when saving is impossible and no rationale may be shown, read here as
            // "denied for good". On Android Q or later canSave is always true, so this is false
            // there even if the user denied.
            val permissionDidNotRequestPreviously = !canSave &&
                !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            withState(viewModel) { state ->
                val bitmap = state.bitmap
                val filename = state.filename

                // A missing bitmap ends as a failed save even when permission was granted.
                if (bitmap == null) {
                    // nothing to save apparently
                    saveAttemptFinished(false)
                    return@withState
                }

                // This branch comes first because it implies !canSave; checking !canSave first
                // would hide the settings dialog.
                if (permissionDidNotRequestPreviously) {
                    // permission was denied and can no longer be requested, point the user to the app settings
                    permissionSettingsDialog()
                } else if (!canSave) {
                    // the permission was not granted, so the save was not successful
                    saveAttemptFinished(false)
                } else if (canSave) {
                    // only save the image if the write permission was granted or is not needed. Else show an error.
                    saveMediaToStorage(bitmap, filename)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterpriseViewModel.setToolbarTitle(args.expenseCategoryName)

        viewModel.onViewScreen()

        viewModel.onEach(
            ReceiptPhotoState::expense,
            ReceiptPhotoState::receiptFile
        ) { expense, receiptFile ->
            if (expense != null && receiptFile is Uninitialized) {
                viewModel.loadFullImage()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ReceiptPhoto()
        }
    }

    /**
     * Name example: "receipt.png" becomes "receipt.jpg", "a.b.png" becomes "a.b.jpg", and
     * "receipt" with no dot keeps the whole string and becomes "receipt.jpg".
     */
    private fun saveMediaToStorage(bitmap: Bitmap, originalFilename: String) {
        // reuse the original file name with a .jpg extension
        val name = originalFilename.substringBeforeLast(".") + ".jpg"
        val directory = Environment.DIRECTORY_PICTURES + File.separator + "Stride"

        var uri: Uri? = null
        var stream: OutputStream? = null
        var success = false

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only available from Android Q, so older versions get no subfolder
            // value and MediaStore picks the location.
            if (versionHandler.isAndroidQOrLater()) {
                put(MediaStore.Images.Media.RELATIVE_PATH, directory)
            }
        }

        // If the fragment is detached, context is null. Then uri and stream stay null and the save
        // is reported as failed.
        val resolver = context?.contentResolver

        resolver?.apply {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            stream = uri?.let { resolver.openOutputStream(it) }
        }

        // A null uri or a failed open leaves stream null, so success stays false. `use` closes the
        // stream even if compress throws.
        stream?.let { outputStream ->
            outputStream.use {
                // Quality 100 is the highest JPEG quality; compress returns false if encoding
                // fails.
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }

        // this tells the UI if the image was saved or not
        saveAttemptFinished(success)
    }

    /**
     * When the fragment has no activity, nothing is shown and the view model is not told about a
     * success.
     */
    private fun saveAttemptFinished(success: Boolean) {
        activity?.apply {
            if (success) {
                viewModel.onSuccessfulImageSave()

                SnackbarUtil.Builder(this)
                    .message(R.string.image_saved_confirmation)
                    .build()
                    .show()
            } else {
                SnackbarUtil.Builder(this)
                    .message(R.string.image_save_failed)
                    .backgroundColorRes(R.color.snackbar_error_background)
                    .textColorRes(R.color.snackbar_error_text)
                    .build()
                    .show()
            }
        }
    }

    /**
     * Returns null when detached. The dialog is shown as a side effect of building it.
     */
    private fun permissionSettingsDialog(): AlertDialog? = activity?.let { theActivity ->
        val dialog = AlertDialog.Builder(theActivity)
            .setTitle(R.string.storage_permission_denied_dont_ask_again_dialog_title)
            .setMessage(R.string.storage_permission_denied_dont_ask_again_dialog_description)
            .setPositiveButton(R.string.settings) { _, _ ->
                val settingsIntent = IntentUtil.Builder(theActivity)
                    .action(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .data(Uri.fromParts("package", theActivity.packageName, null))
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .build()
                    .intent()
                // The "package" URI built from this app's package name opens this app's own
                // details page in system settings.
                startActivity(settingsIntent, null)
            }
            .setNegativeButton(R.string.later, null)
            .show()

        dialog
    }

    private fun photoRemovalDialog(): AlertDialog? = context?.let {
        // The positive button sends an empty Bundle under SHOULD_REMOVE_PHOTO for a listener on
        // the previous screen, then pops back. Cancel only dismisses the dialog.
        val dialog = AlertDialog.Builder(it)
            .setMessage(R.string.remove_receipt_dialog_message)
            .setPositiveButton(R.string.remove) { _, _ ->
                setFragmentResult(SHOULD_REMOVE_PHOTO, Bundle())

                popBackStack()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        dialog
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.expense_receipt_menu, menu)
        // Visibility and enabled state both follow the navigation argument, so the delete item
        // cannot be triggered when removal is not allowed.
        menu.findItem(R.id.action_delete_expense_receipt)?.let { menuItem ->
            menuItem.isVisible = args.allowPhotoRemoval
            menuItem.isEnabled = args.allowPhotoRemoval
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_image -> {
                // The request is launched on every Android version. The callback treats Android Q
                // or later as savable whatever the user answers.
                saveReceiptPhotoLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            R.id.action_delete_expense_receipt -> {
                photoRemovalDialog()
            }
        }

        // The super result is returned, so these items are not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        if (args.shouldUseAlternateToolbarColor) {
            // use the alternate toolbar color while this screen is shown; onPause restores the primary color
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(
                ContextCompat.getColor(
                    fragmentContext,
                    R.color.blue
                )
            )
        }
    }

    /**
     * The primary color is restored even when onResume never applied the alternate one.
     */
    override fun onPause() {
        super.onPause()
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.setBackgroundColor(
                ContextCompat.getColor(
                    fragmentContext,
                    R.color.color_primary
                )
            )
    }

    companion object {
        /**
         * Result key the previous screen must listen on to learn that the user confirmed removal.
         */
        const val SHOULD_REMOVE_PHOTO = "SHOULD_REMOVE_PHOTO"
    }
}
