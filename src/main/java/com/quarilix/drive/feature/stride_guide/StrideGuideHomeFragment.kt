/*
 * Shows the guide home screen as a pull-to-refresh list built with Epoxy. The fragment subscribes
 * to three view model properties: the financial summary request, the cards request and the time of
 * day. It keeps the refresh spinner on while either request is loading. Once both requests have
 * finished and each holds a value, it rebuilds the list: a welcome header, then the taxes,
 * benefits and "just for you" sections. Each card click logs an event and passes the card's
 * HomeAction to resolveInAppLink, which turns it into navigation, a web page or a logged pop-up
 * click.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToDeepLink
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToOtpLink
import com.quarilix.drive.common.extension.getSafeString
import com.quarilix.drive.common.extension.setup
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.ui.WebActivity
import com.quarilix.drive.common.ui.view.stride_guide.GuideCarouselModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideBenefitsCardModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideHomeSectionHeaderModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideJustForYouCardModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideTaxesCardModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideWeeklySummaryModel_
import com.quarilix.drive.common.ui.view.stride_guide.StrideGuideWelcomeHeaderModel_
import com.quarilix.drive.data.model.LinkOtpConverter
import com.quarilix.drive.data.model.enterprise.BenefitsInterstitialAction
import com.quarilix.drive.data.model.enterprise.BenefitsInterstitialActionV2
import com.quarilix.drive.data.model.enterprise.DealsCategoryAction
import com.quarilix.drive.data.model.enterprise.DeepLinkAction
import com.quarilix.drive.data.model.enterprise.ExternalLinkAction
import com.quarilix.drive.data.model.enterprise.HeaderAction
import com.quarilix.drive.data.model.enterprise.HomeAction
import com.quarilix.drive.data.model.enterprise.InAppPopUpAction
import com.quarilix.drive.data.model.enterprise.LinkWithPlaidAction
import com.quarilix.drive.data.model.enterprise.OTPLinkAction
import com.quarilix.drive.data.model.enterprise.PerksCategoryAction
import com.quarilix.drive.data.model.enterprise.ReviewTransactionsAction
import com.quarilix.drive.data.model.enterprise.WebviewLinkAction
import com.quarilix.drive.data.model.summary.FinancialSummary
import com.quarilix.drive.databinding.FragmentStrideGuideHomeBinding
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.benefits.LegacyBenefitDetailArgs
import com.quarilix.drive.feature.deals.DealsSubcategoriesArgs
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragmentDirections
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState.CarouselSection
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState.HomeSummary
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState.TimeOfDay
import javax.inject.Inject

class StrideGuideHomeFragment : BaseFragment() {
    /**
     * The four injected fields are filled by setupComponent through DaggerViewComponent, so that
     * injection must run before any of them is read.
     */
    @Inject lateinit var strideGuideHomeViewModelFactory: StrideGuideHomeViewModel.Factory
    @Inject lateinit var otpConverter: LinkOtpConverter
    @Inject lateinit var userEventsManager: UserEventsManager
    @Inject lateinit var strideOptimizelyManager: StrideOptimizelyManager

    /**
     * The binding is tied to the fragment's view, so it can only be used between view creation and
     * view destruction.
     */
    private val binding by viewBinding(FragmentStrideGuideHomeBinding::bind)
    private val viewModel: StrideGuideHomeViewModel by fragmentViewModel()

    override val layoutId: Int = R.layout.fragment_stride_guide_home

    /**
     * Reloads data each time the screen comes back into view. It then raises the flag that makes
     * the next render send view analytics, so returning to the screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()

        refresh()
        viewModel.isNewScreenView = true
    }

    /**
     * The swipe handler and the state subscription are set up on every view creation, and so is
     * the call that completes the first-time tour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpSwipeRefresh()
        subscribeToRequests()

        viewModel.completeFtuxTour()
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * This is the single entry point for reloading, shared by onResume and the pull-to-refresh
     * gesture.
     */
    fun refresh() {
        viewModel.refresh()
    }

    private fun setUpSwipeRefresh() {
        binding.strideGuideHomeSwipeRefresh.apply {
            setup { refresh() }
        }
    }

    private fun subscribeToRequests() {
        // The callback runs whenever any of the three selected properties changes. For example,
        // financials Success with cards Loading turns the spinner on and returns early. A later
        // cards Success turns the spinner off and renders both sections.
        viewModel.selectSubscribe(StrideGuideHomeState::financialsRequest, StrideGuideHomeState::cardsRequest, StrideGuideHomeState::timeOfDay) { financialSummaryRequest, cardsRequest, timeOfDay ->
            // determine if we should show loading
            binding.strideGuideHomeSwipeRefresh.isRefreshing = financialSummaryRequest is Loading ||
                    cardsRequest is Loading

            // when either request is incomplete we don't render view
            if (financialSummaryRequest is Incomplete || cardsRequest is Incomplete) {
                // Incomplete covers both not-yet-started and loading requests, so the current list
                // is left as it is until both requests have finished.
                return@selectSubscribe
            }

            // A value is taken from a success, or else from a failed request that still carries
            // one. This lets stale data stay on screen after a failed refresh.
            val financialSummary = financialSummaryRequest.invoke()
                ?: (financialSummaryRequest as? Fail<FinancialSummary>)?.invoke()
            val homeSummary = cardsRequest.invoke()
                ?: (cardsRequest as? Fail<HomeSummary>)?.invoke()

            // If either request ended without any value, nothing is redrawn and the list from the
            // previous render remains.
            if (financialSummary != null && homeSummary != null) {
                renderHomeScreen(financialSummary, homeSummary, timeOfDay)
            }
        }
    }

    private fun viewDeductions() {
        navigate(R.id.action_enterprise_main_to_deductions_income)
    }

    /**
     * Chooses a destination by the kind of action. LinkWithPlaidAction, ReviewTransactionsAction
     * and HeaderAction are matched as single objects; the others are matched by type and read
     * their fields.
     */
    private fun resolveInAppLink(action: HomeAction) {
        when (action) {
            is ExternalLinkAction -> {
                navigateToExternalLink(action.link)
            }
            is OTPLinkAction -> {
                navigateToOtpLink(action.link, otpConverter)
            }
            is BenefitsInterstitialAction -> {
                // Benefit details open through the parent's navigation, using an action id that
                // starts from the enterprise main screen rather than from this fragment.
                navigateFromParent(
                    R.id.action_enterprise_main_to_enterprise_benefit_details,
                    LegacyBenefitDetailArgs(action.navTitle, action.benefitId)
                )
            }
            is DealsCategoryAction -> {
                // Deals categories and perks categories lead to the same subcategories screen,
                // with the same argument shape.
                navigateFromParent(
                    R.id.action_enterprise_main_to_enterprise_deals_subcategories,
                    DealsSubcategoriesArgs(action.perkId, action.navTitle)
                )
            }
            is PerksCategoryAction -> {
                navigateFromParent(
                    R.id.action_enterprise_main_to_enterprise_deals_subcategories,
                    DealsSubcategoriesArgs(action.perkId, action.navTitle)
                )
            }
            is InAppPopUpAction -> {
                // A pop-up action does not navigate; it only reports the click to the view model.
                viewModel.logInAppPopUpClick(action.cardId)
            }
            LinkWithPlaidAction -> {
                // The add-bank-account flow is told it was opened from home, through its access
                // source.
                findNavController().navigate(NavigationMainGraphDirections.actionToAddBankAccount(
                    accessSource = AddBankAccountFragment.AccessSource.HOME
                ))
            }
            ReviewTransactionsAction -> {
                findNavController().navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToTransactions())
            }
            is DeepLinkAction -> {
                navigateToDeepLink(action.deepLink)
            }
            // Header cards are not tappable destinations, so their action is ignored on purpose.
            HeaderAction -> {
                // Do nothing
            }
            is BenefitsInterstitialActionV2 -> {
                navigateFromParent(
                    R.id.action_enterprise_main_to_enterprise_benefit_details,
                    action.benefitDetails
                )
            }
            is WebviewLinkAction -> {
                // Web links open in a separate activity that receives the title and URL, rather
                // than opening as an in-app navigation destination.
                startActivity(WebActivity.newIntent(containingActivity, action.title, action.urlString))
            }
        }
    }

//    ********************************************************************************
//    *
//    * Epoxy Rendering
//    *
//    ********************************************************************************

    private fun renderHomeScreen(financialSummary: FinancialSummary, homeSummary: HomeSummary, timeOfDay: TimeOfDay) {
        // Analytics are sent only while the flag set in onResume is raised, which ties them to
        // screen views rather than to every redraw.
        if (viewModel.isNewScreenView) {
            viewModel.sendViewAnalytics(financialSummary, homeSummary)
        }

        // withModels rebuilds the whole model list each time. The order of these four calls sets
        // the order on screen, and the fixed ids let Epoxy compare old and new rows.
        binding.strideGuideHomeCards.withModels {
            renderWelcomeHeader(this, timeOfDay)
            renderTaxesSection(this, financialSummary, homeSummary.taxesSection)
            renderBenefitsSection(this, homeSummary.benefitsSection)
            renderJustForYouSection(this, homeSummary.justForYouSection)
        }
    }

    private fun renderWelcomeHeader(controller: EpoxyController, timeOfDay: TimeOfDay) {
        // The greeting text and the background colour both come from the time of day. The icon
        // opens the host activity's drawer.
        StrideGuideWelcomeHeaderModel_()
            .id("stride-guide-top-welcome-header")
            .text(timeOfDay)
            .backgroundColor(timeOfDay)
            .firstName(userComponent.userManager().firstName)
            .iconListener { containingActivity.openDrawer() }
            .addTo(controller)
    }

    /**
     * The header shows the server's text when it is present, or a local placeholder string when it
     * is null. The weekly summary row is always added, whatever the taxes cards contain.
     */
    private fun renderTaxesSection(
        controller: EpoxyController,
        financialSummary: FinancialSummary,
        taxesSection: CarouselSection
    ) {
        // header
        StrideGuideHomeSectionHeaderModel_()
            .id("stride-guide-taxes-header")
            .text(taxesSection.header ?: context.getSafeString(R.string.stride_guide_home_taxes_placeholder_header, logger))
            .addTo(controller)
        // weekly summary
        StrideGuideWeeklySummaryModel_()
            .id("stride-guide-weekly-summary")
            .week(financialSummary.dateRange.toShortString())
            .estimatedSavings(financialSummary.savings.toString())
            .deductions(financialSummary.deductions.toString())
            .milesDriven(financialSummary.milesDriven.getStringValue(2, 1, true))
            .listener {
                // The click is logged before navigating, so the event is recorded even though the
                // screen is then left.
                userEventsManager.onStrideGuideWeeklySummaryClick()
                viewDeductions()
            }
            .addTo(controller)

        // Only the first taxes card is shown; an empty list means no card row at all.
        val card = taxesSection.cards.firstOrNull()
        if (card != null) {
            StrideGuideTaxesCardModel_()
                .id("stride-guide-taxes-card-${card.id}")
                .icon(card.imageUrl)
                .title(card.title)
                .description(card.description)
                .listener {
                    userEventsManager.onStrideGuideCardClick(card)
                    // A card without an action still logs the click but goes nowhere.
                    card.action?.run { resolveInAppLink(this) }
                }
                .addTo(controller)
        }
    }

    /**
     * The benefits header follows the same placeholder fallback as the taxes header. The cards go
     * into a horizontal carousel with shared padding and spacing resources.
     */
    private fun renderBenefitsSection(controller: EpoxyController, benefitsSection: CarouselSection) {
        StrideGuideHomeSectionHeaderModel_()
            .id("stride-guide-benefits-header")
            .text(benefitsSection.header ?: context.getSafeString(R.string.stride_guide_home_benefits_placeholder_header, logger))
            .addTo(controller)

        // With 1.1 views per screen, each card takes most of the width and the next card peeks in,
        // which hints that the row scrolls.
        GuideCarouselModel_()
            .id("stride-guide-benefits-carousel")
            .numViewsToShowOnScreen(NUM_BENEFITS_CARDS_ON_SCREEN)
            .padding(
                Carousel.Padding.resource(
                    R.dimen.guide_carousel_left_padding,
                    R.dimen.guide_carousel_top_padding,
                    R.dimen.guide_carousel_right_padding,
                    R.dimen.guide_carousel_bottom_padding,
                    R.dimen.carousel_item_spacing
                )
            )
            .models(
                benefitsSection.cards.mapIndexed { index, card ->
                    StrideGuideBenefitsCardModel_()
                        .id("benefits-carousel-card-$index-${card.id}}")
                        .title(card.title!!)
                        .description(card.description)
                        .icon(card.imageUrl)
                        .buttonLabel(card.buttonLabelMetadata() ?: context.getSafeString(R.string.learn_more, logger))
                        .listener {
                            // Each card's listener captures its own card, so the logged event and
                            // the action belong to the tapped item.
                            userEventsManager.onStrideGuideCardClick(card)
                            card.action?.run { resolveInAppLink(this) }
                        }
                }
            )
            .addTo(controller)
    }

    /**
     * This section mirrors the benefits section, with two differences: its carousel sets no view
     * count, so card width is left to the carousel's default, and its card ids use only the card
     * id, not the list index.
     */
    private fun renderJustForYouSection(controller: EpoxyController, justForYouSection: CarouselSection) {
        StrideGuideHomeSectionHeaderModel_()
            .id("stride-guide-just-for-you-header")
            .text(justForYouSection.header ?: context.getSafeString(R.string.stride_guide_home_just_for_you_placeholder_header, logger))
            .addTo(controller)

        GuideCarouselModel_()
            .id("stride-guide-just-for-you-carousel")
            .padding(
                Carousel.Padding.resource(
                    R.dimen.guide_carousel_left_padding,
                    R.dimen.guide_carousel_top_padding,
                    R.dimen.guide_carousel_right_padding,
                    R.dimen.guide_carousel_bottom_padding,
                    R.dimen.carousel_item_spacing
                )
            )
            .models(
                justForYouSection.cards.map { card ->
                    StrideGuideJustForYouCardModel_()
                        .id("just-for-you-carousel-card-${card.id}")
                        .title(card.title)
                        .description(card.description)
                        .icon(card.imageUrl)
                        .buttonLabel(card.buttonLabelMetadata() ?: context.getSafeString(R.string.learn_more, logger))
                        .listener {
                            // The click is logged before the action is resolved, the same order as
                            // the other card listeners.
                            userEventsManager.onStrideGuideCardClick(card)
                            card.action?.run { resolveInAppLink(this) }
                        }
                }
            )
            .addTo(controller)
    }

    companion object {
        /**
         * This is the fraction of benefit cards visible at once, used by the benefits carousel
         * only.
         */
        private const val NUM_BENEFITS_CARDS_ON_SCREEN = 1.1f
    }
}
