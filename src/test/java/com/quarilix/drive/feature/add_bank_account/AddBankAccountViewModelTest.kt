/*
 * Tests two ways of linking a bank, both checked by reading the linked bank names back from
 * bankingRepository. The Plaid SDK path runs the real main screen and navigates to the add-bank
 * destination. It waits until Plaid's LinkActivity is started for a result, then hands a
 * LinkSuccess back through the activity result registry. The web path gets the view model from an
 * injected fragment's factory and passes it Link page URLs.
 */
package com.quarilix.drive.feature.add_bank_account

import androidx.navigation.findNavController
import com.plaid.internal.link.LinkActivity
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import com.quarilix.drive.R
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment.AccessSource
import com.quarilix.drive.feature.bank_accounts.BankAccountsFragmentDirections
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AppHost::class)
class AddBankAccountViewModelTest {

    /**
     * Returns the linked banks' names; any result other than StrideSuccess fails the test at the
     * cast.
     */
    private fun UserComponent.banks() =
        (runBlocking { bankingRepository().getItems() } as StrideSuccess).result.map { it.name }

    @Test(timeout = 60000)
    fun plaidLinkTokenThenLinkSuccessLinksTheBank() {
        val user = signIn().apply { // profiled and with a job, as the main screen needs
            runBlocking { strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
            userManager().hasCompletedOnboardingProfiling = true
            legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        }
        // Set before setup() so that frames stay paused from the activity's very first layout.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        // Navigation must wait for the nav host fragment's view; findNavController on
        // R.id.nav_host finds no controller before then.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.view != null }
        val navController = activity.findNavController(R.id.nav_host)
        // Opens the add-bank screen the way the bank accounts list does, with BANK_ACCOUNTS as the
        // access source.
        navController.navigate(BankAccountsFragmentDirections.actionToAddBankAccount(AccessSource.BANK_ACCOUNTS))
        // Plaid's activity starts with the stand-in's link token (the SDK refuses a malformed one)
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Unlike peek, this consumes the pending request, and it gives both the intent and the
        // request code needed to answer it.
        val plaid = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LinkActivity::class.java.name, plaid.intent.component!!.className)

        // The institution name "Second Bank" is what the bank list must show at the end.
        val metadata = LinkSuccessMetadata(LinkInstitution("ins_2", "Second Bank"), emptyList(), "session-1", "{}")
        // Delivers the result to the launcher registered under that request code, as if Plaid's
        // activity had returned it.
        activity.activityResultRegistry.dispatchResult(plaid.requestCode, LinkSuccess("public-token", metadata))
        // The bank list is read only after the screen has moved on to the transactions
        // destination.
        idleUntil { navController.currentDestination!!.id == R.id.transactions }
        assertEquals(listOf("Second Bank"), user.banks())
    }

    @Test(timeout = 60000)
    fun webLinkConnectedUrlLinksTheBankAndOtherPagesOpenInTheBrowser() {
        val user = signIn()
        // The fragment is only injected, never shown. Its factory builds the view model from an
        // empty state and the web Link page URL.
        val viewModel = AddBankAccountFragment().also { user.screens().inject(it) }.viewModelFactory
            .create(AddBankAccountState(), "https://cdn.plaid.com/link/v2/stable/link.html")
        // The connected URL's query carries the public token, the institution id and a URL-encoded
        // name, so "First%20Bank" is stored as "First Bank".
        assertTrue(viewModel.handleUrl(
            "plaidlink://connected?public_token=public-1&institution_id=ins_1&institution_name=First%20Bank", "Side menu"))
        // Waits for either a finished link or an error, then requires that there was no error.
        assertEquals(null, viewModel.await { it.linked || it.error != null }.error)
        assertEquals(listOf("First Bank"), user.banks())

        // Any other page is handled as well, but it is put into browserUrl to open outside the
        // app.
        assertTrue(viewModel.handleUrl("https://example.com/help", "Side menu"))
        assertEquals("https://example.com/help", viewModel.await { it.browserUrl != null }.browserUrl)
    }
}
