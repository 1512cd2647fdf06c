/*
 * Base for the app's activities, handling login gating, window transitions, injection and a shared
 * loading state. On create it either sends the user to login when no user component exists, or
 * sets up transitions, sets the layout and injects dependencies. A loader counter fed by
 * onLoadingStarted and onLoadingFinished drives a full-screen progress dialog that is shown only
 * while resumed, reconciled in onResume and kept across recreation in the saved state. The
 * dialog's visibility also feeds an optional Espresso idling resource, and every resume checks
 * connectivity.
 */
package com.quarilix.drive.common.ui

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.transition.Transition
import android.util.AndroidRuntimeException
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.test.espresso.IdlingResource

import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.extension.isConnected
import com.quarilix.drive.common.extension.navigateToLogin
import com.quarilix.drive.common.util.SnackbarUtil
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.force_logout.ForceLogoutActivity

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

/**
 * Base activity for all views in the app. Keeps track of loading state.
 */
abstract class BaseActivity : AppCompatActivity(), LoadingListener {

    /**
     * Created only when idlingResource is first read; until then setIdleState does nothing.
     */
    private var baseIdlingResource: BaseIdlingResource? = null

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var userManager: UserManager

    private val logger = Logger(BaseActivity::class.java)
    /**
     * A var because onRestoreInstanceState replaces the whole counter with the saved value.
     */
    private var loaderCount = AtomicInteger(0)
    private var progressDialog: Dialog? = null
    /**
     * Prevents the progress dialog from being created while the activity is paused; onResume shows
     * it later if loaders are still pending.
     */
    private var isResumed = false
    protected open val transitionAnimation = TransitionAnimation.SLIDE_LEFT

    protected open val enterTransition: Transition?
        get() = getEnterTransition(transitionAnimation)

    protected open val exitTransition: Transition?
        get() = getExitTransition(transitionAnimation)

    /**
     * @param transitionAnimation TransitionAnimation enum value
     * @return Enter transition based on the animation.
     */
    protected fun getEnterTransition(transitionAnimation: TransitionAnimation): Transition? {
        // Each call configures whatever transition the enum provides; the toolbar, status bar and
        // navigation bar are excluded so they stay in place while content animates.
        val transition = transitionAnimation.enterTransition?.apply {
            duration = TRANSITION_DURATION_MS.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(R.id.toolbar, true)
        }

        return transition
    }

    /**
     * @param transitionAnimation TransitionAnimation enum value
     * @return Exit transition based on the animation.
     */
    protected fun getExitTransition(transitionAnimation: TransitionAnimation): Transition? {
        val transition = transitionAnimation.exitTransition?.apply {
            duration = TRANSITION_DURATION_MS.toLong()
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(R.id.toolbar, true)
        }

        return transition
    }

    /**
     * Going back reuses the enter transition, and reentering reuses the exit transition.
     */
    private val returnTransition get() = enterTransition

    private val reenterTransition get() = exitTransition

    /**
     * @return @LayoutRes layout id which is set to activity View.
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * @return Returns R.anim: resource id for entry animation.
     */
    @get:AnimRes
    protected val enterAnimationRes: Int
        get() = transitionAnimation.enterAnimationResId

    /**
     * @return Returns R.anim: resource id for exit animation.
     */
    @get:AnimRes
    protected val exitAnimationRes: Int
        get() = transitionAnimation.exitAnimationResId

    /**
     * Can used in tests to make sure that views are idle and checks can begin.
     */
    val idlingResource: IdlingResource
        get() {
            if (baseIdlingResource == null) {
                baseIdlingResource = BaseIdlingResource()
            }
            return baseIdlingResource as BaseIdlingResource
        }

    /**
     * Sets current activity transitions for current activity.
     */
    private fun setTransitions() {
        // Called again before each start and on a new intent, so the window always uses the
        // transitions that the current transitionAnimation produces.
        window.enterTransition = enterTransition
        window.exitTransition = exitTransition
        window.returnTransition = returnTransition
        window.reenterTransition = reenterTransition
        window.transitionBackgroundFadeDuration = TRANSITION_BG_FADE_DURATION_MS.toLong()
    }

    /**
     * Enables window transitions and installs shared element callbacks that do not leak the activity.
     */
    private fun setupTransitions() {
        // Window features must be requested before content is set, which is why this runs before
        // onCreated; a late request throws AndroidRuntimeException, which is logged instead of
        // crashing.
        try {
            supportRequestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            supportRequestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        } catch (ex: AndroidRuntimeException) {
            logger.e(ex)
        }

        ActivityCompat.setEnterSharedElementCallback(this, LeakFreeSupportSharedElementCallback())
        ActivityCompat.setExitSharedElementCallback(this, LeakFreeSupportSharedElementCallback())
        setTransitions()
    }

    open fun checkConnectivity() {
        // Run on every resume, so the offline snackbar can show again each time the activity
        // returns to the foreground.
        if (!connectivityManager.isConnected()) {
            onConnectivityError()
        }
    }

    /**
     * Called when there is no internet connection. Shows an error snackbar.
     */
    protected fun onConnectivityError() {
        // The snackbar attaches to the view with id R.id.coordinator_layout, so the activity's
        // layout is expected to contain it.
        SnackbarUtil.Builder(this).apply {
            view(R.id.coordinator_layout)
            message(R.string.no_network_message_snackbar)
            durationIndefinite()
            backgroundColorRes(R.color.snackbar_error_background)
            textColorRes(R.color.snackbar_error_text)
            build().show()
        }
    }

    /**
     * Shows a dialog and keeps track of the loading status.
     */
    override fun onLoadingStarted() {
        val count = loaderCount.incrementAndGet()
        // When paused, only the count rises; onResume then sees a count above zero and shows the
        // dialog.
        if (count > 0 && isResumed && progressDialog == null) {
            showProgressDialog()
        }
    }

    override fun onLoadingFinished() {
        // For example, two starts followed by three finishes go 2, 1, 0 (hide), then -1, which is
        // reset to 0 and hides again without harm.
        val count = loaderCount.decrementAndGet()
        if (count <= 0) {
            //ensure it does not go below zero
            loaderCount.set(0)
            hideProgressDialog()
        }
    }

    protected open val activityOptions: ActivityOptionsCompat
        get() = ActivityOptionsCompat.makeSceneTransitionAnimation(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the keyboard hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Vector resource support and the soft input mode are set before super.onCreate so they
        // already apply when the layout inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        super.onCreate(savedInstanceState)

        // Without a user component, no transitions, layout or injection happen; the incoming
        // intent data is passed on to the login navigation.
        if (userComponent != null) {
            setupTransitions()
            onCreated(savedInstanceState)
            setupActivityComponent()
        } else {
            navigateToLogin(intent.data)
        }
    }

    /**
     * Subclasses override this to inject into their own type; it runs after onCreated, so injected
     * fields are not yet set while the layout is being set up.
     */
    protected open fun setupActivityComponent() {
        appComponent.inject(this as BaseActivity)
    }

    protected open fun onCreated(savedInstanceState: Bundle?) {
        setContentView(layoutResId)
    }

    /**
     * Sets the idle state of this view. This can be used to make sure the view is loaded before checking anything.
     *
     * @param isIdleNow Whether we are idle now or not.
     */
    protected fun setIdleState(isIdleNow: Boolean) {
        if (baseIdlingResource != null) {
            baseIdlingResource?.setIdleState(isIdleNow)
        }
    }

    /**
     * The translucent flag is cleared and system bar drawing is enabled because the status bar
     * color only takes effect with that flag set.
     */
    protected fun setStatusBarColor(@ColorRes colorRes: Int) {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button finishes through the exit transition instead of closing at once.
            android.R.id.home -> {
                // finish the activity after its exit transition
                supportFinishAfterTransition()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    val userComponent: UserComponent?
        get() = app.userComponent

    val app: StrideApplication
        get() = application as StrideApplication

    val appComponent: AppComponent
        get() = app.appComponent

    /**
     * Both start overrides reapply transitions and pass scene-transition options, so every launch
     * from these activities, onForceLogout included, animates.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        setTransitions()
        ActivityCompat.startActivityForResult(this, intent, requestCode, activityOptions.toBundle())
    }

    override fun startActivity(intent: Intent) {
        setTransitions()
        ContextCompat.startActivity(this, intent, activityOptions.toBundle())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent return it and not the one the
        // activity was created with.
        setIntent(intent)
        setTransitions()
    }

    private fun showProgressDialog() {
        if (progressDialog != null) {
            return
        }
        // Marks the view busy for Espresso before the dialog appears.
        setIdleState(false)

        progressDialog = Dialog(this, R.style.ProgressDialog)
        progressDialog?.apply {
            setCancelable(false)

            // The padding is applied in a post, after layout, so that the action bar has a
            // measured height; the overlay then starts below the action bar.
            val view = layoutInflater.inflate(R.layout.progress_bar_fullscreen, null)
            if (supportActionBar != null) {
                view.post { view.setPadding(0, supportActionBar!!.height, 0, 0) }
            }

            setContentView(view)
            show()
        }
    }

    /**
     * Dismiss failures are only printed; the reference is still cleared and the idle state set to
     * true, so a later start can create a fresh dialog.
     */
    private fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        progressDialog = null
        setIdleState(true)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Brings the dialog in line with the counter, covering loads that started or finished
        // while paused.
        if (loaderCount.get() > 0) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
        checkConnectivity()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pending loader count survives recreation so that onResume can show the dialog again.
        outState.putInt(KEY_PROGRESS_COUNT, loaderCount.get())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        loaderCount = AtomicInteger(savedInstanceState.getInt(KEY_PROGRESS_COUNT))
    }

    fun onForceLogout() {
        val intent = ForceLogoutActivity.newIntent(this)
        startActivity(intent)
    }

    companion object {
        /**
         * Durations in milliseconds, converted to Long where they are applied to the window and
         * the transitions.
         */
        private const val TRANSITION_BG_FADE_DURATION_MS = 1000
        private const val TRANSITION_DURATION_MS = 500
        private const val KEY_PROGRESS_COUNT = "progress_count"
    }
}
