/*
 * Hosts a two-tab pager, deductions at index 0 and income at index 1, with a header of year
 * totals, a floating action button, an earnings banner and a chain of review prompts. State flows
 * in from DeductionsIncomeViewModel and the activity-wide YearSelectionViewModel through
 * selectSubscribe callbacks. Those callbacks push lists into DeductionsIncomePagerAdapter and text
 * into the header. The pager and all state subscriptions are set up once per view, on the first
 * onResume after the view is created. Listeners, fragment results and the FAB are wired on every
 * resume. Every screen change except add expense goes through navigateSafely, which does nothing
 * when the action's target is not in the current graph.
 */
package com.quarilix.drive.feature.deductions_income

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.YearSelectable
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.DialogWithEditText
import com.quarilix.drive.common.ui.view.dialog.bottomactions.FabAction
import com.quarilix.drive.common.ui.view.dialog.bottomactions.setupFab
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.PayloadUtil
import com.quarilix.drive.data.source.user.UserCache
import com.quarilix.drive.databinding.FragmentDeductionsIncomeBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeState.TabSelection
import com.quarilix.drive.feature.deductions_income.di.DaggerDeductionsIncomeComponent
import java.text.NumberFormat
import javax.inject.Inject

/**
 * A screen with a deductions tab and an income tab, driven by view-model state and fragment
 * results from the screens it opens.
 */
class DeductionsIncomeFragment :
    BaseFragment(),
    YearSelectable {
    companion object {
        // Refreshes deductions
        const val RESULT_DEDUCTION_REFRESH = "DEDUCTION_REFRESH"

        // Refreshes income
        const val RESULT_INCOME_REFRESH = "INCOME_REFRESH"

        // Opens the add expense screen
        const val RESULT_FRAGMENT_DEDUCTION = "DEDUCTION"

        // Opens the add income screen
        const val RESULT_FRAGMENT_ADD_INCOME = "ADD_INCOME"

        /**
         * Request key whose bundle carries a tab index under RESULT_FRAGMENT_NAVIGATION_STATE.
         */
        const val RESULT_FRAGMENT_NAVIGATION = "NAVIGATED"
        const val RESULT_FRAGMENT_NAVIGATION_STATE = "NAVIGATION_STATE"
        /**
         * Pager positions; onPageSelected and the navigation result both rely on these matching
         * the adapter's page order.
         */
        const val DEDUCTIONS_TAB = 0
        const val INCOME_TAB = 1
        const val NUM_TABS = 2
    }

    /**
     * Read from the cache on each access, so it reflects a banner that was closed moments ago.
     */
    private val earningFeature: Boolean get() = userCache.shouldShowNewEarningBanner()
    lateinit var viewModelFactory: DeductionsIncomeViewModel.Factory
    private val binding by viewBinding(FragmentDeductionsIncomeBinding::bind)
    private val activityViewModel by activityViewModel(EnterpriseActivityViewModel::class)
    internal val viewModel by fragmentViewModel(DeductionsIncomeViewModel::class)
    private val sharedViewModel by activityViewModel(YearSelectionViewModel::class)
    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var strideOptimizelyManager: StrideOptimizelyManager

    @Inject
    lateinit var userCache: UserCache

    override val layoutId = R.layout.fragment_deductions_income

    // Set once the current view has its pager and state subscriptions.
    private var viewSubscribed = false

    /**
     * Clearing the flag makes the next onResume build a new pager and subscribe again for the new
     * view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewSubscribed = false
    }

    override fun onResume() {
        super.onResume()
        // Captured before the flag is set, so it is true only on the first resume after the view
        // was created.
        val firstResumeOfView = !viewSubscribed
        viewSubscribed = true
        if (firstResumeOfView) {
            // Must run before the subscriptions below, because they cast the pager's adapter to
            // DeductionsIncomePagerAdapter. The adapter is built once per view, and the
            // subscriptions fill it from the current state.
            initializePager()

            // Registered before the pager is selected, so a pending review prompt is shown on
            // first resume.
            subscribeToInAppAndContextMenu()

            // DeductionsIncomeViewModel
            subscribeToDeductionsAndIncomeRequests()

            // YearSelectionViewModel
            subscribeToYearSelectorAndHeader()
        }

        // Runs on every resume, not only the first, so the FAB is wired again after each return to
        // this screen.
        setupFab(binding.deductionsIncomeFab) {
            onFabSelection(it)
        }

        // Show banner state
        if (firstResumeOfView) {
            // The banner shows only on the earnings tab, and only while the cache still allows it;
            // switching to deductions always hides it.
            viewModel.selectSubscribe(DeductionsIncomeState::selection) {
                if (it == TabSelection.EARNINGS) {
                    setBannerVisible(earningFeature)
                } else {
                    setBannerVisible(false)
                }
            }
        }

        // Closing the banner records it in the cache, so earningFeature stays false afterwards.
        binding.bannerClose.setOnClickListener {
            setBannerShown()
            setBannerVisible(false)
        }

        // Take a look at earnings screen
        binding.bannerTextContainer.setOnClickListener {
            // Navigates first, then marks the banner as seen so it does not come back after
            // returning.
            navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToEarningFeature())
            setBannerShown()
            setBannerVisible(false)
        }

        // Uses false, whereas swipe-to-refresh in the pager passes true.
        setFragmentResultListener("AM_REFRESH") { _, _ ->
            viewModel.refresh(false)
        }

        setFragmentResultListener(RESULT_DEDUCTION_REFRESH) { _, _ ->
            viewModel.refreshDeductions()
        }

        setFragmentResultListener(RESULT_INCOME_REFRESH) { _, _ ->
            viewModel.refreshIncome()
        }

        // For example, a bundle holding INCOME_TAB while deductions is selected gives tab 1 and
        // selectedTab 0, so the pager moves to page 1. A bundle with no tab falls back to
        // DEDUCTIONS_TAB.
        setFragmentResultListener(RESULT_FRAGMENT_NAVIGATION) { _, result ->
            withState(viewModel) { state ->
                // Switch to the tab the result asks for
                val tab = result.getInt(RESULT_FRAGMENT_NAVIGATION_STATE, DEDUCTIONS_TAB)
                // Maps the current tab selection back to a pager index, so the pager only moves
                // when the requested tab differs; moving it fires onPageSelected, which updates
                // selection in turn.
                val selectedTab = if (state.selection == TabSelection.EARNINGS) INCOME_TAB else DEDUCTIONS_TAB
                if (tab != selectedTab) {
                    binding.deductionsIncomePager.currentItem = tab
                }
            }
        }

        setFragmentResultListener(RESULT_FRAGMENT_ADD_INCOME) { _, _ ->
            navigateToAddIncome()
        }

        // An estimation result closes this screen by popping it from the back stack.
        setFragmentResultListener("ESTIMATION") { _, _ ->
            popBackStack()
        }

        // Navigates by raw action id, without the destination check that navigateSafely adds.
        setFragmentResultListener(RESULT_FRAGMENT_DEDUCTION) { _, _ ->
            navigate(R.id.action_deductions_income_to_add_expense)
        }
    }

    /**
     * Builds the adapter, binds tab titles and maps page changes to view-model tab selections;
     * callers must run this before any cast of the pager adapter.
     */
    private fun initializePager() {
        binding.deductionsIncomePager.adapter =
            DeductionsIncomePagerAdapter(
                object : DeductionsIncomePagerAdapter.DeductionsIncomeListener {
                    override fun onDeductionClicked(deductionId: String) {
                        navigateToDeductionReceiptSummary(deductionId)
                    }

                    // Tells the view model the selection was handled before leaving for the
                    // earning details screen.
                    override fun onEarningClicked(earningId: String) {
                        viewModel.selectedItemHandled()
                        navigateToEarningDetails(earningId)
                    }

                    override fun onMileageClicked(mileageId: String) {
                        navigateToMileageDetails(mileageId)
                    }

                    // The tab index is not passed on; the view model decides which list to extend.
                    override fun onEndOfFullyLoadedList(selectedTab: Int) {
                        viewModel.loadMore()
                    }

                    // Horizontal swiping is disabled while a list scrolls and enabled again once
                    // it is idle, so vertical and page gestures do not fight.
                    override fun onIdleScrollState() {
                        binding.deductionsIncomePager.isUserInputEnabled = true
                    }

                    override fun onScrollingScrollState() {
                        binding.deductionsIncomePager.isUserInputEnabled = false
                    }

                    // Refreshes both lists whichever tab was pulled; the true flag sets it apart
                    // from the AM_REFRESH path.
                    override fun onSwipeRefresh(selectedTab: Int) {
                        viewModel.refresh(true)
                    }
                },
                binding.deductionsIncomeFab,
                requireContext(),
            )

        binding.deductionsIncomePager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Every page change shows the FAB again, in case a list scroll hid it. Positions
                // other than 0 or 1 change no selection.
                override fun onPageSelected(position: Int) {
                    binding.deductionsIncomeFab.show()

                    when (position) {
                        DEDUCTIONS_TAB -> {
                            viewModel.onTabSelected(TabSelection.DEDUCTIONS)
                        }

                        INCOME_TAB -> {
                            viewModel.onTabSelected(TabSelection.EARNINGS)
                        }
                    }
                }
            },
        )

        // Assign text to the tabs
        val callback =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.setText(
                    if (position == 0) {
                        // Position 0 gets the deductions title; any other position gets the income
                        // title.
                        resources.getString(R.string.deductions)
                    } else {
                        resources.getString(R.string.income)
                    },
                )
            }
        // attach must follow setting the adapter, because the mediator reads the pager's adapter
        // when it is attached.
        TabLayoutMediator(binding.deductionsIncomeTabs, binding.deductionsIncomePager, callback).attach()
    }

    /**
     * Actions not listed here, such as any future FabAction, do nothing.
     */
    private fun onFabSelection(action: FabAction) {
        when (action) {
            FabAction.ADD_EXPENSE -> navigate(R.id.action_deductions_income_to_add_expense)
            FabAction.ADD_INCOME -> navigateToAddIncome()
            FabAction.RECORD_A_DRIVE -> navigateToHomeWithDrive("record_drive_requested")
            FabAction.DRIVE_IN_PROGRESS -> navigateToHomeWithDrive("drive_in_progress_requested")
            FabAction.ADD_MILEAGE -> navigateToAddMileage()
            else -> { /* NOOP */ }
        }
    }

    private fun navigateToAddMileage() {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToAddMileage())
    }

    /**
     * The request string is passed as an argument to the main screen, which decides whether to
     * start or show a drive.
     */
    private fun navigateToHomeWithDrive(driveRequest: String) {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.returnToEnterpriseMain(driveRequest))
    }

    private fun navigateToAddIncome() {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToAddEarning())
    }

    /**
     * Navigates only when the action's destination is found in the current graph.
     */
    private fun navigateSafely(navController: NavController, direction: NavDirections) {
        // Returns with no navigation when there is no current destination, or when that
        // destination has no action with this id. For example, a second tap after the first
        // navigation has already changed the destination finds no action and is ignored.
        val destination = navController.currentDestination ?: return
        val action = destination.getAction(direction.actionId) ?: return
        // A missing id becomes 0, and 0 skips navigation below.
        val destinationId = action.destinationId.orEmpty()
        // A graph holds its own children; any other destination is looked up in its parent graph
        val graph = if (destination is NavGraph) destination else destination.parent
        if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
            navController.navigate(direction)
        }
    }

    /**
     * Maps null to the given default, which is 0 unless one is passed.
     */
    private fun Int?.orEmpty(default: Int = 0): Int = this ?: default

    /**
     * All interaction with deductions & income
     */
    private fun subscribeToDeductionsAndIncomeRequests() {
        // Fires whenever any of the three fields changes. hasLoadedAllDeductions is applied only
        // on Success, so the adapter's end-of-list flag is not changed while a load is running.
        viewModel.selectSubscribe(
            DeductionsIncomeState::deductionState,
            DeductionsIncomeState::taxPeriods,
            DeductionsIncomeState::hasLoadedAllDeductions,
        ) { deductionRequest, taxPeriods, hasLoadedAllItems ->
            val deductionAdapter = binding.deductionsIncomePager.adapter as DeductionsIncomePagerAdapter
            // Invoking the request gives its value, or null when it holds none, which orEmpty
            // turns into an empty list.
            val deductions = deductionRequest()?.deductions.orEmpty()

            when (deductionRequest) {
                is Fail -> deductionAdapter.setFailedState(DEDUCTIONS_TAB)
                is Uninitialized -> deductionAdapter.setLoadingState(DEDUCTIONS_TAB)
                is Loading -> {
                    // A Loading that still holds earlier deductions keeps them on screen instead
                    // of swapping in a spinner. Only an empty one shows the loading state.
                    if (deductions.isEmpty()) {
                        deductionAdapter.setLoadingState(DEDUCTIONS_TAB)
                    } else {
                        deductionAdapter.setDeductions(deductions, taxPeriods)
                    }
                }

                is Success -> {
                    deductionAdapter.setDeductions(deductions, taxPeriods)
                    deductionAdapter.setHasLoadedAllItems(DEDUCTIONS_TAB, hasLoadedAllItems)
                }
            }
        }

        // Same handling as deductions, for the income page, without tax periods.
        viewModel.selectSubscribe(
            DeductionsIncomeState::earningState,
            DeductionsIncomeState::hasLoadedAllEarnings,
        ) { earningRequest, hasLoadedAllItems ->
            val earningAdapter = binding.deductionsIncomePager.adapter as DeductionsIncomePagerAdapter
            val earnings = earningRequest()?.earnings.orEmpty()

            when (earningRequest) {
                is Fail -> earningAdapter.setFailedState(INCOME_TAB)
                is Uninitialized -> earningAdapter.setLoadingState(INCOME_TAB)
                is Loading -> {
                    if (earnings.isEmpty()) {
                        earningAdapter.setLoadingState(INCOME_TAB)
                    } else {
                        earningAdapter.setEarnings(earnings)
                    }
                }

                is Success -> {
                    earningAdapter.setEarnings(earnings)
                    earningAdapter.setHasLoadedAllItems(INCOME_TAB, hasLoadedAllItems)
                }
            }
        }

        // An error is shown only while the fragment is attached to a context, and is then reported
        // back to the view model through errorHandled.
        viewModel.selectSubscribe(DeductionsIncomeState::error) { error ->
            if (error != null && context != null) {
                showUnknownError()
                viewModel.errorHandled()
            }
        }
    }

    /**
     * Show in app review prompt
     */
    private fun subscribeToInAppAndContextMenu() {
        // After showing the prompt, the fragment reports it back to the view model through
        // onAppReviewDisplayed.
        viewModel.selectSubscribe(DeductionsIncomeState::displayInAppReview) {
            if (it) {
                showInAppReviewPrompt()
                viewModel.onAppReviewDisplayed()
            }
        }
    }

    /**
     * Year selection and header
     */
    @Suppress("LongMethod")
    private fun subscribeToYearSelectorAndHeader() {
        // The year chosen anywhere in the activity is forwarded to this screen's view model, which
        // reloads for that tax year.
        sharedViewModel.selectSubscribe(YearSelectionState::selectedYear) {
            viewModel.selectTaxYear(it)
        }

        // Rebuilds the whole header whenever the year, the tab or any of the three requests
        // changes.
        viewModel.selectSubscribe(
            DeductionsIncomeState::year,
            DeductionsIncomeState::selection,
            DeductionsIncomeState::deductionState,
            DeductionsIncomeState::yearEstimation,
            DeductionsIncomeState::earningState,
        ) { taxYear, tabSelection, deductionRequest, estimationRequest, earningRequest ->
            if (tabSelection == TabSelection.DEDUCTIONS) {
                val deductions = deductionRequest()?.deductions
                val totalDeductions = deductionRequest()?.totalDeductions ?: FinancialDecimal.ZERO
                val totalMileage = deductionRequest()?.totalMileage ?: MileageDecimal.ZERO
                // For example, a Loading with no deductions yet, or an Uninitialized request,
                // shows "..." for both totals. A Fail shows the zero fallbacks.
                val shouldShowPlaceholder =
                    when (deductionRequest) {
                        is Loading -> deductions.isNullOrEmpty()
                        is Uninitialized -> true
                        else -> false
                    }

                binding.totalValue.text = if (shouldShowPlaceholder) "..." else totalDeductions.toString()
                binding.totalMiles.text = if (shouldShowPlaceholder) "..." else totalMileage.toString()
                binding.yearDeductionsIncome.text =
                    getString(
                        R.string.year_deductions,
                        taxYear,
                    )
                binding.yearMileage.text =
                    getString(
                        R.string.year_mileage,
                        taxYear,
                    )
                // The toolbar title repeats the deductions year label; the true flag is passed to
                // the activity unchanged.
                activityViewModel.setToolbarTitle(
                    getString(
                        R.string.year_deductions,
                        taxYear,
                    ),
                    true,
                )
            } else {
                // Same placeholder rule as deductions, judged on the earnings request, although
                // the total itself comes from the estimation.
                val shouldShowPlaceholder =
                    when (earningRequest) {
                        is Loading -> earningRequest()?.earnings.isNullOrEmpty()
                        is Uninitialized -> true
                        else -> false
                    }

                binding.totalValue.text =
                    if (shouldShowPlaceholder) {
                        "..."
                    } else {
                        // With no estimation, 0 is formatted in the default locale's currency, for
                        // example "$0.00" under a US locale.
                        NumberFormat.getCurrencyInstance().format(estimationRequest?.totalEarnings ?: 0)
                    }
                // The income tab has no mileage, so both mileage labels are emptied.
                binding.totalMiles.text = ""
                binding.yearDeductionsIncome.text =
                    getString(
                        R.string.year_income,
                        taxYear,
                    )
                binding.yearMileage.text = ""
                activityViewModel.setToolbarTitle(
                    getString(
                        R.string.year_income,
                        taxYear,
                    ),
                    true,
                )
            }
        }
    }

    /**
     * Handle user tapping on a mileage
     */
    private fun navigateToMileageDetails(mileageId: String) {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToMileage(remoteId = mileageId))
    }

    private fun navigateToDeductionReceiptSummary(expenseId: String) {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToExpenseDeductionReceipt(expenseId))
    }

    private fun navigateToEarningDetails(uuid: String) {
        navigateSafely(findNavController(), DeductionsIncomeFragmentDirections.actionDeductionsIncomeToEarningDetails(uuid))
    }

    override fun onYearSelected(year: Int) {
        sharedViewModel.selectYear(year)
    }

    override fun openYearSelector() {
        // The !! throws when the state holds no year yet.
        val taxYear = withState(viewModel) { it.year }
        containingActivity.openYearSelector(taxYear!!)
    }

    override fun setupComponent() {
        DaggerDeductionsIncomeComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)

        strideOptimizelyManager = userComponent.strideOptimizelyManager()
    }

    /**
     * Asks whether the user enjoys the app.
     */
    private fun showInAppReviewPrompt() {
        // The flag is set by each button and by cancel, so the dismiss listener logs a dismissal
        // only when the dialog closed some other way. Cancel runs before the dismiss that follows
        // it, so a cancel is not logged twice.
        var answered = false
        AlertDialog
            .Builder(containingActivity)
            .setMessage(R.string.enjoying_stride)
            .setPositiveButton(R.string.yes) { dialog: DialogInterface?, id: Int ->
                answered = true
                // Yes leads on to the store review prompt; No leads on to the feedback prompt.
                userEventsManager.onReviewAction("Enjoying Stride", "Yes")
                displayReviewRequest()
            }.setNegativeButton(R.string.no) { dialog: DialogInterface?, id: Int ->
                answered = true
                userEventsManager.onReviewAction("Enjoying Stride", "No")
                displayFeedbackPrompt()
            }.setOnDismissListener(
                DialogInterface.OnDismissListener {
                    if (!answered) {
                        userEventsManager.onReviewAction("Enjoying Stride", "Dismiss")
                    }
                },
            ).setOnCancelListener(
                DialogInterface.OnCancelListener {
                    answered = true
                    userEventsManager.onReviewAction("Enjoying Stride", "Dismiss")
                },
            ).show()
    }

    /**
     * Prompt to navigate to the Play Store.
     */
    private fun displayReviewRequest() {
        // Same answered-flag pattern as the first prompt. Here every way out other than Sure is
        // logged as No.
        var answered = false
        AlertDialog
            .Builder(requireActivity())
            .setMessage(R.string.got_a_minute_to_review)
            .setPositiveButton(R.string.sure) { _, _ ->
                answered = true
                userEventsManager.onReviewAction("Got 1 Minute to Review", "Sure")
                val webLink = getString(R.string.play_store_web_link)
                // Opens the store page from the string resource as an external link.
                navigateToExternalLink(webLink)
            }.setNegativeButton(R.string.no) { _, _ ->
                answered = true
                userEventsManager.onReviewAction("Got 1 Minute to Review", "No")
            }
            .setOnDismissListener(
                DialogInterface.OnDismissListener {
                    if (!answered) {
                        userEventsManager.onReviewAction("Got 1 Minute to Review", "No")
                    }
                },
            )
            .setOnCancelListener(
                DialogInterface.OnCancelListener {
                    answered = true
                    userEventsManager.onReviewAction("Got 1 Minute to Review", "No")
                },
            ).show()
    }

    /**
     * Open feedback prompt.
     */
    private fun displayFeedbackPrompt() {
        // The feedback dialog uses a custom view holding a text field.
        val text = DialogWithEditText(requireContext(), null)
        text.setMessage(R.string.how_could_stride_be_improved)
        val builder = AlertDialog.Builder(requireActivity())
        var answered = false
        builder
            .setView(text)
            .setPositiveButton(R.string.submit) { dialog: DialogInterface?, id: Int ->
                answered = true
                val inputText = text.inputText
                // Empty input sends nothing, yet still counts as answered, so no Cancel is logged.
                // Non-empty input goes through guardLargeInput, and the !! requires that call to
                // return non-null.
                if (!TextUtils.isEmpty(inputText)) {
                    userEventsManager.onSubmitFeedback(PayloadUtil.guardLargeInput(inputText)!!)
                }
            }.setNegativeButton(R.string.cancel) { dialog: DialogInterface?, id: Int ->
                answered = true
                userEventsManager.onReviewAction("How Could it be Improved", "Cancel")
            }.setOnDismissListener(
                DialogInterface.OnDismissListener {
                    if (!answered) {
                        userEventsManager.onReviewAction("How Could it be Improved", "Cancel")
                    }
                },
            ).setOnCancelListener(
                DialogInterface.OnCancelListener {
                    answered = true
                    userEventsManager.onReviewAction("How Could it be Improved", "Cancel")
                },
            ).show()
    }

    private fun setBannerVisible(visible: Boolean) {
        // Posted through runOnUiThread, so callers from subscription callbacks can use it. GONE
        // also frees the banner's space in the layout.
        requireActivity().runOnUiThread { binding.bannerContainer.setVisibility(if (visible) View.VISIBLE else View.GONE) }
    }

    private fun setBannerShown() {
        // Persists false so earningFeature stays false from then on.
        userCache.shouldShowNewEarningBanner(false)
        setBannerVisible(false)
    }
}
