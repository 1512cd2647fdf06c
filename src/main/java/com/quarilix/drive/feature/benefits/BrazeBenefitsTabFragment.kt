/*
 * Shows a benefits tab built in Compose with three parts: a row of provider pill buttons, the
 * selected provider's benefit sections as Epoxy carousels or card lists, and a resource-center
 * list of guides. Data comes from the Mavericks view model through collectAsState. Taps go back to
 * the view model (provider choice, carousel position, pop-up clicks) or to navigation helpers
 * through resolveInAppLink. A pending flag is shared by onResume and the benefitsRequest success
 * callback, so the view event is sent only after benefits load while the tab is resumed.
 * setupComponent must inject the lateinit dependencies before any of them is read.
 */
package com.quarilix.drive.feature.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToDeepLink
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToOtpLink
import com.quarilix.drive.common.ui.compose.Pill
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.foundersGrotesk
import com.quarilix.drive.common.ui.view.carousel.CarouselCardModel_
import com.quarilix.drive.common.ui.view.carousel.CarouselPageIndicatorModel_
import com.quarilix.drive.common.ui.view.carousel.PeekCarouselModel_
import com.quarilix.drive.data.model.LinkOtpConverter
import com.quarilix.drive.data.model.benefits.BenefitContentDisplayType
import com.quarilix.drive.data.model.benefits.BenefitGuide
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard
import com.quarilix.drive.data.model.benefits.BrazeBenefitsSection
import javax.inject.Inject

class BrazeBenefitsTabFragment : BaseFragment() {

    /**
     * Scoped to this fragment; every composable below reads its state from here and sends user
     * actions back to it.
     */
    private val viewModel: BrazeBenefitsTabViewModel by fragmentViewModel()

    /**
     * Set by the inject call in setupComponent; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: BrazeBenefitsTabViewModel.Factory

    @Inject
    lateinit var userEventsManager: UserEventsManager

    /**
     * Only used by resolveInAppLink, which hands it to navigateToOtpLink for OTP link actions.
     */
    @Inject
    lateinit var linkOtpConverter: LinkOtpConverter

    /**
     * The flag is cleared once the view event has been sent, so it is sent at most once per
     * fragment instance.
     */
    private var pendingBenefitsAnalytics = true

    /**
     * No layout resource is given because onCreateView builds the whole view as a ComposeView.
     */
    override val layoutId = 0

    /**
     * Builds the view component from userComponent and injects the three lateinit fields into this
     * fragment.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each collectAsState follows one state property, so a change to that property
                // alone recomposes the content that reads it.
                val enterprises by viewModel.collectAsState(BrazeBenefitsTabState::enterprises)
                val selectedEnterprise by viewModel.collectAsState(BrazeBenefitsTabState::selectedEnterprise)
                val benefitGuides by viewModel.collectAsState(BrazeBenefitsTabState::benefitGuides)
                val benefits by viewModel.collectAsState(BrazeBenefitsTabState::benefitsRequest)
                val carouselPositions by viewModel.collectAsState(BrazeBenefitsTabState::carouselPositions)
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BenefitProviders(enterprises, selectedEnterprise)

                    // The spinner shows before the request starts and while it runs; after a
                    // failure nothing appears in its place.
                    if (benefits == Uninitialized || benefits is Loading) {
                        CircularProgressIndicator(color = StrideColor.accentPrimary)
                    }

                    // The lookup yields null when the request holds no value or the selected
                    // enterprise has no entry, and Benefits then draws no sections.
                    val enterpriseBenefits = benefits()?.enterpriseBenefits?.get(selectedEnterprise)

                    // Benefits needs a non-null enterprise id for click analytics, so a missing
                    // selection goes through orEmpty.
                    Benefits(enterpriseBenefits, selectedEnterprise.orEmpty(), carouselPositions)

                    BenefitGuides(benefitGuides)
                }
            }
        }
    }

    /**
     * Retries on every resume until reportAnalytics clears the flag, which happens only once
     * benefitsRequest is a Success.
     */
    override fun onResume() {
        super.onResume()

        if (pendingBenefitsAnalytics) {
            reportAnalytics()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first resume usually comes while the benefits are still loading, so the held
        // event is sent once they arrive while the tab is shown.
        viewModel.onAsync(BrazeBenefitsTabState::benefitsRequest, onSuccess = {
            if (pendingBenefitsAnalytics && isResumed) reportAnalytics()
        })
        // The success callback is registered before refresh starts the load, so completion of that
        // load reaches the callback.
        viewModel.refresh()
    }

    @Composable
    private fun BenefitProviders(
        enterprises: List<String>,
        selected: String?
    ) {
        // With an empty list, no provider row is drawn at all.
        if (enterprises.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.blue_lightest))
                    .fillMaxWidth()
                    .padding(10.dp)
                    .horizontalScroll(rememberScrollState())
            ) {
                enterprises.forEach { enterprise ->
                    BenefitProviderCard(
                        enterpriseName = enterprise,
                        isSelected = enterprise == selected
                    )
                    Spacer(Modifier.width(10.dp))
                }
            }
        }
    }

    @Composable
    private fun BenefitProviderCard(
        enterpriseName: String,
        isSelected: Boolean
    ) {
        // A tap only sends the name to the view model; the button changes look when the new
        // selection comes back through collectAsState.
        Button(
            onClick = { viewModel.selectNewProvider(enterpriseName) },
            shape = Pill(),
            border = BorderStroke(1.dp, colorResource(R.color.teal_dark)),
            colors = if (isSelected) {
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.teal_dark),
                    contentColor = colorResource(R.color.blue_lightest)
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = colorResource(R.color.teal_dark)
                )
            }
        ) {
            BenefitProviderButtonLabel(enterpriseName)
        }
    }

    @Composable
    private fun Benefits(
        sections: List<BrazeBenefitsSection>?,
        selectedEnterprise: String,
        carouselPositions: Map<String, Int>
    ) {
        // A null list draws nothing, and section types other than CAROUSEL and LIST are skipped
        // without output.
        sections?.forEach { section ->
            when (section.sectionType) {
                BenefitContentDisplayType.CAROUSEL -> {
                    SectionTitle(section.header)

                    // The factory creates the RecyclerView once; update runs again on
                    // recomposition and rebuilds the Epoxy models with the latest carousel
                    // positions and selection.
                    AndroidView(
                        factory = { context ->
                            EpoxyRecyclerView(context)
                        },
                        update = {
                            it.withModels {
                                // The section is passed whole for its id and header, and its card
                                // list is passed separately as the carousel items.
                                renderCarousel(this, selectedEnterprise, section, section.section, carouselPositions)
                            }
                        }
                    )
                }

                BenefitContentDisplayType.LIST -> {
                    BenefitsListSection(section, selectedEnterprise)
                }

                else -> Unit
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BenefitsListSection(
        section: BrazeBenefitsSection,
        enterpriseId: String
    ) {
        // Each card click logs the enterprise id, the card, the section id and the header, and
        // only then routes the card's action.
        SectionTitle(section.header)
        section.section.forEach { card ->
            Card(
                onClick = {
                    userEventsManager.onBenefitsCardClick(
                        enterpriseId,
                        card,
                        section.id,
                        section.header
                    )
                    resolveInAppLink(card.action)
                },
                modifier = Modifier.padding(horizontal = 10.dp),
            ) {
                BenefitCardContent(card, this@BrazeBenefitsTabFragment)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BenefitGuides(guides: List<BenefitGuide>) {
        // The resource-center heading is centered, unlike the start-aligned section headers.
        SectionTitle(stringResource(R.string.resource_center), true)

        guides.forEach { guideLink ->
            Card(
                onClick = {
                    userEventsManager.onBenefitGuidesClick()
                    this@BrazeBenefitsTabFragment.navigateToExternalLink(getString(guideLink.link))
                },
                modifier = Modifier.padding(horizontal = 10.dp),
            ) {
                BenefitGuideRow(guideLink)
            }
        }
    }

    /**
     * Adds two models to the controller for each section: the peek carousel and its page
     * indicator. Model ids include the section id so that several carousels in one controller stay
     * distinct.
     */
    private fun renderCarousel(
        controller: EpoxyController,
        selectedEnterpriseId: String,
        benefitsSection: BrazeBenefitsSection,
        benefitCarouselCards: List<BrazeBenefitCard>,
        carouselPositions: Map<String, Int>
    ) {
        PeekCarouselModel_()
            .id("carousel-${benefitsSection.id}")
            .padding(
                Carousel.Padding.resource(
                    R.dimen.carousel_padding_lateral,
                    R.dimen.carousel_padding_vertical,
                    R.dimen.carousel_padding_lateral,
                    R.dimen.carousel_padding_vertical,
                    R.dimen.carousel_item_spacing
                )
            )
            .models(
                benefitCarouselCards.mapIndexed { index, card ->
                    CarouselCardModel_()
                        .id("benefit-${benefitsSection.id}-${card.id}")
                        .title(card.title)
                        .detail(card.message)
                        .action(card.actionText)
                        .enterpriseBranding(card.imageUrl)
                        .listener { 
                            // The carousel path logs the same click data as the list path, so both
                            // section types report alike.
                            userEventsManager.onBenefitsCardClick(
                                selectedEnterpriseId, 
                                card,
                                benefitsSection.id,
                                benefitsSection.header
                            )
                            resolveInAppLink(card.action)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == 2) {
                                // Only visibility state 2 records this card's index as the
                                // section's position. That position drives selectedDot on the next
                                // model build.
                                viewModel.updateCarouselPosition(benefitsSection.id, index)
                            }
                        }
                }
            )
            .addTo(controller)

        // One dot per card; the selected dot is the recorded position, or the first dot when none
        // is stored. For example, with 4 cards and a stored position of 2, the third of four dots
        // is selected.
        CarouselPageIndicatorModel_()
            .id("carouselPageIndicator-${benefitsSection.id}")
            .numberOfDots(benefitCarouselCards.size)
            .selectedDot(carouselPositions[benefitsSection.id] ?: 0)
            .addTo(controller)
    }

    private fun reportAnalytics() {
        // withState reads the current state snapshot, so the result depends on benefitsRequest at
        // the moment of the call.
        withState(viewModel) { state ->
            val request = state.benefitsRequest
            // The event is sent only once benefits have loaded successfully. If they are still
            // loading or have failed, nothing is reported and the flag stays set.
            if (request is Success) {
                val benefit = request()?.enterpriseBenefits?.get(state.selectedEnterprise)
                // getOrNull keeps short lists safe: a single section sends (first, null), and an
                // empty or missing list sends (null, null).
                val firstCard = benefit?.getOrNull(0)
                val secondCard = benefit?.getOrNull(1)

                userEventsManager.onBenefitsView(firstCard, secondCard)
                // Cleared only after the event is sent, which stops both onResume and the success
                // callback from sending it again.
                pendingBenefitsAnalytics = false
            }
        }
    }

    @Composable
    fun SectionTitle(text: String, centered: Boolean = false) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = foundersGrotesk
            )
        }
    }

    /**
     * Maps each navigation action to its destination. GoToInterstitialAction and NoAction do
     * nothing, and TriggerBrazeBenefitEvent only logs the card id through the view model.
     */
    private fun resolveInAppLink(action: BenefitsNavigationAction) {
        when (action) {
            is GoToDeepLinkAction -> navigateToDeepLink(action.uri)

            is GoToExternalBrowserAction -> navigateToExternalLink(action.url)
            is GoToOtpLinkAction -> navigateToOtpLink(
                action.url,
                linkOtpConverter
            )

            is GoToInterstitialActionV2 -> {
                // The interstitial is passed as the payload of the parent's navigation action to
                // the benefit details screen.
                navigateFromParent(
                    R.id.action_enterprise_main_to_enterprise_benefit_details,
                    action.benefitInterstitial
                )
            }

            is GoToInterstitialAction -> Unit

            is TriggerBrazeBenefitEvent -> viewModel.logInAppPopUpClick(action.cardId)

            NoAction -> Unit
        }
    }
}
