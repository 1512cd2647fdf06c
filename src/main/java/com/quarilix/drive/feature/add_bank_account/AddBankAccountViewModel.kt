package com.quarilix.drive.feature.add_bank_account

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.plaid.link.result.LinkSuccess
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.convert
import com.quarilix.drive.common.extension.toAsync
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.feature.bank_accounts.GetPlaidLinkTokenUseCase
import com.quarilix.drive.feature.bank_accounts.HandleLinkSuccessUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class AddBankAccountViewModel @AssistedInject constructor(
    @Assisted initialState: AddBankAccountState,
    @Assisted private val plaidWebViewUrl: String,
    private val userEventsManager: UserEventsManager,
    private val linkBankAccountUseCase: LinkBankAccountUseCase,
    private val getPlaidLinkTokenUseCase: GetPlaidLinkTokenUseCase,
    private val handleLinkSuccessUseCase: HandleLinkSuccessUseCase
) : BaseViewModel<AddBankAccountState>(initialState) {

  @AssistedFactory
  interface Factory {
    fun create(initialState: AddBankAccountState, plaidWebViewUrl: String): AddBankAccountViewModel
  }

  companion object : BaseViewModelFactory<AddBankAccountFragment, AddBankAccountViewModel, AddBankAccountState>() {
    override fun injectCallback(state: AddBankAccountState): (
        (AddBankAccountFragment) -> AddBankAccountViewModel
    ) = {
      it.viewModelFactory.create(
          state,
          getPlaidWebViewUrl(
              it.getString(R.string.base_url),
              it.getString(R.string.plaid_api_key),
              it.getString(R.string.app_name)
          )
      )
    }

    private fun getPlaidWebViewUrl(baseUrl: String, plaidApiKey: String, appName: String) =
        "https://cdn.plaid.com/link/v2/stable/link.html".toHttpUrl()
            .newBuilder()
            .addQueryParameter("key", plaidApiKey)
            .addQueryParameter("product", "transactions")
            .addQueryParameter("apiVersion", "v2")
            .addQueryParameter("env", "production")
            .addQueryParameter("selectAccount", "false")
            .addQueryParameter("isWebview", "true")
            .addQueryParameter("isMobile", "true")
            .addQueryParameter("webhook", baseUrl + "tax/webhooks/plaid")
            .addQueryParameter("clientName", appName)
            .build()
            .toString()
  }

  /**
   * Every key in PLAID_METADATA_KEYS is present; an absent parameter maps to "".
   */
  private fun getMetadata(parsedUrl: HttpUrl): Map<String, String> =
      Constants.PLAID_METADATA_KEYS.associateWith { parsedUrl.queryParameter(it) ?: "" }

  fun getPlaidLinkToken() {
    (getPlaidLinkTokenUseCase::invoke).execute { copy(linkTokenV2 = it.convert()) }
  }

  fun handleLinkSuccess(success: LinkSuccess) {
    suspend { handleLinkSuccessUseCase(success) }.execute { copy(linkingAsync = it) }
  }

  @Suppress("LongMethod")
  fun handleUrl(url: String, accessSource: String): Boolean {
    // A URL that cannot be parsed is reported as not handled.
    val parsedUrl = Constants.getParsedPlaidUrl(url) ?: return false

    return when {
      parsedUrl.host == "plaidlink" -> {
        // OkHttp never returns an empty pathSegments list, so index 0 always exists; segments
        // other than "connected" and "exit" start nothing here.
        when (parsedUrl.pathSegments[0]) {
          "connected" -> {
            // Loading is set before the call; the linked-account event is sent only on Success,
            // before the result is stored.
            viewModelScope.launch {
              setState { copy(linkingAsync = Loading()) }
              val linkResult = linkBankAccountUseCase(parsedUrl = parsedUrl).toAsync()
              if (linkResult is Success) {
                userEventsManager.onTransactionsAccountLinked(accessSource)
              }
              setState { copy(linkingAsync = linkResult) }
            }
          }

          "exit" -> {
            // Loads the Plaid web page again.
            loadPlaidWebView()
          }
        }

        // Analytics run for every plaidlink URL, including connected and exit; a missing
        // event_name becomes "" and matches no branch.
        val eventName = parsedUrl.queryParameter("event_name") ?: ""
        when (eventName) {
          "SELECT_INSTITUTION" -> userEventsManager.onTransactionsBankLinkingEvent(
              "Select bank",
              getMetadata(parsedUrl)
          )

          "ERROR" -> userEventsManager.onTransactionsBankLinkingEvent(
              eventName = "Error",
              eventMetadata = getMetadata(parsedUrl)
          )

          "SEARCH_INSTITUTION" -> userEventsManager.onTransactionsBankLinkingEvent(
              "Search banks",
              getMetadata(parsedUrl)
          )
        }
        // Any plaidlink URL counts as handled, even one with an unknown path.
        return true
      }

      // Other http and https URLs are stored in state and reported as handled; any other scheme
      // returns false.
      parsedUrl.scheme == "https" || parsedUrl.scheme == "http" -> {
        setState { copy(browserUrl = url) }
        true
      }

      else -> {
        false
      }
    }
  }

  fun loadPlaidWebView() {
    setState { copy(urlToLoad = this@AddBankAccountViewModel.plaidWebViewUrl) }
  }

  fun onLinkingLaunched() {
    // Clears the token once Link has launched, so later states no longer carry it.
    setState { copy(linkTokenV2 = Uninitialized) }
  }

  fun reportScreenLoadedEvents(accessSource: String) {
    userEventsManager.onViewScreen(AnalyticsManager.Screen.ADD_BANK_ACCOUNT)
    userEventsManager.onTransactionsBankCta(accessSource)
  }

  fun urlLoaded() {
    // Both URLs are cleared after loading, so later states no longer carry them.
    setState { copy(urlToLoad = null, browserUrl = null) }
  }
}
