/*
 * Draws the edit-earning toolbar from the Mavericks view model state. The title switches between
 * add and update, and the back arrow sends a back press. A delete icon asks for confirmation
 * before calling delete on the view model.
 */
package com.quarilix.drive.feature.earning

import android.app.AlertDialog
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideToolbar

@Composable
internal fun EarningToolbarContent() {
    // Null when no dispatcher owner is provided, in which case the back arrow does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    val viewModel: EditEarningViewModel = mavericksViewModel()
    val state = viewModel.collectAsState()
    // A null or empty id means a new earning is being added; e.g. id "" gives the add title and no
    // delete icon.
    val isAdd = state.value.id.isNullOrEmpty()

    StrideToolbar(
        titleResource = if (isAdd) R.string.add_income else R.string.update_income,
        navigation = Icons.Filled.ArrowBack to { backDispatcher?.onBackPressed() },
    ) {
        // Deleting is only offered for an existing earning, after confirmation
        if (!isAdd) {
            IconButton(onClick = {
                AlertDialog.Builder(context)
                    .setTitle(R.string.delete_expense)
                    .setMessage(R.string.delete_expense_dialog_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.delete() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> }
                    .show()
            }) { Icon(Icons.Filled.Delete, null) }
        }
    }
}
