package com.quarilix.drive.feature.enterprise_main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.YearSelectable
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.view.dialog.bottomactions.FabAction
import com.quarilix.drive.common.ui.view.dialog.bottomactions.setupFab
import com.quarilix.drive.common.ui.view.main.TabButton
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.data.source.banking.BankingRepository
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.FragmentEnterpriseMainBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import com.quarilix.drive.feature.benefits.BrazeBenefitsTabFragment
import com.quarilix.drive.feature.deals.DealsHomeFragment
import com.quarilix.drive.feature.drive_recording.DriveRecordingFragment
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedState
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedViewModel
import com.quarilix.drive.feature.drive_recording.GetUntaggedDrivesUseCase
import com.quarilix.drive.feature.enterprise_main.di.DaggerEnterpriseMainComponent
import com.quarilix.drive.feature.enterprise_taxes.EnterpriseTaxesFragment
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeFragment
import javax.inject.Inject

class EnterpriseMainFragment : BaseFragment(), YearSelectable {
    private val binding: FragmentEnterpriseMainBinding by viewBinding(FragmentEnterpriseMainBinding::bind)
    private val viewModel: EnterpriseMainViewModel by fragmentViewModel()
    private val yearSharedViewModel: YearSelectionViewModel by activityViewModel()
    private val driveRecordingSharedViewModel: DriveRecordingSharedViewModel by activityViewModel()
    private val enterpriseViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val args: EnterpriseMainFragmentArgs by navArgs()

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var powerManager: PowerManager

    @Inject
    lateinit var getUntaggedDrivesUseCase: GetUntaggedDrivesUseCase

    @Inject
    lateinit var androidVersionHandler: AndroidVersionHandler

    @Inject
    lateinit var locationPermissionsController: LocationPermissionsController

    @Inject
    lateinit var strideOptimizelyManager: StrideOptimizelyManager

    @Inject
    lateinit var isMileageInProgressAlsoRestartUseCase: IsMileageInProgressAlsoRestartUseCase

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var bankingRepository: BankingRepository

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var tabsToButtonsMapping: Map<EnterpriseMainState.Tab, TabButton>? = null

    /**
     * Last settled state (collapsed or expanded) of the drive recording sheet; the sheet is put back
     * into it when the user starts dragging.
     */
    private var lastBottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * The launcher is registered as a property so registration happens before the fragment is
     * created, which handleArguments in onCreate relies on. The second argument is true only when
     * a rationale should be shown for both fine and coarse location.
     */
    private val driveRecordingLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { map ->
        viewModel.recordDrive(
            !map.containsValue(false),
            (
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ),
        )
    }

    override fun getLayoutId() = R.layout.fragment_enterprise_main

    /**
     * Left empty because injection is done in onAttach.
     */
    override fun setupComponent() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so every injected member is set before onCreate handles the
        // navigation arguments.
        DaggerEnterpriseMainComponent.builder()
            .userComponent(userComponent)
            .locationPermissionsModule(LocationPermissionsModule(containingActivity))
            .build()
            .inject(this)

        // This replaces the injected instance with the one from userComponent. It must stay after
        // inject() or it would be overwritten.
        strideOptimizelyManager = userComponent.strideOptimizelyManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Commands are handled before any view exists, so they only reach the view model or the
        // permission launcher. A blank or unknown command does nothing.
        handleArguments()
    }

    /**
     * Both fields hold references tied to the destroyed view and are rebuilt in onViewCreated.
     */
    override fun onDestroyView() {
        bottomSheetBehavior = null
        tabsToButtonsMapping = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so an ongoing drive is picked up again after returning from
        // another screen.
        viewModel.checkForInProgressDrive()

        // Navigate to the estimated taxes screen when an estimation result arrives
        setFragmentResultListener(ESTIMATION_DATA_KEY) { _, _ ->
            findNavController().navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToEstimatedTaxes())
        }

        setFragmentResultListener(ADD_DEDUCTIONS_DATA_KEY) { _, _ ->
            findNavController().navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToAddExpense())
        }

        setFragmentResultListener(DEDUCTIONS_INCOME_DATA_KEY) { _, _ ->
            findNavController().navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToDeductionsIncome())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpDriveRecordingUi()

        subscribeToDriveRecordingSharedViewModel()
        setUpNavigation()
        subscribeToYearSelectionViewModel()
        subscribeToViewModel()

        // Initialization runs after all subscriptions so the first state updates reach them.
        viewModel.initialize()

        setupFab(binding.fabButton) { fabAction ->
            onFabSelection(fabAction)
        }
    }

    private fun handleArguments() {
        if (args.command.isNotBlank()) {
            when (args.command) {
                COMMAND_RECORD_DRIVE -> {
                    attemptToStartDriveRecording()
                }
                COMMAND_DRIVE_IN_PROGRESS -> {
                    viewModel.checkForInProgressDrive()
                }
                COMMAND_TAX -> {
                    viewModel.navigateToTab(EnterpriseMainState.Tab.TAXES)
                }
                COMMAND_HOME -> {
                    viewModel.navigateToTab(EnterpriseMainState.Tab.HOME)
                }
                COMMAND_DEALS -> {
                    viewModel.navigateToTab(EnterpriseMainState.Tab.DEALS)
                }
                COMMAND_BENEFITS -> {
                    viewModel.navigateToTab(EnterpriseMainState.Tab.BENEFITS)
                }
            }
        }
    }

    private fun setUpDriveRecordingUi() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.driveRecordingFragmentContainer).apply {
            state = STATE_COLLAPSED
            // INVISIBLE rather than GONE keeps the container laid out while no drive is shown.
            binding.driveRecordingFragmentContainer.visibility = View.INVISIBLE

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // State changes before the drive fragment is added, or after it is gone, are
                    // ignored. This leaves the tab padding and lastBottomSheetState alone while no
                    // drive is shown.
                    if (!isDriveRecordingFragmentActive()) {
                        return
                    }

                    // Pages are padded by the peek height so the collapsed sheet doesn't cover
                    // their bottom.
                    binding.enterpriseTabsContainer.setPadding(0, 0, 0, peekHeight)
                    when (newState) {
                        // The user can't drag the sheet. Any drag is answered by snapping back to
                        // the last settled state, so only code moves it between collapsed and
                        // expanded.
                        STATE_DRAGGING -> {
                            state = lastBottomSheetState
                        }
                        STATE_COLLAPSED -> {
                            onBottomSheetCollapsed()
                            lastBottomSheetState = newState
                        }
                        STATE_EXPANDED -> {
                            lastBottomSheetState = newState
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) = Unit
            })
        }
    }

    private fun subscribeToViewModel() {
        subscribeToSelectedTab()
        viewModel.selectSubscribe(EnterpriseMainState::userEmail) { email ->
            containingActivity.setNavigationHeaderEmail(email)
        }
        viewModel.selectSubscribe(EnterpriseMainState::driveState) { driveState ->
            when (driveState) {
                EnterpriseMainState.DriveState.SHOW_ASK_PERMISSION -> {
                    showAskPermissionAgainDialog()
                    // The state is reset right after the dialog is shown. Without this, the same
                    // dialog would open again whenever the state is delivered again.
                    viewModel.onDriveErrorDialogShown()
                }
                EnterpriseMainState.DriveState.SHOW_GO_TO_SETTINGS -> {
                    showGoToLocationPermissionsSettingsDialog()
                    viewModel.onDriveErrorDialogShown()
                }
                EnterpriseMainState.DriveState.SHOW_BATTERY_SAVER_WARNING -> {
                    // Battery saver warnings are cleared through their own call, separate from the
                    // permission dialogs.
                    showBatterySaverWarningDialog()
                    viewModel.onBatterySaverWarningDialogShown()
                }
                EnterpriseMainState.DriveState.IN_PROGRESS -> {
                    expandRecordDrive(true)
                }
                else -> Unit
            }
        }
        viewModel.selectSubscribe(EnterpriseMainState::hasLinkedBankAccount) { isBankingActive ->
            containingActivity.setBankAccountState(isBankingActive)
        }
        // This runs when either value changes. It navigates only while no drive is active, and
        // clears the id first so the same id never opens tagging twice.
        viewModel.selectSubscribe(EnterpriseMainState::driveThatNeedsTagging, EnterpriseMainState::driveState) { jobTaggingId, driveState ->
            if (jobTaggingId == null || driveState != EnterpriseMainState.DriveState.IDLE) return@selectSubscribe
            viewModel.driveTaggingProcessed()

            findNavController().navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToJobTagging(jobTaggingId))
        }
    }

    private fun subscribeToYearSelectionViewModel() {
        yearSharedViewModel.selectSubscribe(YearSelectionState::selectedYear) { selectedYear ->
            val tab = currentTab
            // The title shows the year only on the taxes tab, so other tabs ignore year changes.
            if (tab == EnterpriseMainState.Tab.TAXES) {
                containingActivity.setToolbarTitle(EnterpriseMainState.Tab.TAXES, selectedYear)
            }
        }
    }

    private fun subscribeToDriveRecordingSharedViewModel() {
        driveRecordingSharedViewModel.selectSubscribe(DriveRecordingSharedState::recordingVisible) { shouldShowRecordingVisible ->
            if (shouldShowRecordingVisible) expandRecordDrive(true) else collapseRecordDrive()
        }
        driveRecordingSharedViewModel.selectSubscribe(DriveRecordingSharedState::recordingCleanup) { cleanUp ->
            if (cleanUp) {
                cleanUpDriveFragment()
                driveRecordingSharedViewModel.driveFragmentCleared()
            }
        }
    }

    private fun onFabSelection(fabAction: FabAction) {
        when (fabAction) {
            FabAction.ADD_MILEAGE -> navigateToAddMileage()
            FabAction.ADD_EXPENSE -> addExpense()
            FabAction.ADD_INCOME -> addIncome()
            FabAction.RECORD_A_DRIVE -> attemptToStartDriveRecording()
            FabAction.DRIVE_IN_PROGRESS -> expandRecordDrive(false)
            else -> Unit
        }
    }

    private fun cleanUpDriveFragment() {
        // The peek height is cleared before collapsing so the collapse ends with the container
        // hidden rather than left as a peek bar.
        bottomSheetBehavior?.peekHeight = 0
        collapseRecordDrive()
        viewModel.finishDrive()

        childFragmentManager.findFragmentById(R.id.drive_recording_fragment_container)
            ?.let { fragment ->
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }

        // Only the tab fragments the pager currently holds in childFragmentManager get refreshed.
        // Tabs not yet created load fresh when first shown.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is StrideGuideHomeFragment) {
                fragment.refresh()
            } else if (fragment is EnterpriseTaxesFragment) {
                fragment.refresh()
            }
        }
    }

    override fun onYearSelected(year: Int) {
        yearSharedViewModel.selectYear(year)
    }

    override fun openYearSelector() {
        withState(yearSharedViewModel, viewModel) { yearState, tabState ->
            if (tabState.selectedTab == EnterpriseMainState.Tab.TAXES) {
                containingActivity.openYearSelector(yearState.selectedYear)
            }
        }
    }

    private fun setUpNavigation() {
        fun navPair(
            tab: EnterpriseMainState.Tab,
            @StringRes labelRes: Int,
            @DrawableRes drawableId: Int,
        ): Pair<EnterpriseMainState.Tab, TabButton> {
            return tab to TabButton.create(requireContext(), labelRes, drawableId) {
                val fromTab = withState(viewModel) { it.selectedTab }
                userEventsManager.onNavClick(fromTab, tab)
                viewModel.navigateToTab(tab)
            }
        }

        // toSortedMap orders by the enum's natural order, so buttons are added in Tab declaration
        // order whatever order the pairs are listed in. This keeps button order in line with pager
        // positions.
        tabsToButtonsMapping = mapOf(
            navPair(EnterpriseMainState.Tab.HOME, R.string.home, R.drawable.ic_home),
            navPair(EnterpriseMainState.Tab.TAXES, R.string.taxes, R.drawable.ic_taxes),
            navPair(EnterpriseMainState.Tab.BENEFITS, R.string.benefits, R.drawable.ic_benefits),
            navPair(EnterpriseMainState.Tab.DEALS, R.string.deals, R.drawable.ic_deals),
        ).toSortedMap()
        binding.enterpriseTabs.addTabButtons(tabsToButtonsMapping?.values?.toList() ?: emptyList())
        // Swiping is disabled, so pages change only through selectedTab.
        binding.enterpriseTabsContainer.isUserInputEnabled = false
        binding.enterpriseTabsContainer.adapter = TabsPagerAdapter(this)
    }

    /**
     * Pager positions are Tab ordinals: the adapter builds pages from Tab.values() and
     * navigateToTab moves by ordinal. Reordering or adding Tab constants changes every position,
     * and a current item past the enum's size would throw here.
     */
    private val currentTab: EnterpriseMainState.Tab
        get() = EnterpriseMainState.Tab.values()[binding.enterpriseTabsContainer.currentItem]

    private fun subscribeToSelectedTab() {
        viewModel.selectSubscribe(EnterpriseMainState::selectedTab) { selectedTab ->
            logger.d("selectedTab=$selectedTab")
            val year = withState(yearSharedViewModel) { it.selectedYear }
            containingActivity.setToolbarTitle(selectedTab, year)

            binding.enterpriseTabs.clearSelections()
            tabsToButtonsMapping?.get(selectedTab)?.select()
            (requireActivity().application as StrideApplication).setDrawReady()
            navigateToTab(selectedTab)
        }
    }

    private fun navigateToTab(enterpriseTab: EnterpriseMainState.Tab) {
        binding.enterpriseTabsContainer.setCurrentItem(enterpriseTab.ordinal, false)
    }

    private fun navigateToAddMileage() {
        findNavController().navigate(
            EnterpriseMainFragmentDirections.actionEnterpriseMainToAddMileage(),
        )
    }

    /**
     * The adapter is bound to the view lifecycle, so it must be created after the view exists, as
     * setUpNavigation does. Page fragments live in this fragment's childFragmentManager.
     */
    class TabsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        override fun createFragment(position: Int): BaseFragment {
            return when (EnterpriseMainState.Tab.values()[position]) {
                EnterpriseMainState.Tab.HOME -> StrideGuideHomeFragment()
                EnterpriseMainState.Tab.TAXES -> EnterpriseTaxesFragment()
                EnterpriseMainState.Tab.BENEFITS -> BrazeBenefitsTabFragment()
                EnterpriseMainState.Tab.DEALS -> DealsHomeFragment()
            }
        }

        override fun getItemCount(): Int {
            return EnterpriseMainState.Tab.values().size
        }
    }

    private fun expandRecordDrive(shouldAutoStartRecording: Boolean) {
        // Wait until we have our primary views initialized so we can find our toolbar.
        if (binding.enterpriseTabs.height == 0) {
            // Post to the next draw cycle so we can wait
            binding.enterpriseTabs.post {
                expandRecordDrive(shouldAutoStartRecording)
            }
            return
        }

        binding.enterpriseTabsContainer.let { _ ->
            // Calculate the peek height based on the actual drive fragment's toolbar height
            val toolbarHeight = activity?.findViewById<View>(R.id.drive_recording_toolbar)?.height ?: binding.enterpriseTabs.height
            bottomSheetBehavior?.peekHeight = toolbarHeight

            // At most one drive fragment is ever added to the container. Later calls only re-show
            // and re-expand it.
            if (!isDriveRecordingFragmentActive()) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.drive_recording_fragment_container,
                        DriveRecordingFragment.newInstance(),
                    ).commit()
            }

            binding.driveRecordingFragmentContainer.visibility = View.VISIBLE

            bottomSheetBehavior?.let {
                binding.enterpriseTabsContainer.setPadding(0, 0, 0, it.peekHeight)
            }

            // Expanding is posted so the sheet changes state after the container has become
            // visible and been laid out.
            binding.driveRecordingFragmentContainer.post {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * A peek height of 0 is only set by cleanUpDriveFragment, so the container is hidden only once
     * a drive has ended. Otherwise the collapsed sheet stays visible at its peek height.
     */
    private fun onBottomSheetCollapsed() {
        if (bottomSheetBehavior?.peekHeight == 0) {
            binding.driveRecordingFragmentContainer.visibility = View.GONE
        }
    }

    private fun attemptToStartDriveRecording() {
        // Fine and coarse location are requested together, and recording is allowed only when
        // neither is denied.
        driveRecordingLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    private fun addExpense() {
        userEventsManager.onSelectRecordType("expense")
        try {
            // If navigating throws IllegalArgumentException, the back stack is popped and the
            // error is logged instead of crashing.
            navigate(R.id.action_enterprise_main_to_add_expense)
        } catch (cause: IllegalArgumentException) {
            findNavController().popBackStack()
            logger.e("back stack popped")
        }
    }

    private fun addIncome() {
        userEventsManager.onSelectRecordType("income")
        navigate(R.id.action_enterprise_main_to_edit_earning)
    }

    private fun collapseRecordDrive() {
        // Setting the state the sheet is already in fires no onStateChanged, so the collapsed
        // handling is called directly in that case.
        if (bottomSheetBehavior?.state == STATE_COLLAPSED) {
            onBottomSheetCollapsed()
        } else {
            bottomSheetBehavior?.state = STATE_COLLAPSED
        }
    }

    private fun isDriveRecordingFragmentActive(): Boolean {
        return isAdded && childFragmentManager.findFragmentById(R.id.drive_recording_fragment_container) != null
    }

    private fun showAskPermissionAgainDialog() {
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.location_permission_denied_dont_ask_again_dialog_title)
            .setMessage(R.string.location_permission_denied_dont_ask_again_dialog_description)
            .setPositiveButton(R.string.lets_go) { _, _ -> attemptToStartDriveRecording() }
            .setNegativeButton(R.string.later, null)
            .show()
    }

    private fun showGoToLocationPermissionsSettingsDialog() {
        val formattedDrivingExplanation = resources.getString(
            R.string.background_location_permission_explanation,
            resources.getString(R.string.background_location_permission_explanation_label),
        )
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.background_location_permission)
            .setMessage(formattedDrivingExplanation)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    IntentUtil.Builder(containingActivity)
                        .action(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .data(Uri.fromParts("package", containingActivity.packageName, null))
                        .flags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION,
                        )
                        .build().intent(),
                )
            }
            .setNegativeButton(R.string.later, null)
            .show()
    }

    private fun showBatterySaverWarningDialog() {
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.battery_saver_location_title)
            .setMessage(R.string.battery_saver_location_description)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(
                    IntentUtil.Builder(containingActivity)
                        .action(Settings.ACTION_BATTERY_SAVER_SETTINGS)
                        .flags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION,
                        )
                        .build().intent(),
                )
            }
            .setNegativeButton(R.string.later, null)
            .show()
    }

    companion object {
        /**
         * These values are matched against args.command in handleArguments.
         */
        private const val COMMAND_RECORD_DRIVE = "record_drive_requested"
        private const val COMMAND_DRIVE_IN_PROGRESS = "drive_in_progress_requested"
        private const val COMMAND_TAX = "tax"
        private const val COMMAND_HOME = "home"
        private const val COMMAND_DEALS = "deals"
        private const val COMMAND_BENEFITS = "benefits"

        /**
         * Fragment result keys: each one opens its screen when a result with that key arrives.
         */
        private const val ESTIMATION_DATA_KEY = "ESTIMATION"
        private const val ADD_DEDUCTIONS_DATA_KEY = "DEDUCTION"
        private const val DEDUCTIONS_INCOME_DATA_KEY = "AM_DEDUCTIONS"
    }
}

const val KEY_RECORD_DRIVE_REQUESTED = "record_drive_requested"
const val KEY_DRIVE_IN_PROGRESS_REQUESTED = "drive_in_progress_requested"

/**
 * Tab keys are lowercase strings; "tax" differs from the enum name TAXES.
 */
const val KEY_OPEN_HOME_TAB = "home"

const val KEY_OPEN_TAXES_TAB = "tax"

const val KEY_OPEN_BENEFITS_TAB = "benefits"

const val KEY_OPEN_DEALS_TAB = "deals"
