/*
 * Serves as the app's entry activity. It keeps the splash screen up, records Branch attribution,
 * and then routes the user: signed-out users go to onboarding, users without a finished profile go
 * to profiling, users without a profession go to the job selector, and everyone else gets the main
 * layout with toolbar, navigation drawer and year filtering. routeUser runs in the lifecycle scope
 * and loads user status, remote config and the profile before navigateWhenLoggedIn reads the flags
 * they may set. The main binding stays null until that last branch inflates it, which is why the
 * public setters use null-safe access while the setup methods assert it. Toolbar title and the 401
 * dialog follow the Mavericks view model state through onEach subscriptions, and a companion
 * Bundle carries saved screen state from restartWithNewSession into the next onCreate.
 */
package com.quarilix.drive.feature

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseActivity
import com.quarilix.drive.common.core.Destination
import com.quarilix.drive.common.core.YearSelectable
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.extension.setNavigationItemSelectSingleClickListener
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.view.dialog.YearSelectorDialog
import com.quarilix.drive.common.util.isDebugBuild
import com.quarilix.drive.common.util.isProdReleaseBuild
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.common.util.shouldEnableCrashlytics
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.BranchReferringParams
import com.quarilix.drive.data.model.UpdateActivityResponse
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfile
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.ActivityEnterpriseMainBinding
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragment
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragmentDirections
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainState
import com.quarilix.drive.feature.force_upgrade.ForceUpgradeActivity
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.jobs.JobTaggingFragment
import com.quarilix.drive.feature.mileage.Type
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.onboarding.ReauthenticationDialogFragment
import com.quarilix.drive.feature.tour.TourActivity

import io.branch.referral.Branch
import io.reactivex.MaybeSource

import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

import org.json.JSONObject

import kotlin.time.Duration.Companion.seconds

/**
 * As a MavericksView it observes EnterpriseActivityViewModel with onEach; the injected fields
 * below are filled by setupComponent during onCreate, before routeUser reads them.
 */
class EnterpriseActivity : BaseActivity(), MavericksView {

    @Inject
    lateinit var calendar: Calendar

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var enterpriseActivityViewModelFactory: EnterpriseActivityViewModel.Factory

    private val appComponent: AppComponent
        get() = (application as StrideApplication).appComponent

    /**
     * Null when no user session exists; routeUser treats that the same as being signed out, and
     * setupComponent then injects from the app component.
     */
    private val userComponent: UserComponent?
        get() = (application as StrideApplication).userComponent

    private val navController: NavController
        // From the host fragment: a restored host gets its view before its container, which then has no controller.
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /**
     * Called from onCreate right after super; the branch taken decides which graph supplies the
     * injected fields, so user-scoped bindings are only used when a session exists.
     */
    override fun setupComponent() {
        if (userComponent == null) {
            appComponent.inject(this)
        } else {
            DaggerViewComponent.builder()
                .userComponent(userComponent)
                .build()
                .inject(this)
        }
    }

    /**
     * Left empty because the view reacts to state through the onEach subscriptions set up in
     * navigateWhenLoggedIn.
     */
    override fun invalidate() {}

    /**
     * Holds the three parallel checks from requestLoggedInUserStatus; hasNotSelectedProfession is
     * the negation of hasProfessions, so a failed profession lookup counts as not selected.
     */
    data class SplashState(
        val updateActivityResponse: UpdateActivityResponse,
        val shouldShowTour: Boolean,
        val hasNotSelectedProfession: Boolean
    )

    // Lazily create this view when needed so we don't do unnecessary work.
    private val bankLinkingCta by lazy {
        /**
         * Inflated without a parent so setBankAccountState can attach it to the drawer header, or
         * detach it, as the linked-account state changes.
         */
        View.inflate(this, R.layout.bank_linking_cta, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin =
                    resources.getDimensionPixelSize(R.dimen.bank_linking_cta_margin_horizontal_navigation_drawer)
                rightMargin = leftMargin
            }

            // Navigation goes through the visible fragment's controller; if no fragment is
            // visible, the click does nothing.
            setOnSingleClickListener {
                getVisibleFragment()?.findNavController()?.navigate(
                    NavigationMainGraphDirections.actionToAddBankAccount(AddBankAccountFragment.AccessSource.SIDE_MENU)
                )
            }
        }
    }

    /**
     * Null until navigateWhenLoggedIn inflates the main layout; when the user is routed to another
     * activity it stays null, so the public setters below all use binding?.
     */
    var binding: ActivityEnterpriseMainBinding? = null

    private val viewModel: EnterpriseActivityViewModel by viewModel()

    val logger: Logger = Logger(EnterpriseActivity::class.java)

    // The year selector dialog instance.
    private var yearSelectorDialog: YearSelectorDialog? = null

    /**
     * Starts this activity again with the saved state of its screens: the user stays on the screen they were on, and
     * the screens and their view models are built again from the current user component (its new session).
     */
    fun restartWithNewSession() {
        // The state goes into the companion field rather than the intent; the next instance's
        // onCreate takes it and clears it, so only that one instance restores it.
        screens = Bundle().also { onSaveInstanceState(it) }
        startActivity(newIntent(this))
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Relaunches the incoming intent in a fresh task.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_ACTIVITY_CLEAR_TASK removes every activity in the task before the intent starts,
        // this one included, so a new instance runs onCreate and routeUser for the incoming
        // intent.
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the splash screen is installed before the window is set
        // up.
        installSplashScreen()
        // After a re-authentication the activity starts again with the screens it had (restartWithNewSession).
        val restarted = screens.also { screens = null }
        // A system-restored bundle takes priority; the restart bundle is used only when there is
        // none, and it is cleared on the previous line either way.
        super.onCreate(savedInstanceState ?: restarted)

        // Runs after super.onCreate so the injected fields exist before routeUser and the
        // subscriptions use them.
        setupComponent()

        // Keeps the splash screen up until the application is ready to draw.
        val content: View = findViewById(android.R.id.content)
        // Returning false cancels each frame, which keeps the splash screen visible; once
        // isDrawReady reports true, the listener removes itself so later frames are not checked.
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    return if ((application as StrideApplication).isDrawReady()) {
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        false
                    }
                }
            }
        )

        // Overwrites whatever setupComponent injected with the app component's instance, so the
        // login check and flags in routeUser read that instance in both injection paths.
        userManager = appComponent.userManager()

        // Fetches referring params async
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (referringParams != null) {
                // The error argument is not checked; attribution happens only when Branch returns
                // params.
                attributeAcquisitionChannel(referringParams)
            }
        }.init()

        // Extra Branch setup for debug builds.
        if (isDebugBuild()) {
            Branch.enableTestMode()
        }

        // Routes users to the appropriate entry point based on their current application needs.
        lifecycleScope.launch { routeUser() }
    }

    /**
     * Returns true if the app is currently in the foreground.
     */
    private fun appIsInForeground(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val appProcess = appProcesses[0]
        // Importance numbers fall as priority rises, so any value at or below
        // IMPORTANCE_FOREGROUND passes; only the first listed process is checked.
        return appProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Uploads any unsynced drives in the background every time the app enters the foreground.
     */
    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so each resume that passes it sends another start
        // request to the sync service.
        if (appIsInForeground()) uploadUnsyncedDrives()
    }

    private fun uploadUnsyncedDrives() {
        startService(LegacyDriveSyncingService.newIntent(this))
    }

    /**
     * Handles all the entry point logic by parsing the user state and routing appropriately.
     * Users who are not logged in are routed to OnboardingActivity; logged in users have their
     * status, remote config and Stride Guide profile loaded before being routed.
     */
    private suspend fun routeUser() {
        // A new user and / or unauthenticated
        if (!userManager.isLoggedIn() || userComponent == null) {
            // Onboarding finishes this activity after starting, and the return stops a signed-out
            // user from reaching the code below.
            navigateToOnboarding()
            return
        }
        // An authenticated user
        val splashState = requestLoggedInUserStatus(
            userId = userManager.user()!!.id!!,
            userComponent = userComponent!!
        )
        // Its result is not used here; the fetch is cut off after about one second, so a slow
        // fetch delays routing by at most that much.
        fetchFirebaseRemoteConfig()
        // Must finish before navigateWhenLoggedIn, which reads hasCompletedOnboardingProfiling
        // that this call may update.
        setupStrideGuideProfile()
        navigateWhenLoggedIn(splashState)
    }

    private suspend fun requestLoggedInUserStatus(
        userId: String,
        userComponent: UserComponent
    ): SplashState = coroutineScope {
        // The three lookups start together inside coroutineScope, so the wait is as long as the
        // slowest one. An exception from any of them cancels the others and propagates out of
        // routeUser.
        val professionSelected = async { hasProfessions(userComponent = userComponent) }
        val userActivityResponse = async { checkUserStatus(userComponent = userComponent) }
        val shouldShowTour = async { checkUserFtux(userId = userId) }

        // The await order only sets the order in which results are read; all three already run
        // concurrently.
        SplashState(
            updateActivityResponse = userActivityResponse.await(),
            shouldShowTour = shouldShowTour.await(),
            hasNotSelectedProfession = !professionSelected.await()
        )
    }

    private fun navigateWhenLoggedIn(splashState: SplashState) {
        // Checked first, so a user without a finished profile goes to profiling even when no
        // profession is selected.
        val hasCompletedStrideGuide = userManager.hasCompletedOnboardingProfiling

        if (!hasCompletedStrideGuide) {
            navigateToStrideGuideProfiling()
        } else if (splashState.hasNotSelectedProfession) {
            navigateToJobSelector()
        } else {
            // Only this branch inflates the main layout, so binding stays null on the other two.
            binding = ActivityEnterpriseMainBinding.inflate(layoutInflater)
            setContentView(binding!!.root)

            // Order matters: setUpToolbar resolves navController from the nav host inside the
            // layout just set, and the later setups assert binding.
            setUpToolbar()
            setUpNavigationDrawer()
            setUpYearFiltering()
            subscribeToHttp401Error()
            subscribeToToolbar()
        }
    }

    // Gives up after a second or on error and falls back to an empty response.
    private suspend fun checkUserStatus(userComponent: UserComponent): UpdateActivityResponse =
        userComponent.gpsApi()
            .updateUserActivity()
            .toMaybe()
            .timeout(1L, TimeUnit.SECONDS, MaybeSource { it.onComplete() })
            .onErrorResumeNext(MaybeSource { it.onComplete() })
            .awaitSingleOrNull()
            ?: UpdateActivityResponse()

    /**
     * Uses the app component rather than the user component; the Rx result is awaited with no
     * timeout or fallback, so an error there propagates into requestLoggedInUserStatus.
     */
    private suspend fun checkUserFtux(userId: String): Boolean =
        appComponent.shouldShowTourUseCase().invoke(userId).await()

    private fun navigateToForceUpgrade() {
        ForceUpgradeActivity.newIntent(this).also { forceUpgradeIntent ->
            forceUpgradeIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(forceUpgradeIntent, null)

            finish()
        }
    }

    private fun navigateToJobSelector() {
        // Finishing right after the start keeps this activity out of the back stack, so back from
        // the job selector does not return to an activity without content.
        JobSelectorActivity.newIntent(this).also { jobSelectionIntent ->
            jobSelectionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(jobSelectionIntent, null)

            finish()
        }
    }

    private fun navigateToTourStart() {
        TourActivity.newIntent(this).also { tourIntent ->
            tourIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(tourIntent, null)

            finish()
        }
    }

    private fun navigateToOnboarding() {
        // Same pattern as the job selector: this activity finishes right after onboarding starts.
        OnboardingActivity.newIntent(this).also { onboardingIntent ->
            onboardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(onboardingIntent, null)

            finish()
        }
    }

    private fun getDestinationType(destination: NavDestination): Destination.Type? {
        // Ids missing from DESTINATION_MAPPING give null, which setUpToolbar treats as a plain
        // back destination.
        return Destination.DESTINATION_MAPPING[destination.id]
    }

    /**
     * Takes the passed in Branch referringParams JSONObject & logs the AcquisitionChannel Attribute
     * to identify which marketing channel drove the user's acquisition. Uses Moshi to parse the
     * JSON into a BranchReferringParams object.
     */
    private fun attributeAcquisitionChannel(referringParams: JSONObject) {
        try {
            // A new Moshi instance and adapter are built on each call; the JSONObject is
            // serialized back to a string because the adapter reads JSON text.
            val moshiAdapter: JsonAdapter<BranchReferringParams> = Moshi.Builder()
                .build()
                .adapter(BranchReferringParams::class.java)

            // A null parse result is turned into an IOException so it takes the same reporting
            // path as a read failure from Moshi.
            val referringParamsBody: BranchReferringParams =
                moshiAdapter.fromJson(
                    referringParams.toString()
                ) ?: throw IOException()

            // Only forward the attribution when both the campaign and the channel are present.
            if (referringParamsBody.clickedBranchLink &&
                !referringParamsBody.campaign.isNullOrEmpty() &&
                !referringParamsBody.channel.isNullOrEmpty()
            ) {
                // When clickedBranchLink is false, nothing is recorded even if campaign and
                // channel are set.
                appComponent.userEventsManager().onAttributeAcquisitionChannel(
                    referringParamsBody.campaign, referringParamsBody.channel
                )
            }
        } catch (e: IOException) {
            // Failures are reported only when crash reporting is enabled for the build, and are
            // dropped otherwise.
            if (shouldEnableCrashlytics()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Closes the navigation menu drawer and reports the item selection as handled.
     */
    private fun closeDrawer(): Boolean {
        binding?.drawerLayout?.closeDrawer(Gravity.START)
        // Always true so navigationListener can return this call directly as its handled result.
        return true
    }

    private fun setUpToolbar() {
        // The assertion holds because navigateWhenLoggedIn calls this only after inflating the
        // binding.
        val binding = this.binding!!
        setSupportActionBar(binding.toolbar)
        val navController = this.navController
        // The drawer menu and the action bar both follow the same controller, so checked items and
        // the up arrow track the current destination.
        binding.navigationView.setupWithNavController(navController)

        setupActionBarWithNavController(navController)
        // The built-in title is hidden because the layout's own title view, set by
        // setToolbarTitle, shows it instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Runs on every destination change, including the current destination when the listener is
        // added, and picks the icon and drawer lock for each destination type.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            when (getDestinationType(destination)) {
                Destination.Type.MAIN -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_stride_guide_profile_icon)

                    // The drawer is only available on main destinations.
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
                Destination.Type.DISMISSIBLE -> {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_x_button)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
                else -> {
                    // Unmapped destinations land here too and get the back arrow and a locked
                    // drawer.
                    binding.toolbar.setNavigationIcon(R.drawable.ic_back_button)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }
            // The tint is applied again after each change because setNavigationIcon installs a new
            // drawable each time; the assertion relies on the icon set just above.
            binding.toolbar.navigationIcon!!.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    this@EnterpriseActivity,
                    R.color.toolbar_tint
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    private fun setUpYearFiltering() {
        // Initialize our YearSelectorDialog instance.
        yearSelectorDialog = YearSelectorDialog(this) { year ->
            val fragment = getVisibleFragment()

            // Only YearSelectable fragments react to the selected year.
            if (fragment is YearSelectable) {
                fragment.onYearSelected(year)
            }
        }

        // The title and the dropdown icon both ask the visible fragment to open the selector; taps
        // do nothing on fragments that are not YearSelectable.
        binding!!.enterpriseToolbarTitle.setOnClickListener {
            (getVisibleFragment() as? YearSelectable)?.openYearSelector()
        }

        binding!!.yearDropdownIcon.setOnClickListener {
            (getVisibleFragment() as? YearSelectable)?.openYearSelector()
        }
    }

    /**
     * Handles the NavigationDrawer constructs.
     */
    private fun setUpNavigationDrawer() {
        binding!!.apply {
            navigationView.setNavigationItemSelectSingleClickListener(navigationListener)
            // In production release builds the developer tools item is removed, so its branch in
            // navigationListener cannot be reached there.
            if (isProdReleaseBuild()) {
                navigationView.menu.removeItem(R.id.action_developer_tools)
            }
        }
    }

    private fun subscribeToHttp401Error() {
        // The uniqueOnly key makes Mavericks deliver each value of the flag once, so the dialog is
        // not shown again when the subscription restarts with the same state, for example after a
        // configuration change.
        viewModel.onEach(
            EnterpriseState::shouldDisplay401Error,
            uniqueOnly("Http 401 Error Dialog")
        ) {
            if (it) {
                userEventsManager.onReauthorizationEvent(
                    AnalyticsManager.ReauthenticationOption.HTTP_401_DETECTED
                )
                ReauthenticationDialogFragment()
                    .show(
                        supportFragmentManager, ReauthenticationDialogFragment::class.java.simpleName
                    )
            }
        }
    }

    private fun subscribeToToolbar() {
        // Each change to title or showDropdownIcon redraws the toolbar; an empty title is the
        // signal to hide it.
        viewModel.onEach(
            EnterpriseState::title,
            EnterpriseState::showDropdownIcon,
        ) { title, showDropdownIcon ->
            if (title.isNotEmpty()) {
                setToolbarTitle(title, showDropdownIcon)
            } else {
                hideToolbar()
            }
        }
    }

    fun setToolbarTitle(selectedTab: EnterpriseMainState.Tab, year: Int) {
        // Titles go through the view model, and subscribeToToolbar then applies them, so the
        // toolbar follows state; only the dropdown icon is set directly. For example, TAXES with a
        // given year formats R.string.year_tax_dashboard with that year and shows the dropdown,
        // while any tab not listed changes nothing.
        when (selectedTab) {
            EnterpriseMainState.Tab.HOME -> {
                binding?.yearDropdownIcon?.visibility = View.GONE
                viewModel.hideToolbar()
            }
            EnterpriseMainState.Tab.TAXES -> {
                binding?.yearDropdownIcon?.visibility = View.VISIBLE
                viewModel.setToolbarTitle(getString(R.string.year_tax_dashboard, year), true)
            }
            EnterpriseMainState.Tab.BENEFITS -> {
                binding?.yearDropdownIcon?.visibility = View.GONE
                viewModel.setToolbarTitle(getString(R.string.benefits))
            }
            EnterpriseMainState.Tab.DEALS -> {
                binding?.yearDropdownIcon?.visibility = View.GONE
                viewModel.setToolbarTitle(getString(R.string.deals))
            }
            else -> Unit
        }
    }

    fun setToolbarTitle(title: String, showDropdownIcon: Boolean = false) {
        // No effect before the main layout exists; making the toolbar visible here undoes
        // hideToolbar.
        binding?.let { binding ->
            binding.toolbar.visibility = View.VISIBLE
            binding.enterpriseToolbarTitle.text = title
            binding.yearDropdownIcon.visibility = if (showDropdownIcon) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun hideToolbar() {
        // Only the toolbar view is hidden; the title text and icon state stay for the next
        // setToolbarTitle.
        binding?.toolbar?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Handles side-drawer navigation item clicks.
     *
     * <p>Ensures that the drawer is closed when a user has a navigation target.
     */
    private val navigationListener = NavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // The listener is built with the activity, before onCreate, so it exists when
            // setUpNavigationDrawer registers it; navController is resolved only when an item is
            // clicked.
            R.id.action_restart_profiling -> {
                // Only reports the request as an event; no navigation happens in this branch.
                userEventsManager.onProfileUpdateRequested()
                closeDrawer()
            }
            R.id.action_forgot_to_record_trip -> {
                // These actions come from EnterpriseMainFragmentDirections, and setUpToolbar
                // unlocks the drawer only on MAIN destinations.
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToAddMileage(Type.SINGLE))
                closeDrawer()
            }
            R.id.action_review_my_transactions -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToTransactions())
                closeDrawer()
            }
            R.id.action_export_tax_report -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToTaxCenter())
                closeDrawer()
            }
            R.id.action_share_stride -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToReferral())
                closeDrawer()
            }
            R.id.action_drive_reminders -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToDriveReminders())
                closeDrawer()
            }
            R.id.action_help -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToHelpCenter())
                closeDrawer()
            }
            R.id.action_settings -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToSettings())
                closeDrawer()
            }
            R.id.action_developer_tools -> {
                navController.navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToDeveloperTools())
                closeDrawer()
            }
            else -> {
                // Unknown ids return false, so the item is not shown as selected.
                false
            }
        }
    }

    /**
     * Shows the transactions menu item when a bank account is linked, and the bank linking CTA
     * in the drawer header otherwise.
     */
    fun setBankAccountState(hasLinkedBankAccount: Boolean) {
        binding?.apply {
            val menuItem = navigationView.menu.findItem(R.id.action_review_my_transactions)
            menuItem.isVisible = hasLinkedBankAccount
            if (hasLinkedBankAccount) {
                // The CTA is removed as soon as an account is linked; removeHeaderView still
                // inflates the lazy view on first access.
                navigationView.removeHeaderView(bankLinkingCta)
            } else if (bankLinkingCta.parent == null) {
                navigationView.addHeaderView(bankLinkingCta)
            }
        }
    }

    /**
     * Sets user's email in the drawer header.
     */
    fun setNavigationHeaderEmail(email: String?) {
        binding?.apply {
            // Reads the first header view; a null email sets the text to an empty string.
            navigationView
                .getHeaderView(0)
                .findViewById<TextView>(R.id.navigation_header_email)
                .text = email ?: ""
        }
    }

    fun openDrawer() {
        // No effect before the main layout exists.
        binding?.drawerLayout?.openDrawer(Gravity.START)
    }

    /**
     * This is used to open the YearSelectorDialog from other fragments.
     */
    fun openYearSelector(year: Int) {
        // No effect until setUpYearFiltering has created the dialog.
        yearSelectorDialog?.openYearSelector(year)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // On the main fragment the drawer opens; otherwise navigate back.
            val fragment = getVisibleFragment()

            // On the main screen the home button opens the drawer; on any other fragment it logs
            // the current toolbar title and navigates up. With no visible fragment the press is
            // still reported as handled.
            if (fragment is EnterpriseMainFragment) {
                openDrawer()
            } else if (fragment != null) {
                userEventsManager.onBackNavClick(binding?.enterpriseToolbarTitle?.text.toString())
                navController.navigateUp()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        when (getVisibleFragment()) {
            is EnterpriseMainFragment -> {
                binding?.let { binding ->
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                        binding.drawerLayout.closeDrawer(binding.navigationView)
                        return
                    }
                }
                // Back on the main fragment exits the app.
                finish()
            }
            is JobTaggingFragment -> {
                // Back presses are ignored while tagging jobs.
            }
            else -> super.onBackPressed()
        }
    }

    // Gives up after a second or on error and completes empty.
    private suspend fun fetchFirebaseRemoteConfig(): Int? =
        this.userManager.fetchFirebaseRemoteConfig(0)
            .toMaybe()
            .timeout(1L, TimeUnit.SECONDS, MaybeSource { it.onComplete() })
            .onErrorResumeNext(MaybeSource { it.onComplete() })
            .awaitSingleOrNull()

    /**
     * A failed lookup gives null, which isNullOrEmpty turns into true and not() into false, so
     * errors count as no profession selected; one returned profession gives true.
     */
    private suspend fun hasProfessions(userComponent: UserComponent): Boolean =
        userComponent.professionRepository()
            .getUserSelectedProfessions(false)
            .successfulResultOrNull()
            .isNullOrEmpty().not()

    private suspend fun setupStrideGuideProfile() {
        // After one second the block is cancelled and returns null, leaving userManager's fields
        // as they were; a missing user component or a non-success result also leaves them
        // unchanged.
        withTimeoutOrNull(1.seconds) {
            userComponent?.strideGuideRepository()?.getStrideGuideProfile()?.let { result ->
                when (result) {
                    is StrideSuccess -> {
                        val profile: StrideGuideProfile = result.result
                        // Copies shouldUserBeProfiled() into hasCompletedOnboardingProfiling,
                        // which navigateWhenLoggedIn then reads to decide whether to start
                        // profiling.
                        userManager.hasCompletedOnboardingProfiling = profile.shouldUserBeProfiled()
                        // Takes the answer of the first pair keyed "firstname"; with no such pair
                        // the name becomes an empty string.
                        userManager.firstName =
                            profile.questionResponsePairs.firstOrNull { it.first == "firstname" }?.second
                                ?: ""
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val KEY_IS_RETURNING_HOME = "is_returning_home"

        /** The screens' saved state that restartWithNewSession keeps, in the app, for the new instance to take. */
        private var screens: Bundle? = null

        /**
         * Extras marking that the user is returning to EnterpriseActivity.
         */
        val returnExtras: Bundle
            get() = Bundle().apply {
                // A new Bundle is built on every read, so one caller's changes never reach another
                // caller.
                putBoolean(KEY_IS_RETURNING_HOME, true)
            }

        /**
         * A plain intent with no extras; restartWithNewSession uses it and relies on the companion
         * bundle to carry the state.
         */
        fun newIntent(context: Context) = Intent(context, EnterpriseActivity::class.java)
    }
}
