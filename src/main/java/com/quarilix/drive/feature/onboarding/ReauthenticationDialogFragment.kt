/*
 * Takes a password and passes it to ReauthenticationViewModel.login, then follows the request
 * state. While the request runs, the button shows loading. On success the dialog closes and
 * EnterpriseActivity restarts with the new session; on failure the field shows an
 * incorrect-password error. Every dismissal reaches the view model through onDismiss. Injection
 * reads the user component from the application.
 */
package com.quarilix.drive.feature.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.ReauthenticationDialogFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivity
import javax.inject.Inject

/**
 * Asks for the password again after the backend answered 401, and logs the stored email back in.
 */
class ReauthenticationDialogFragment : DialogFragment(), MavericksView, Injectable {

    @Inject
    lateinit var reauthenticationViewModelFactory: ReauthenticationViewModel.Factory

    private val viewModel: ReauthenticationViewModel by fragmentViewModel()

    private val binding by viewBinding(ReauthenticationDialogFragmentBinding::bind)

    override fun getTheme() = R.style.ReauthenticationDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.reauthentication_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginButton.setOnClickListener {
            // Clears the error from an earlier failed try so it doesn't stay up while the new
            // attempt runs.
            binding.editText.error = null
            // A null text becomes the empty string, so login always gets a non-null password.
            viewModel.login(binding.editText.text?.toString().orEmpty())
        }
        // Runs on each change of reauthenticationRequest: loading is shown only for Loading, and
        // states other than Success and Fail change nothing but the button.
        viewModel.onEach(ReauthenticationState::reauthenticationRequest) { request ->
            binding.loginButton.setLoading(request is Loading)
            when (request) {
                // The open screens and their view models hold the old session: they are built again.
                is Success -> dismiss().also { (requireActivity() as EnterpriseActivity).restartWithNewSession() }
                is Fail -> binding.editText.error = getString(R.string.password_error_incorrect)
                else -> Unit
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after the dismiss() that follows a successful login, so the view model hears
        // of every way the dialog closes.
        viewModel.onDialogDismiss()
    }

    /**
     * The onEach subscription in onViewCreated already drives all the views, so a full redraw has
     * nothing left to do.
     */
    override fun invalidate() = Unit

    override fun setupComponent() {
        // The user component is read with !!, so this throws when the application holds none.
        DaggerViewComponent.builder()
            .userComponent((requireContext().applicationContext as StrideApplication).userComponent!!)
            .build()
            .inject(this)
    }
}
