/*
 * Shows a full-screen dialog of quick actions and hands the chosen one back to the caller. The
 * buttons are set up only once the view model's userHasDriveReminders request succeeds, and the
 * refresh indicator spins while it loads. onViewCreated reads once from DriveRecordingService
 * whether a drive is being recorded and keeps the answer in isDriveInProgress, which later sets
 * the drive button's label and result. Every button ends in finishWithResult, which posts a
 * FabAction under FAB_REQUEST_CODE and dismisses the dialog.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseDialogFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.ActionsBottomBinding
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import javax.inject.Inject

class BottomActionsDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var bottomActionsViewModelFactory: BottomActionsDialogViewModel.Factory

    override val layoutId: Int = R.layout.actions_bottom
    val viewModel: BottomActionsDialogViewModel by fragmentViewModel()

    val binding by viewBinding { view ->
        ActionsBottomBinding.bind(view)
    }

    /**
     * Set once in onViewCreated, so it does not follow changes to the recording service while the
     * dialog is open.
     */
    private var isDriveInProgress = false

    /**
     * Runs on every state change, so this setup must be repeatable: a second Success pass just
     * resets visibility and listeners. Any state other than Loading and Success, such as not
     * started or failed, leaves the views as they are.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            val userHasDriveReminders = state.userHasDriveReminders

            when {
                userHasDriveReminders is Loading -> {
                    binding.refreshLayout.isRefreshing = true
                }
                userHasDriveReminders is Success -> {
                    binding.refreshLayout.isRefreshing = false
                    setupAddExpenseButton()
                    setupAddIncomeButton()
                    setupDriveButton()
                    setupManualMileageButton()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The attributes object is edited in place and then assigned back, because the window
        // applies layout changes only when its attributes are set.
        dialog!!.window!!.apply {
            with(attributes) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            attributes = attributes
            // statusBarColor takes effect only when the status bar is not translucent and the
            // window draws system bar backgrounds, hence these two flag changes.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.navigation_header_background)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDriveInProgress = DriveRecordingService.isRunning
        // The label is set here as well as in setupDriveButton, so it is right even before the
        // reminders request succeeds.
        if (isDriveInProgress) binding.trackMilesOption.setText(R.string.already_tracking_miles)
        // Dismissing this way posts no result, so the caller's result listener stays registered
        // until a later FAB tap replaces it.
        binding.taxSavingsBottomActionsContent.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    private fun setupAddExpenseButton() {
        binding.addAnExpense.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener {
                finishWithResult(FabAction.ADD_EXPENSE)
            }
        }
    }

    private fun setupAddIncomeButton() {
        binding.addIncome.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener {
                finishWithResult(FabAction.ADD_INCOME)
            }
        }
    }

    /**
     * The label and the result both depend on isDriveInProgress: DRIVE_IN_PROGRESS if a recording
     * was running when the view was created, RECORD_A_DRIVE otherwise.
     */
    private fun setupDriveButton() {
        binding.trackMiles.apply {
            visibility = View.VISIBLE
            if (isDriveInProgress) binding.trackMilesOption.setText(R.string.already_tracking_miles)
            setOnSingleClickListener {
                if (isDriveInProgress) {
                    finishWithResult(FabAction.DRIVE_IN_PROGRESS)
                } else {
                    finishWithResult(FabAction.RECORD_A_DRIVE)
                }
            }
        }
    }

    private fun setupManualMileageButton() {
        binding.manualMileage.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener {
                finishWithResult(FabAction.ADD_MILEAGE)
            }
        }
    }

    /**
     * The enum goes into the bundle as a Serializable, which the receiver casts back to FabAction.
     * The result goes to this dialog's parent fragment manager, which is the one setupFab shows it
     * on.
     */
    private fun finishWithResult(fabAction: FabAction) {
        setFragmentResult(FAB_REQUEST_CODE, bundleOf(FAB_ACTION_KEY to fabAction))
        dismiss()
    }
}
