/*
 * Opens the quick-actions dialog from a floating action button and passes the chosen FabAction to
 * a callback, using the two constants as the result key and the bundle key.
 */
@file:JvmName("BottomActionsDialogFragmentKt")

package com.quarilix.drive.common.ui.view.dialog.bottomactions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener

const val FAB_REQUEST_CODE = "fab_request_code"
const val FAB_ACTION_KEY = "action"

fun Fragment.setupFab(fab: FloatingActionButton, fabCallback: (FabAction) -> Unit) {
    fab.setOnSingleClickListener {
        it.isEnabled = false
        // Registered on the same parent fragment manager the dialog is shown on, which is where
        // the dialog posts its result.
        setFragmentResultListener(FAB_REQUEST_CODE) { _, bundle ->
            val action: FabAction = bundle[FAB_ACTION_KEY] as FabAction
            fabCallback(action)
            // Clearing after the first result means each FAB tap delivers at most one action.
            clearFragmentResultListener(FAB_REQUEST_CODE)
        }
        BottomActionsDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog_Transparent)
            show(this@setupFab.parentFragmentManager, BottomActionsDialogFragment::class.java.simpleName)
        }
        it.isEnabled = true
    }
}
