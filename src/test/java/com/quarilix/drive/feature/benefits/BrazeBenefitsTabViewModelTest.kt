/*
 * Tests how the benefits tab view model groups Braze content cards. It is wired by hand: one
 * BrazeContentCardsRemoteDataSource feeds a BrazeBenefitsRepository that both the get and the
 * refresh use cases share. Cards pushed through cards.trigger therefore reach the state the tab
 * reads. deliver refreshes, triggers a ContentCardsUpdatedEvent and polls the state, idling the
 * main looper, until the benefit ids shown match. A card's content_type extra marks it as either a
 * section or a benefit.
 */
package com.quarilix.drive.feature.benefits

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.TextAnnouncementCard
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.benefits.BenefitContentDisplayType
import com.quarilix.drive.data.model.benefits.LinkType
import com.quarilix.drive.data.source.benefits.BrazeBenefitsLocalDataSource
import com.quarilix.drive.data.source.benefits.BrazeBenefitsRepository
import com.quarilix.drive.data.source.benefits.BrazeContentCardsRemoteDataSource
import com.quarilix.drive.data.source.benefits.GetBenefitsUseCase
import com.quarilix.drive.data.source.benefits.RefreshBenefitsUseCase
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J36: the benefits tab builds each enterprise's sections from the Braze content cards a refresh brings. */
@RunWith(AppHost::class)
class BrazeBenefitsTabViewModelTest {

    /**
     * Each test instance gets its own new server user.
     */
    private val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(Server.newUser())
    // wired as DaggerViewComponent does for the tab: one repository behind both use cases
    private val cards = BrazeContentCardsRemoteDataSource(user.braze())
    /**
     * The local data source is new here, so no cards from an earlier instance are shared.
     */
    private val repository = BrazeBenefitsRepository(cards, BrazeBenefitsLocalDataSource(), user.dispatcherProvider())
    private val viewModel = BrazeBenefitsTabViewModel(BrazeBenefitsTabState(), GetBenefitsUseCase(repository), RefreshBenefitsUseCase(repository), user.userEventsManager())

    /**
     * The extras pairs go into the card's nested "e" object as strings. That is where the content
     * type, section id, priorities and links are read from.
     */
    private fun card(id: String, vararg extras: Pair<String, String>) = TextAnnouncementCard(JSONObject()
        .put("id", id).put("tp", "text_announcement").put("ca", 1_700_000_000L).put("ea", -1L).put("tt", "Title $id").put("ds", "About $id")
        .put("v", false).put("cl", false).put("p", false).put("db", true).put("d", false).put("r", false)
        .put("e", JSONObject(extras.toMap())), CardKey.Provider(true))

    /**
     * The priority is passed as a string. The display type defaults to "list", and "carousel"
     * gives CAROUSEL.
     */
    private fun section(id: String, enterprise: String, priority: Int, display: String = "list") = card(id,
        "content_type" to "v2_benefits_tab_benefit_section", "section_id" to id, "enterprise" to enterprise,
        "section_priority" to "$priority", "display_type" to display)

    /**
     * A benefit joins its section through section_id and is ordered within it by card_priority.
     */
    private fun benefit(id: String, section: String, priority: Int) = card(id,
        "content_type" to "v2_benefits_tab_content_card", "section_id" to section, "card_priority" to "$priority")

    /** Braze answers the refresh with these cards; waits until the tab shows the benefits [shown]. */
    private fun deliver(shown: Set<String>, vararg delivered: com.braze.models.cards.Card): BrazeBenefitsTabState {
        // refresh() comes first and Braze's answer after it, the order in which the tab asks and
        // the SDK replies.
        viewModel.refresh()
        cards.trigger(ContentCardsUpdatedEvent(delivered.toList(), "u", 0L, false))
        // the tab collects the benefits in viewModelScope, on the main looper
        repeat(600) {
            val state = withState(viewModel) { it }
            // Flattens every enterprise's sections into their benefits and compares the ids as a
            // set, so only presence is checked here; order is asserted by the tests.
            if (state.benefitsRequest is Success && state.benefitsRequest()!!.enterpriseBenefits.values.flatten().flatMap { it.section }.map { it.id }.toSet() == shown) return state
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // After 600 tries 50 ms apart, about 30 seconds, the last state is returned and the tests'
        // assertions fail on it.
        return withState(viewModel) { it }
    }

    @Test(timeout = 60000)
    fun cardsGroupIntoSectionsPerEnterpriseInPriorityOrder() {
        // The acme sections are early (1), empty (2) and late (3). empty has no benefits and is
        // left out, so acme shows early then late. b1 comes before b2 by card priority. "lost"
        // names a section that does not exist and is not shown.
        val state = deliver(setOf("b1", "b2", "c1", "g1"),
            section("late", "acme", 3, "carousel"), section("early", "acme", 1), section("empty", "acme", 2), section("other", "globex", 1),
            benefit("b2", "early", 2), benefit("b1", "early", 1), benefit("c1", "late", 1), benefit("g1", "other", 1), benefit("lost", "nowhere", 1))
        val acme = state.benefitsRequest()!!.enterpriseBenefits.getValue("acme")
        assertEquals(listOf("early", "late"), acme.map { it.id })
        assertEquals(listOf("b1", "b2"), acme[0].section.map { it.id })
        assertEquals(BenefitContentDisplayType.CAROUSEL, acme[1].sectionType)
        assertEquals(setOf("acme", "globex"), state.benefitsRequest()!!.enterprises())
        // Once the cards have loaded with no choice made, acme is the selected enterprise.
        assertEquals("acme", state.selectedEnterprise)
    }

    @Test(timeout = 60000)
    fun chosenEnterpriseStaysWhileItIsStillOffered() {
        deliver(setOf("a1", "g1"), section("a", "acme", 1), benefit("a1", "a", 1), section("g", "globex", 1), benefit("g1", "g", 1))
        viewModel.selectNewProvider("globex")
        // globex is still offered after the second refresh, so it stays selected. The third
        // delivery drops globex, and the selection moves to acme.
        assertEquals("globex", deliver(setOf("a1", "g2"), section("a", "acme", 1), benefit("a1", "a", 1), section("g", "globex", 1), benefit("g2", "g", 1)).selectedEnterprise)
        assertEquals("acme", deliver(setOf("a2"), section("a", "acme", 1), benefit("a2", "a", 1)).selectedEnterprise)
    }

    @Test(timeout = 60000)
    fun anInterstitialBenefitWithALowercaseLinkTypeIsShown() {
        // action_type benefits_interstitial turns the benefit into a GoToInterstitialActionV2. Its
        // link_type is given in lowercase.
        val state = deliver(setOf("i1"), section("s", "acme", 1), card("i1", "content_type" to "v2_benefits_tab_content_card",
            "section_id" to "s", "card_priority" to "1", "action_type" to "benefits_interstitial", "nav_title" to "Perk",
            "interstitial_image" to "https://img.example/p.png", "detail_header" to "Save", "cta_button_action_text" to "Go",
            "bullet_points" to "a**b", "link_type" to "external", "link" to "https://example.com"))
        val action = state.benefitsRequest()!!.enterpriseBenefits.getValue("acme")[0].section[0].action
        assertEquals(LinkType.EXTERNAL, (action as GoToInterstitialActionV2).benefitInterstitial.linkType)
    }

    @Test(timeout = 60000)
    fun noBenefitCardsShowAnEmptyTab() {
        // With no cards at all the empty set matches at once, and the request must still be
        // Success.
        assertTrue(deliver(emptySet()).benefitsRequest is Success)
    }
}
