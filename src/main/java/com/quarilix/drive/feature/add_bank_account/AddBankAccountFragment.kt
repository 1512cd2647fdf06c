/*
 * Drives adding a bank account through Plaid Link. When the view is created, the fragment reports
 * where the user came from, configures a WebView, and asks the view model to load the web flow and
 * fetch a link token. Each state change runs invalidate, which shows the loading spinner,
 * navigates to transactions once linked, shows an error dialog that pops back when dismissed, and
 * launches Link when a token is ready. Link results come back through an activity-result launcher,
 * and WebView callbacks report page loads and URL decisions to the view model.
 */
package com.quarilix.drive.feature.add_bank_account

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.plaid.link.OpenPlaidLink
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showConnectionErrorDialog
import com.quarilix.drive.common.error.showGeneralErrorDialog
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.databinding.AddBankAccountWebFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class AddBankAccountFragment : BaseFragment() {

    private val binding by viewBinding(AddBankAccountWebFragmentBinding::bind)
    private val viewModel: AddBankAccountViewModel by fragmentViewModel()
    private val navArgs: AddBankAccountFragmentArgs by navArgs()
    private val enterpriseViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: AddBankAccountViewModel.Factory

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A success is handed to the view model, and an exit is
     * handled below.
     */
    private val linkAccountToPlaid = registerForActivityResult(
        OpenPlaidLink()
    ) { linkResult ->
        when (linkResult) {
            is LinkSuccess -> viewModel.handleLinkSuccess(linkResult)
            is LinkExit -> linkResult.error.let {
                // A null error is treated as a plain exit and returns to the previous screen. Any
                // error shows the unknown-error dialog instead.
                if (it == null) {
                    popBackStack()
                } else {
                    showUnknownError()
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.add_bank_account_web_fragment

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeAndConfigureWebView() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With LOAD_NO_CACHE, every load of the flow's pages goes to the network rather than
            // reusing cached responses.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = @Suppress("DEPRECATION")
            object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Forwards main-frame errors to the deprecated overload, so they reach
                    // showErrorAndFinish through either callback.
                    if (request.isForMainFrame) onReceivedError(
                        view,
                        error.errorCode,
                        error.description.toString(),
                        request.url.toString()
                    )
                }

                // Any error that reaches this overload, whether from the system or forwarded from
                // the newer overload, shows the general error dialog and then leaves the screen.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    showErrorAndFinish()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    viewModel.urlLoaded()
                }

                // Returns the view model's decision, which also receives the access source's text.
                // True stops the WebView from loading the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                    viewModel.handleUrl(url, navArgs.accessSource.value)
            }
        }
    }

    private fun launchUrlInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        viewModel.urlLoaded()
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        viewModel.urlLoaded()
    }

    private fun navigateToTransactions() {
        findNavController().navigate(
            AddBankAccountFragmentDirections.actionAddBankAccountToTransactions()
        )
    }

    /**
     * The dialog can be dismissed after the fragment is detached, so popping back only happens
     * while isAdded. With no context, no dialog is shown.
     */
    private fun showErrorAndFinish() {
        context?.showGeneralErrorDialog()?.setOnDismissListener {
            if (isAdded) {
                popBackStack()
            }
        }
    }

    /**
     * Runs on every state emission and renders the whole state each time, so every branch here can
     * repeat on later emissions.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        super.invalidate()

        binding.refreshLayout.isRefreshing = state.loading

        if (state.linked) {
            navigateToTransactions()
        }

        // IOError shows the connection dialog, and any other error shows the general one. A null
        // error shows nothing.
        val dialog = state.error?.let {
            when (it) {
                is IOError -> context?.showConnectionErrorDialog()
                else -> context?.showGeneralErrorDialog()
            }
        }

        dialog?.setOnDismissListener {
            if (isAdded) {
                popBackStack()
            }
        }

        // The WebView is hidden on every render, so the user sees Plaid Link rather than the web
        // page.
        binding.webView.isGone = true

        // onLinkingLaunched follows the launch. While linkTokenV2 stays Success, each later
        // invalidate would launch Link again.
        if (state.linkTokenV2 is Success) {
            linkAccountToPlaid.launch(linkTokenConfiguration {
                token = state.linkTokenV2.invoke()
            })

            viewModel.onLinkingLaunched()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.reportScreenLoadedEvents(navArgs.accessSource.value)

        // The WebView client is set before the view model's load and token requests are issued.
        withState(viewModel) {
            initializeAndConfigureWebView()
            viewModel.loadPlaidWebView()
            viewModel.getPlaidLinkToken()
        }

        enterpriseViewModel.setToolbarTitle(getString(R.string.add_a_bank_account), showDropdownIcon = false)
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * The value text is what gets passed to the view model for screen-loaded reporting and URL
     * handling.
     */
    enum class AccessSource(val value: String) {
        SIDE_MENU("Side menu"),
        EXPENSE_CATEGORIES("Expense categories"),
        BANK_ACCOUNTS("Bank accounts"),
        HOME("Home"),
    }
}
