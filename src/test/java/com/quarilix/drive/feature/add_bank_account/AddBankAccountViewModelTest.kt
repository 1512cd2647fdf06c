package com.quarilix.drive.feature.add_bank_account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.plaid.link.OpenPlaidLink
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class AddBankAccountViewModelTest {

    private fun UserComponent.addBankAccount(): AddBankAccountViewModel {
        val fragment = AddBankAccountFragment().also { screens().inject(it) }
        return fragment.viewModelFactory.create(AddBankAccountState(), "https://cdn.plaid.com/link/v2/stable/link.html")
    }

    private fun UserComponent.banks() =
        (runBlocking { bankingRepository().getItems() } as StrideSuccess).result.map { it.name }

    @Test(timeout = 60000)
    fun plaidLinkTokenThenLinkSuccessLinksTheBank() {
        val user = signIn()
        val viewModel = user.addBankAccount()
        viewModel.getPlaidLinkToken()
        val token = viewModel.await { it.linkTokenV2 is Success }.linkTokenV2()!!
        // the screen launches Plaid's activity with it, as AddBankAccountFragment does (the SDK refuses a malformed token);
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = OpenPlaidLink().createIntent(app, linkTokenConfiguration { this.token = token })
        assertNotNull(intent.component)

        val metadata = LinkSuccessMetadata(LinkInstitution("ins_2", "Second Bank"), emptyList(), "session-1", "{}")
        viewModel.handleLinkSuccess(LinkSuccess("public-token", metadata))
        viewModel.await { it.linked }
        assertEquals(listOf("Second Bank"), user.banks())
    }

    @Test(timeout = 60000)
    fun webLinkConnectedUrlLinksTheBankAndOtherPagesOpenInTheBrowser() {
        val user = signIn()
        val viewModel = user.addBankAccount()
        assertTrue(viewModel.handleUrl(
            "plaidlink://connected?public_token=public-1&institution_id=ins_1&institution_name=First%20Bank", "Side menu"))
        assertEquals(null, viewModel.await { it.linked || it.error != null }.error)
        assertEquals(listOf("First Bank"), user.banks())

        assertTrue(viewModel.handleUrl("https://example.com/help", "Side menu"))
        assertEquals("https://example.com/help", viewModel.await { it.browserUrl != null }.browserUrl)
    }
}
