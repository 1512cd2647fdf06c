/*
 * Builds the mileage detail screen as a Scaffold whose toolbar switches between viewing and
 * editing, driven by a MileageViewModel obtained through Mavericks. lambda_5 resolves that view
 * model from the hosting fragment or activity, collects its state and routes toolbar taps to
 * delete, edit, save, cancel or back navigation. The icon and text lambdas are passed in as button
 * contents. After a successful edit, the content shows a snackbar and then tells the view model
 * the alert was shown.
 */
package com.quarilix.drive.feature.mileage

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.extractActivityFromContext
import com.airbnb.mvrx.compose.findFragmentFromView
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideToolbar
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.RecordedMileage

object `ComposableSingletons$MileageFragmentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        MileageScreen()
    }
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Delete,
            stringResource(R.string.delete),
            tint = StrideColor.textPrimaryDark
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Edit,
            stringResource(R.string.edit),
            tint = StrideColor.textPrimaryDark
        )
    }
    /**
     * Has a RowScope receiver because TextButton lays out its content in a row; the label is the
     * save string upper-cased.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.save).uppercase(),
            color = StrideColor.textPrimaryDark
        )
    }
    /**
     * Must run inside a ComponentActivity whose LifecycleOwner is both a ViewModelStoreOwner and a
     * SavedStateRegistryOwner; if any of these is missing, IllegalStateException is thrown during
     * composition.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val scaffoldState = rememberScaffoldState()

        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val context = LocalContext.current

        // Resolve the MileageViewModel scoped to the hosting fragment or activity.
        val activity = extractActivityFromContext(context)
            ?: throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
        val lifecycleOwner = LocalLifecycleOwner.current
        val onBackPressedDispatcherOwnerAmbient: ViewModelStoreOwner =
            lifecycleOwner as? ViewModelStoreOwner
                ?: throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
        val savedStateRegistryOwner: SavedStateRegistryOwner =
            lifecycleOwner as? SavedStateRegistryOwner
                ?: throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
        val savedStateRegistry: SavedStateRegistry = savedStateRegistryOwner.savedStateRegistry

        val view = LocalView.current
        val viewModelContext = remember(
                lifecycleOwner, activity, onBackPressedDispatcherOwnerAmbient, savedStateRegistry
        ) {
            // Picks the view model scope: a Fragment lifecycle owner is used directly, a
            // ComponentActivity owner yields null so the activity scope is used, and any other
            // owner falls back to searching the view tree for an enclosing fragment.
            val getFragment = {
                when (lifecycleOwner) {
                    is Fragment -> {
                        lifecycleOwner
                    }
                    is ComponentActivity -> {
                        null
                    }
                    else -> {
                        findFragmentFromView(view)
                    }
                }
            }

            // The whole context sits inside remember keyed on the lifecycle owner, activity, store
            // owner and registry, so recompositions reuse the same scope until one of those
            // changes.
            val fragment = getFragment()

            // With a fragment, its arguments under the mavericks:arg key feed the view model
            // context; otherwise the activity intent extras are read under the same key.
            if (fragment != null) {
                FragmentViewModelContext(
                        activity,
                        fragment.arguments?.get("mavericks:arg"),
                        fragment
                )
            } else {
                // Activity scope passes the lifecycle owner as the view model store owner,
                // together with its saved-state registry.
                ActivityViewModelContext(
                        activity,
                        activity.intent.extras?.get("mavericks:arg"),
                        onBackPressedDispatcherOwnerAmbient,
                        savedStateRegistry
                )
            }
        }
        val viewModel: MileageViewModel = remember(MileageViewModel::class, viewModelContext) {
            // The class name is the lookup key, so lookups with the same context share one
            // MileageViewModel; remember also skips the lookup while the context is unchanged.
            MavericksViewModelProvider.get(
                MileageViewModel::class.java,
                MileageState::class.java,
                viewModelContext, MileageViewModel::class.java.name
            )
        }
        val state = viewModel.collectAsState()
        val inputState: InputState = state.value.inputState

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                StrideToolbar(
                    if (inputState == InputState.VIEW) {
                        // In view mode the title follows the type of the original mileage:
                        // recorded, bulk, or manual for any other value, null included.
                        when (state.value.mileageOriginal) {
                            is RecordedMileage -> R.string.mileage_title_recorded
                            is BulkMileage -> R.string.mileage_title_bulk
                            else -> R.string.mileage_title_manual
                        }
                    } else {
                        // Any input state other than VIEW shows the edit title.
                        R.string.mileage_edit
                    },
                    actionIconResId = Icons.Filled.ArrowBack to {
                        // In view mode the arrow sends a back press; in any other state it calls
                        // viewModel.cancel instead of navigating away.
                        if (inputState == InputState.VIEW) dispatcher?.onBackPressed()
                        else viewModel.cancel()
                    }
                ) {
                    // Trailing actions are the delete and edit icons in view mode and a single
                    // save button otherwise, so save is never reachable while viewing.
                    if (inputState == InputState.VIEW) {
                        // Deletion runs only after the user confirms in a platform AlertDialog;
                        // the negative button just dismisses it without touching the view model.
                        IconButton(onClick = {
                            val builder = AlertDialog.Builder(context)
                            builder.setTitle(R.string.mileage_delete_header)
                                .setMessage(R.string.mileage_delete_message)
                                .setPositiveButton(
                                    android.R.string.ok
                                ) { _, _ ->
                                    viewModel.delete()
                                }
                                .setNegativeButton(
                                    android.R.string.cancel
                                ) { _, _ ->
                                    // User cancelled action.
                                }
                            with(builder) {
                                show()
                            }
                        }, content = lambda_2)
                        // The toolbar swaps to the save button only once the view model's
                        // inputState leaves VIEW and the collected state recomposes.
                        IconButton(onClick = { viewModel.edit() }, content = lambda_3)
                    }
                    else {
                        TextButton(
                            onClick = { viewModel.save() },
                            content = lambda_4
                        )
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = scaffoldState.snackbarHostState) },
            content = {
                Mileage(state.value)

                if(state.value.editAsync is Success) {
                    // The string is read here because stringResource is composable and cannot be
                    // called inside the LaunchedEffect coroutine.
                    val successSnackbarMessage = stringResource(R.string.mileage_edit_success_message)
                    // Keyed on the snackbar host state, which does not change, so the effect
                    // starts once while editAsync stays Success and is cancelled if it leaves
                    // Success. Because showSnackbar suspends until the snackbar is dismissed or
                    // times out, editAlertShown is called only after that.
                    LaunchedEffect(scaffoldState.snackbarHostState) {
                        scaffoldState.snackbarHostState.showSnackbar(successSnackbarMessage)
                        viewModel.editAlertShown()
                    }
                }
            }
        )
    }
    /**
     * A null contentDescription marks this drop-down arrow as decorative.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            tint = StrideColor.accentSecondary
        )
    }
}
