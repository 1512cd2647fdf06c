/*
 * Renders the benefits tab as an Epoxy list driven by an MvRx view model: provider filters first,
 * then the sections of the selected provider's summary as carousels or lists, then guide cards.
 * subscribeToBenefitsData rebuilds every model whenever the enterprises, selected provider,
 * response or carousel positions change. Card clicks go to viewModel.selectBenefit, and the
 * navigationAction that ends up in state is consumed by subscribeToNavigationActions, which
 * navigates and then calls onNavigateOut. View analytics are sent once per response and provider
 * pair, and are deferred to onResume while the tab is not visible.
 */
package com.quarilix.drive.feature.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToDeepLink
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToOtpLink
import com.quarilix.drive.common.extension.setup
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.ui.view.benefits.benefitCard
import com.quarilix.drive.common.ui.view.benefits.benefitsProviderFilters
import com.quarilix.drive.common.ui.view.carousel.CarouselCardModel_
import com.quarilix.drive.common.ui.view.carousel.carouselPageIndicator
import com.quarilix.drive.common.ui.view.carousel.peekCarousel
import com.quarilix.drive.common.ui.view.text.sectionTitle
import com.quarilix.drive.data.model.LinkOtpConverter
import com.quarilix.drive.data.model.benefits.BenefitGuide
import com.quarilix.drive.data.model.benefits.benefitGuideCard
import com.quarilix.drive.data.model.benefits.BenefitsResponse
import com.quarilix.drive.data.model.benefits.BenefitsSectionResponse
import com.quarilix.drive.data.model.benefits.BenefitDetails
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.source.benefits.BenefitsRepository
import com.quarilix.drive.databinding.FragmentListDynamicBinding
import com.quarilix.drive.feature.benefits.di.DaggerBenefitsComponent
import javax.inject.Inject

class BenefitsTabFragment : BaseFragment() {

    /**
     * Used only for the swipe-refresh view, whose spinner tracks the benefits request.
     */
    private val binding: FragmentListDynamicBinding by viewBinding(FragmentListDynamicBinding::bind)


    /**
     * Scoped to this fragment, so its state (selected provider, carousel positions) lives as long
     * as the fragment, not just its view.
     */
    val viewModel: BenefitsTabViewModel by fragmentViewModel()

    /**
     * Assigned only when onCreateView gets a non-null view, and subscribeToBenefitsData reads it,
     * so subscriptions must start after onCreateView.
     */
    private lateinit var recyclerView: EpoxyRecyclerView

    /**
     * Set when new data arrives while the tab is hidden; onResume reports once and clears it.
     */
    private var pendingBenefitsAnalytics = false

    /**
     * Response and provider of the last view report, so carousel position changes do not report
     * again.
     */
    private var lastAnalyticsResponse: BenefitsResponse? = null
    /**
     * Both markers are reset in onViewCreated, so the first render after the view is recreated
     * reports again.
     */
    private var lastAnalyticsEnterprise: String? = null

    /**
     * Appends a centered resource-center title and one card per guide; a guide's id is its
     * hashCode, so two equal guides get the same model id.
     */
    private fun EpoxyController.addGuides(benefitGuides: List<BenefitGuide>) {
        sectionTitle {
            id("resourceCenterTitle")
            title(R.string.resource_center)
            centered(true)
        }

        benefitGuides.forEach { guide ->
            benefitGuideCard {
                id(guide.hashCode())
                title(guide.title)
                description(guide.description)
                listener { _ ->
                    userEventsManager.onBenefitGuidesClick()
                    // The guide link is a string resource id, resolved here before opening it in
                    // an external browser; the click is recorded first.
                    navigateToExternalLink(getString(guide.link))
                }
            }
        }
    }

    private fun navigateToInterstitial(benefitDetails: BenefitDetails) {
        navigateFromParent(
            R.id.action_enterprise_main_to_enterprise_benefit_details,
            BrazeBenefitInterstitial.from(benefitDetails)
        )
    }

    /**
     * Ids include the section id, so the same benefit shown in two sections still gets distinct
     * models.
     */
    private fun EpoxyController.renderCarousel(
        benefitsSection: BenefitsSectionResponse,
        carouselPositions: Map<Long, Int>
    ) {
        peekCarousel {
            id("carousel-${benefitsSection.id}")
            padding(
                Carousel.Padding.resource(
                    R.dimen.carousel_padding_lateral,
                    R.dimen.carousel_padding_vertical,
                    R.dimen.carousel_padding_lateral,
                    R.dimen.carousel_padding_vertical,
                    R.dimen.carousel_item_spacing
                )
            )
            models(
                benefitsSection.items.mapIndexed { index, benefit ->
                    CarouselCardModel_()
                        .id("benefit-${benefitsSection.id}-${benefit.id}")
                        .title(benefit.header)
                        .detail(benefit.subheader)
                        .action(benefit.carouselActionText ?: "")
                        .listener { _ ->
                            userEventsManager.onBenefitsCardClick(benefit, benefitsSection)
                            viewModel.selectBenefit(benefit)
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.FOCUSED_VISIBLE) {
                                viewModel.updateCarouselPosition(benefitsSection.id, index)
                            }
                        }
                        .enterpriseBranding(benefit.enterprise?.branding?.logoUrl)
                }
            )
        }

        carouselPageIndicator {
            id("carouselPageIndicator-${benefitsSection.id}")
            numberOfDots(benefitsSection.items.size)
            // A section with no stored position, such as one never scrolled, highlights the first
            // dot.
            selectedDot(carouselPositions[benefitsSection.id] ?: 0)
        }
    }

    /**
     * One card per item with the same click path as the carousel; the image is set only when
     * iconUrl is non-null.
     */
    private fun EpoxyController.renderList(benefitsSection: BenefitsSectionResponse) {
        benefitsSection.items.forEach { benefit ->
            benefitCard {
                id("benefit-${benefitsSection.id}-${benefit.id}")
                cta(benefit.header)
                cost(benefit.listActionText ?: "")
                description(benefit.subheader)
                benefit.iconUrl?.let { image(it) }
                listener { _ ->
                    userEventsManager.onBenefitsCardClick(benefit, benefitsSection)
                    viewModel.selectBenefit(benefit)
                }
            }
        }
    }

    private fun EpoxyController.renderProviderFilters(
        enterprises: List<String>,
        selected: String?
    ) {
        // With no enterprises the filter row is left out entirely; the current selection is passed
        // alongside the list so the row can mark it.
        if (enterprises.isNotEmpty()) {
            benefitsProviderFilters {
                id("benefitsProviderFilters")
                providers(selected to enterprises)
                listener { newSelectedProvider ->
                    viewModel.selectNewProvider(newSelectedProvider)
                }
            }
        }
    }

    /**
     * Reads current state rather than the subscription arguments, and returns silently when there
     * is no response, no summary whose partnerName equals the selection (a null selection matches
     * a null partnerName) or no sections; unlike rendering, empty sections are reported too.
     */
    private fun reportAnalytics() {
        val allBenefits: BenefitsResponse =
            withState(viewModel) { state -> state.benefitsResponse } ?: return
        val selectedEnterprise: String? = withState(viewModel) { state ->
            state.selectedEnterprise
        }
        val summary = allBenefits.summaries?.find {
            it.partnerName == selectedEnterprise
        } ?: return

        val sections = summary.sections ?: return
        userEventsManager.onBenefitsView(sections)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            recyclerView = view.findViewById(R.id.recycler_view)
        }
        return view
    }

    /**
     * Clearing the flag after reporting keeps later resumes quiet until another change arrives
     * while hidden.
     */
    override fun onResume() {
        super.onResume()
        if (pendingBenefitsAnalytics) {
            reportAnalytics()
            pendingBenefitsAnalytics = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSwipeRefresh()
        // These fields outlive the view, so without the reset a recreated view showing the same
        // response would send no view event.
        lastAnalyticsResponse = null
        lastAnalyticsEnterprise = null
        subscribeToBenefitsData()
        subscribeToNavigationActions()
        // Refresh runs after the subscriptions are in place, so its loading and result states
        // reach them.
        viewModel.refresh()
    }

    private fun showError() {
        // The toast is shown only while the fragment has a context.
        context?.let {
            Toast.makeText(
                it,
                resources.getString(com.quarilix.drive.R.string.benefit_loading_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun subscribeToBenefitsData() {
        viewModel.selectSubscribe(BenefitsTabState::benefitsRequest) {
            binding.swipeRefresh.isRefreshing = it is Loading
        }
        // A change in any of these four properties rebuilds the whole model list.
        viewModel.selectSubscribe(
            BenefitsTabState::enterprises,
            BenefitsTabState::selectedEnterprise,
            BenefitsTabState::benefitsResponse,
            BenefitsTabState::carouselPositions
        ) { enterprises, selectedEnterprise, response, carouselPositions ->
            recyclerView.withModels {
                renderProviderFilters(enterprises, selectedEnterprise)

                // Summary belonging to the selected provider
                val selectedSection = response?.summaries?.find {
                    it.partnerName == selectedEnterprise
                } ?: return@withModels

                // Sections without items are not shown
                val sections = selectedSection.sections?.filter {
                    it.items.isNotEmpty()
                } ?: return@withModels

                // A visible tab reports views only when the response or selected provider changes,
                // not on carousel position changes. A hidden tab defers the report until onResume.
                if (response !== lastAnalyticsResponse || selectedEnterprise != lastAnalyticsEnterprise) {
                    lastAnalyticsResponse = response
                    lastAnalyticsEnterprise = selectedEnterprise
                    if (isVisible) {
                        reportAnalytics()
                    } else {
                        pendingBenefitsAnalytics = true
                    }
                }

                sections.forEach { benefitsSection: BenefitsSectionResponse ->
                    sectionTitle {
                        id("sectionTitle-${benefitsSection.id}")
                        title(benefitsSection.title)
                    }

                    // A section whose displayType is neither value shows only its title.
                    when (benefitsSection.displayType) {
                        "CAROUSEL" -> renderCarousel(
                            benefitsSection,
                            carouselPositions
                        )

                        "LIST" -> renderList(benefitsSection)
                    }
                }

                // Guides come from the current state, not a subscribed property, so a change to
                // guides alone does not trigger a rebuild.
                val benefitGuides = withState(viewModel) { state ->
                    state.benefitGuides
                }
                addGuides(benefitGuides)
            }
        }
    }

    private fun subscribeToNavigationActions() {
        viewModel.selectSubscribe(BenefitsTabState::navigationAction) { action: BenefitsNavigationAction? ->
            if (action == null) return@selectSubscribe
            when (action) {
                is GoToInterstitialAction -> navigateToInterstitial(action.benefitDetails)
                is GoToExternalBrowserAction -> navigateToExternalLink(action.url)
                is GoToOtpLinkAction -> navigateToOtpLink(action.url, linkOtpConverter)
                is GoToDeepLinkAction -> navigateToDeepLink(action.uri)
                is NoAction, is TriggerBrazeBenefitEvent, is GoToInterstitialActionV2 -> {
                    // Intentional noop
                }
            }
            // Runs after every non-null action, including the no-op ones.
            viewModel.onNavigateOut()
        }
        // Only failures of the navigation request are handled here, as a short error toast.
        viewModel.asyncSubscribe(
            BenefitsTabState::navigationActionRequest,
            onFail = {
                showError()
            })
    }

    /**
     * Builds the benefits component from the user component and injects the fields below; they are
     * unset until this runs.
     */
    override fun setupComponent() {
        DaggerBenefitsComponent
            .builder()
            .userComponent(getUserComponent())
            .build()
            .inject(this)
    }

    @Inject
    lateinit var benefitsRepository: BenefitsRepository

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var parseBenefitsLinksUseCase: ParseBenefitsLinksUseCase

    @Inject
    lateinit var linkOtpConverter: LinkOtpConverter

    private fun setUpSwipeRefresh() {
        // Pulling to refresh repeats the same refresh that onViewCreated starts.
        binding.swipeRefresh.setup {
            viewModel.refresh()
        }
    }

    /**
     * The layout inflated by the base class, which holds the recycler view and swipe-refresh views
     * used above.
     */
    override val layoutId: Int = R.layout.fragment_list_dynamic
}
