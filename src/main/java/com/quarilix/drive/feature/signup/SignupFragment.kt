/*
 * Runs the email-and-password sign-up screen: Saripaar annotations check the two fields, and a
 * passing submit hands the trimmed email and raw password to SignupViewModel. The fragment watches
 * two SignupState properties. The error property picks the outcome: navigation on NONE, a field
 * message or a dialog otherwise. The request property toggles the submit button's loading look.
 * The inherited validator starts every submit, from the button or the keyboard's Done action.
 */
package com.quarilix.drive.feature.signup

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.Pattern
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.KeyboardUtil
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.SignupFragmentBinding
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import com.quarilix.drive.feature.onboarding.BaseOnboardingFragment
import com.quarilix.drive.feature.onboarding.OnboardingArgs
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import javax.inject.Inject

class SignupFragment : BaseOnboardingFragment() {

    /**
     * Saripaar rejects text that is not an email address and shows the invalid_email string on the
     * field.
     */
    @BindView(R.id.email)
    @Email(messageResId = R.string.invalid_email)
    lateinit var email: TextInputEditText

    /**
     * The regex only needs one non-whitespace character, so "   " fails and " a " passes; a short
     * password surfaces instead as PASSWORD_TOO_SHORT.
     */
    @BindView(R.id.password)
    @Pattern(regex = ".*\\S.*", messageResId = R.string.required)
    lateinit var password: TextInputEditText

    @Inject
    lateinit var strideOptimizelyManager: StrideOptimizelyManager

    @Inject
    lateinit var userAuthApi: UserAuthApi

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var driveReminderManager: DriveReminderManager

    private val viewModel by fragmentViewModel<SignupViewModel>()
    private val onboardingArgs by args<OnboardingArgs>()
    private val binding by viewBinding(SignupFragmentBinding::bind)

    override fun getLayoutId() = R.layout.signup_fragment

    override fun setupComponent() {
        DaggerOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Populate email field with email passed in via onboarding args
        if (TextUtils.isEmpty(email.text)) {
            email.setText(onboardingArgs.email)
        }

        // Runs on each change of error; null is the cleared state, so it wipes messages left on
        // the fields by an earlier attempt.
        onEach(viewModel, SignupState::error) { error ->
            when (error) {
                null -> {
                    email.error = null
                    password.error = null
                }
                // NONE is the success case and leads to navigation rather than a message.
                SignupState.Error.NONE -> navigateToGuideOrJobSelector()
                SignupState.Error.ACCOUNT_ALREADY_EXISTS -> showAccountExistsError()
                SignupState.Error.PASSWORD_TOO_SHORT -> showPasswordLengthError()
                SignupState.Error.OTHER -> showUnknownErrorDialog()
            }
        }

        // Only Loading disables the button; Uninitialized, Success and Fail all re-enable it.
        onEach(viewModel, SignupState::request) { request ->
            when (request) {
                is Loading -> showLoading()
                else -> hideLoading()
            }
        }

        // Makes links inside the terms text respond to taps.
        binding.termsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()

        setUpClickListeners()
        setUpEditorActionListeners()
    }

    /**
     * Called on a passing validation; the email is trimmed but the password is sent as typed, so
     * its spaces count.
     */
    override fun onValidationSucceeded() {
        val email = email.text!!.toString().trim()
        val password = password.text!!.toString()

        viewModel.signUp(email, password)
    }

    private fun setUpClickListeners() {
        binding.login.setOnClickListener {
            // Clears the request, then carries whatever email is typed into the login screen's
            // args.
            viewModel.resetRequest()
            navigate(
                R.id.action_signup_to_login,
                onboardingArgs.copy(email = email.text.toString())
            )
        }

        binding.signUp.setOnClickListener {
            // The keyboard is hidden before validation, which calls onValidationSucceeded when
            // both fields pass.
            viewModel.resetRequest()
            KeyboardUtil.hideKeyboard(context, email)
            validator.validate()
        }
    }

    private fun setUpEditorActionListeners() {
        // Done submits like the button; returning true consumes the action, while other actions
        // return false and keep their default handling.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validator.validate()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun navigateToGuideOrJobSelector() {
        // The sign-up event is logged as GUIDE only when a user is present; navigation happens
        // either way.
        userManager.user()?.also { user ->
            userEventsManager.onSignUp(user, AnalyticsManager.UserType.GUIDE)
        }

        containingActivity.navigateToStrideGuideProfiling()
    }

    private fun showAccountExistsError() {
        // The message sits on the email field, which takes focus.
        email.error = getString(R.string.account_exists_error)
        email.requestFocus()
    }

    private fun showPasswordLengthError() {
        password.error = getString(R.string.password_length_error)
        password.requestFocus()
    }

    private fun showUnknownErrorDialog() {
        // OK resets the request before dismissing.
        AlertDialog.Builder(containingActivity)
            .setTitle(R.string.bummer)
            .setMessage(R.string.general_error_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                viewModel.resetRequest()
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    private fun showLoading() {
        // Disabled while loading to block repeat submits.
        binding.signUp.apply {
            isEnabled = false
            setLoading(true)
        }
    }

    private fun hideLoading() {
        binding.signUp.apply {
            setLoading(false)
            isEnabled = true
        }
    }
}
