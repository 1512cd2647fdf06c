/*
 * Tests the benefit details view model, built directly from a fresh user's benefits repository.
 * ctaGives clears navigation with onNavigateOut and waits for Uninitialized. It then fires the CTA
 * and returns the first navigation request that is not Uninitialized. The reset is needed because
 * one view model serves several CTA calls in a test, and an earlier Success would otherwise meet
 * the wait at once.
 */
package com.quarilix.drive.feature.benefits

import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.model.benefits.LinkType
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J37: the benefit details CTA turns the interstitial's link into the navigation the screen takes. */
@RunWith(AppHost::class)
class BenefitDetailsViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a new server user and user
     * component.
     */
    private val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
    // as BenefitDetailsViewModel.injectCallback builds it for the fragment
    private val viewModel = BenefitDetailsViewModel(BenefitDetailsState(), user.benefitsRepository())

    /**
     * Only the link type and the link change between calls; every other field is fixed display
     * text.
     */
    private fun interstitial(type: LinkType?, link: String?) = BrazeBenefitInterstitial(
        "Tax help", "https://img.example/t.png", "Talk to a pro", null, null, null, "Sign up", listOf("Free"), type, link)

    private fun ctaGives(type: LinkType?, link: String?) = runBlocking {
        viewModel.onNavigateOut()
        // first suspends until a state matches; withTimeout turns a hang into a
        // TimeoutCancellationException after 10 seconds.
        withTimeout(10_000) { viewModel.stateFlow.first { it.navigationActionRequest is Uninitialized } }
        viewModel.callBenefitCta(interstitial(type, link))
        withTimeout(10_000) { viewModel.stateFlow.first { it.navigationActionRequest !is Uninitialized } }.navigationActionRequest
    }

    @Test(timeout = 60000)
    fun eachLinkTypeLeadsToItsOwnNavigation() {
        val details = interstitial(LinkType.STRIDE_OTP, "https://partner.example/signup")
        viewModel.loadBenefitInterstitial(details)
        // The interstitial passed in is expected back in state unchanged.
        assertEquals(details, runBlocking { withTimeout(10_000) { viewModel.stateFlow.first { it.interstitialData != null } } }.interstitialData)
        assertEquals(Success(OTPLinkAction("https://partner.example/signup")), ctaGives(LinkType.STRIDE_OTP, "https://partner.example/signup"))
        assertEquals(Success(ExternalLinkAction("https://partner.example/a")), ctaGives(LinkType.EXTERNAL, "https://partner.example/a"))
        assertEquals(Success(DeepLinkAction("stride://deals")), ctaGives(LinkType.DEEP_LINK, "stride://deals"))
    }

    @Test(timeout = 60000)
    fun aMissingLinkOrTypeFails() {
        // A null link, the NONE type and a null type each end in Fail instead of a navigation
        // action.
        assertTrue(ctaGives(LinkType.EXTERNAL, null) is Fail)
        assertTrue(ctaGives(LinkType.NONE, "https://partner.example/a") is Fail)
        assertTrue(ctaGives(null, "https://partner.example/a") is Fail)
    }
}
