/*
 * The login screen of the onboarding flow: it prefills the email from its navigation arguments,
 * checks both fields through annotation-based validation and passes valid credentials to
 * LoginViewModel. Three selectSubscribe observers each watch one slice of LoginState. Request
 * progress toggles the login button's loading state, errors become a field message or a dialog,
 * and a navigation action starts the next activity, carrying the deep link from the arguments
 * where one is given. Click handlers call resetRequest before navigating or validating so the
 * previous request's state is cleared first.
 */
package com.quarilix.drive.feature.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.Pattern
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.KeyboardUtil
import com.quarilix.drive.data.source.auth.LoginUseCase
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.LoginFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.login.LoginState.Error.CONNECTIVITY
import com.quarilix.drive.feature.login.LoginState.Error.INCORRECT_CREDENTIALS
import com.quarilix.drive.feature.login.LoginState.Error.OTHER
import com.quarilix.drive.feature.login.LoginState.LoginAction.NAVIGATE_GUIDE_PROFILING
import com.quarilix.drive.feature.login.LoginState.LoginAction.NAVIGATE_HOME
import com.quarilix.drive.feature.login.LoginState.LoginAction.NAVIGATE_JOB_SELECTOR
import com.quarilix.drive.feature.login.LoginState.LoginAction.NAVIGATE_TOUR_SPLASH
import com.quarilix.drive.feature.onboarding.BaseOnboardingFragment
import com.quarilix.drive.feature.onboarding.OnboardingArgs
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase
import com.quarilix.drive.feature.tour.TourActivity
import javax.inject.Inject

class LoginFragment : BaseOnboardingFragment() {
    /**
     * Supplies the prefilled email and an optional deep link; signup and forgot password receive a
     * copy with the email as currently typed.
     */
    private val arguments: OnboardingArgs by args()

    private val binding by viewBinding(LoginFragmentBinding::bind)
    private val viewModel: LoginViewModel by fragmentViewModel()

    @Inject
    lateinit var app: StrideApplication
    @Inject
    lateinit var driveReminderManager: DriveReminderManager
    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var strideOptimizelyManager: StrideOptimizelyManager
    @Inject
    lateinit var userEventsManager : UserEventsManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var shouldShowTourUseCase: ShouldShowTourUseCase

    @Email(messageResId = R.string.invalid_email)
    @BindView(R.id.email)
    lateinit var email: TextInputEditText

    /**
     * The regex needs at least one non-whitespace character, so "   " fails and " a " passes; the
     * password is later sent untrimmed, spaces included.
     */
    @Pattern(regex = ".*\\S.*", messageResId = R.string.required)
    @BindView(R.id.password)
    lateinit var password: TextInputEditText

    override fun getLayoutId(): Int = R.layout.login_fragment

    override fun setupComponent() {
        // Fills the @Inject fields from an onboarding component built on the app component.
        DaggerOnboardingComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills only an empty field, so text already in it is kept.
        if (TextUtils.isEmpty(email.text)) {
            email.setText(arguments.email)
        }

        subscribeToLoginRequests()
        subscribeToLoginActions()
        subscribeToLoginErrors()
        setUpClickListeners()
        setUpEditorActionListeners()
    }

    private fun hideLoading() {
        // showLoading does these steps in reverse, disabling the button first so a second login
        // tap cannot start another request while one is loading.
        binding.login.setLoading(false)
        binding.login.isEnabled = true
    }

    private fun navigateHome(deepLink: Uri?) {
        // Without a deep link, EnterpriseActivity replaces the host activity; with one,
        // navigateToDeepLink opens it and the host activity is not finished.
        if (deepLink == null) {
            val intent = EnterpriseActivity.newIntent(containingActivity)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) }

            startActivity(intent)
            containingActivity.finish()
        } else {
            navigateToDeepLink(deepLink)
        }
    }

    private fun navigateToDeepLink(deepLink: Uri) {
        // An ACTION_VIEW intent lets the system pick whichever component handles the Uri.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = deepLink
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    private fun navigateToJobSelector(deepLink: Uri?) {
        // Unlike home and tour, the job selector always opens and the host finishes; the deep
        // link, possibly null, travels as an extra so the selector can receive it.
        val intent = JobSelectorActivity.newIntent(containingActivity)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Records the host activity's simple class name under "previous_activity".
                putExtra("previous_activity", containingActivity::class.java.simpleName)
                putExtra(JobSelectorActivity.KEY_DEEP_LINK, deepLink)
            }

        startActivity(intent)
        containingActivity.finish()
    }

    private fun navigateToTourSplash(deepLink: Uri?) {
        if (deepLink == null) {
            val intent = TourActivity.newIntent(containingActivity)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) }

            startActivity(intent)
            containingActivity.finish()
        } else {
            navigateToDeepLink(deepLink)
        }
    }

    private fun setUpClickListeners() {
        // Each button calls resetRequest first, so request state from an earlier attempt does not
        // linger into the next screen or attempt.
        binding.signUp.setOnClickListener {
            viewModel.resetRequest()
            navigate(R.id.action_login_to_signup,
                arguments.copy(email = email.text.toString()))
        }

        binding.forgotPassword.setOnClickListener {
            viewModel.resetRequest()
            navigate(R.id.action_login_to_forgot_password,
                arguments.copy(email = email.text.toString()))
        }

        binding.login.setOnClickListener {
            viewModel.resetRequest()
            // Hides the keyboard, then validates; if validation passes, onValidationSucceeded
            // starts the login.
            KeyboardUtil.hideKeyboard(context, email)
            validator.validate()
        }
    }

    private fun setUpEditorActionListeners() {
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validator.validate()

                true
            } else {
                false
            }
        }
    }

    private fun showConnectivityErrorDialog(): AlertDialog =
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.no_network_title)
            .setMessage(R.string.no_network_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()

    private fun showError() =
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.bummer)
            .setMessage(R.string.general_error_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                viewModel.resetRequest()
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()

    private fun showLoading() {
        binding.login.isEnabled = false
        binding.login.setLoading(true)
    }

    private fun subscribeToLoginActions() {
        viewModel.selectSubscribe(LoginState::loginAction) { action ->
            val deepLink = arguments.deepLink

            // Guide profiling ignores the deep link; the other three actions pass it on.
            when (action) {
                NAVIGATE_HOME -> navigateHome(deepLink)
                NAVIGATE_JOB_SELECTOR -> navigateToJobSelector(deepLink)
                NAVIGATE_GUIDE_PROFILING -> containingActivity.navigateToStrideGuideProfiling()
                NAVIGATE_TOUR_SPLASH -> navigateToTourSplash(deepLink)
            }
        }
    }

    private fun subscribeToLoginErrors() {
        viewModel.selectSubscribe(LoginState::loginError) { error ->
            when (error) {
                // Wrong credentials show an error on the password field and focus it, rather than
                // opening a dialog.
                INCORRECT_CREDENTIALS -> {
                    password.error = getString(R.string.incorrect_email_password)
                    password.requestFocus()
                }
                CONNECTIVITY -> showConnectivityErrorDialog()
                OTHER -> showError()
                else -> {
                    email.error = null
                    password.error = null
                }
            }
        }
    }

    private fun subscribeToLoginRequests() {
        viewModel.selectSubscribe(LoginState::loginRequest) {
            // Only Loading shows the spinner; Uninitialized, Success and Fail all restore the
            // enabled button.
            when (it) {
                is Loading -> showLoading()
                Uninitialized, is Success, is Fail -> hideLoading()
            }
        }
    }

    override fun onValidationSucceeded() {
        viewModel.login(email.text!!.toString().trim(), password.text!!.toString())
    }
}
