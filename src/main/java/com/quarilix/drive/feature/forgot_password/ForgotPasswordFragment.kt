/*
 * Lets a user ask for a password reset from onboarding. The email field is filled from the
 * onboarding arguments when it is empty. The reset button sends the field text to the view model,
 * whose request Async then drives the UI. invalidate switches the button between loading and
 * enabled. Two onAsync subscriptions show either the sent dialog or an error dialog chosen by the
 * error object. setupComponent injects this fragment through the onboarding component built on the
 * app component.
 */
package com.quarilix.drive.feature.forgot_password

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.textfield.TextInputEditText
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.KeyboardUtil
import com.quarilix.drive.databinding.ForgotPasswordFragmentBinding
import com.quarilix.drive.feature.onboarding.BaseOnboardingFragment
import com.quarilix.drive.feature.onboarding.OnboardingArgs
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import javax.inject.Inject

class ForgotPasswordFragment : BaseOnboardingFragment() {
    @Inject
    lateinit var resetPasswordUseCase: ResetPasswordUseCase

    private val binding: ForgotPasswordFragmentBinding by viewBinding(ForgotPasswordFragmentBinding::bind)
    override val layoutId: Int = R.layout.forgot_password_fragment

    override fun setupComponent() {
        DaggerOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    private val viewModel: ForgotPasswordViewModel by fragmentViewModel()
    private val onboardingArgs by args<OnboardingArgs>()
    private lateinit var email: TextInputEditText

    /**
     * Uninitialized leaves the button as is. Success and Fail both end loading, so after a failure
     * the button is usable again for a retry.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state.request) {
            is Uninitialized -> Unit
            is Loading -> showLoading()
            is Success -> hideLoading()
            is Fail -> {
                hideLoading()
            }
        }
        Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        email = binding.email
        // Only fills an empty field, so text already present is not overwritten by the argument.
        if (TextUtils.isEmpty(email.text)) {
            email.setText(onboardingArgs.email)
        }

        // Goes back through the activity's back handling instead of opening a new screen.
        binding.login.setOnClickListener { activity?.onBackPressed() }

        // invalidate may run more than once with the same Success (it reads the latest state), so the dialog
        // follows each new request value instead; uniqueOnly delivers a value once, not again each time the screen starts.
        viewModel.onAsync(ForgotPasswordState::request, uniqueOnly("Email sent dialog"), onSuccess = { handleResetPasswordSuccess() })
        // Errors are compared to the singleton objects by equality. Any other throwable, such as a
        // network failure, gets the general message.
        viewModel.onAsync(ForgotPasswordState::request, uniqueOnly("Reset error dialog"), onFail = { error ->
            when (error) {
                ForgotPasswordEmptyEmailError -> showError(R.string.email_error_empty)
                ForgotPasswordInvalidEmailError -> showError(R.string.email_error_invalid)
                else -> showError()
            }
        })

        binding.resetPassword.setOnClickListener {
            // Clears an earlier field error before a new attempt.
            email.error = null

            KeyboardUtil.hideKeyboard(context, email)

            // A null text becomes an empty string, so the view model always receives a String.
            viewModel.resetPassword(email.text?.toString() ?: "")
        }
    }

    /**
     * No dialog is shown if the fragment has no activity. Pressing OK goes back from the reset
     * screen.
     */
    private fun handleResetPasswordSuccess() = activity?.let {
        AlertDialog.Builder(it)
            .setTitle(R.string.reset_password_success_title)
            .setMessage(R.string.reset_password_success_body)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                it.onBackPressed()
            }
            .show()
    }

    /**
     * Disabling the button while Loading stops a second request from being sent before the first
     * one ends.
     */
    private fun showLoading() {
        binding.resetPassword.apply {
            isEnabled = false
            setLoading(true)
        }
    }

    private fun hideLoading() {
        binding.resetPassword.apply {
            setLoading(false)
            isEnabled = true
        }
    }

    /**
     * With no argument the dialog shows the general error message. Either OK or a cancel closes
     * it.
     */
    private fun showError(@StringRes message: Int = R.string.general_error_message) = activity?.let {
        AlertDialog.Builder(it)
            .setTitle(R.string.bummer)
            .setMessage(message)
            .setNegativeButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
