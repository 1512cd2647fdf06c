/*
 * Shows the details of one benefit. The nav argument is either a Braze interstitial or legacy args
 * holding a benefit id, and it sets the toolbar title and starts a load in the view model. Two
 * state subscriptions then drive the screen: interstitialData fills in the image, header,
 * redemption block and CTA button, and navigationActionRequest follows the link that a CTA click
 * requests. The injected fields are lateinit, so setupComponent must inject them before any
 * listener or subscription uses them.
 */
package com.quarilix.drive.feature.benefits

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToDeepLink
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToOtpLink
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.LinkOtpConverter
import com.quarilix.drive.data.model.benefits.BenefitRedemption
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial
import com.quarilix.drive.data.source.benefits.BenefitsRepository
import com.quarilix.drive.databinding.FragmentBenefitDetailsBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.benefits.di.DaggerBenefitsComponent
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BenefitDetailsFragment : BaseFragment() {
  @Inject
  lateinit var userEventsManager: UserEventsManager

  @Inject
  lateinit var benefitsRepository: BenefitsRepository

  @Inject
  lateinit var linkOtpConverter: LinkOtpConverter

  @Inject
  lateinit var parseBenefitsLinksUseCase: ParseBenefitsLinksUseCase

  @Inject
  lateinit var clipboardManager: ClipboardManager

  private val binding by viewBinding(FragmentBenefitDetailsBinding::bind)

  private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
  private val viewModel: BenefitDetailsViewModel by fragmentViewModel()
  /**
   * Typed as Any? because two argument types are accepted; null or any other type loads nothing
   * and leaves the toolbar title unchanged.
   */
  private val navArguments: Any? by args()

  override val layoutId = R.layout.fragment_benefit_details

  override fun setupComponent() {
    DaggerBenefitsComponent.builder()
      .userComponent(userComponent)
      .build()
      .inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both subscriptions are registered before either load call below, so state changes caused by
    // those loads reach the observers.
    subscribeToBenefitDetails(view)

    (navArguments as? BrazeBenefitInterstitial)?.let {
      activityViewModel.setToolbarTitle(it.navTitle)
      viewModel.loadBenefitInterstitial(it)
    }
    (navArguments as? LegacyBenefitDetailArgs)?.let {
      activityViewModel.setToolbarTitle(it.navTitle)
      viewModel.loadLegacyBenefitDetails(it.benefitId)
    }
  }

  /**
   * The label may be null (the redemption title), and the toast confirms the copy to the user.
   */
  private fun copyTextToClipboard(label: String?, promoCode: String) {
    val clipData = ClipData.newPlainText(label, promoCode)
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(requireContext(), resources.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
  }

  private fun displayBulletPoints(bulletPoints: List<String>?) {
    // A null list becomes empty, so the bullet list is cleared rather than left showing earlier
    // content.
    binding.bulletPointsList.setBulletPoints(bulletPoints.orEmpty())
  }

  /**
   * Each part is revealed only when its field is non-null; nothing here hides a view again, so
   * absent parts keep whatever visibility the layout gives them.
   */
  private fun displayRedemption(redemption: BenefitRedemption) {
    redemption.title?.let {
      binding.promoCodeLabel.isVisible = true
      binding.promoCodeLabel.text = it
    }
    redemption.code?.let { code ->
      binding.promoCodeBox.root.isVisible = true
      binding.promoCodeBox.promoCodeCopyButton.setOnClickListener {
        copyTextToClipboard(redemption.title, code)
      }
      binding.promoCodeBox.promoCode.text = code
    }

    redemption.instructions?.let {
      binding.redeemInstructions.isVisible = true
      binding.redeemInstructions.text = it
    }
    displayBulletPoints(redemption.redemptionBulletPoints)
  }

  /**
   * Only the three known action subtypes navigate; any other subtype goes nowhere but still
   * reaches onNavigateOut.
   */
  private fun navigateToLink(interstitialLinkAction: BenefitsInterstitialLinkAction) {
    if (interstitialLinkAction is DeepLinkAction) {
      val deepLink = Uri.parse(interstitialLinkAction.uri)
      navigateToDeepLink(deepLink)
    } else if (interstitialLinkAction is ExternalLinkAction) {
      navigateToExternalLink(interstitialLinkAction.url)
    } else if (interstitialLinkAction is OTPLinkAction) {
      navigateToOtpLink(interstitialLinkAction.url, linkOtpConverter)
    }
    // Runs after every branch so the view model can react once the screen has handed off to the
    // link.
    viewModel.onNavigateOut()
  }

  private fun showError() {
    // The context is null once the fragment is detached, and the toast is then skipped.
    context?.let { c ->
      Toast.makeText(c, resources.getString(R.string.benefit_loading_error), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Renders the loaded interstitial and wires up the CTA button, then starts
   * listening for navigation requests.
   */
  private fun subscribeToBenefitDetails(view: View) {
    viewModel.selectSubscribe(BenefitDetailsState::interstitialData) { benefit ->
      if (benefit == null) {
        binding.benefitDetailsCtaButton.isVisible = false
        return@selectSubscribe
      }

      Glide.with(view)
        .load(benefit.image)
        .into(binding.benefitDetailsImage)
      binding.benefitDetailsTitle.text = benefit.detailHeader

      // Packs the benefit's redemption fields so displayRedemption can render them the same way as
      // any other redemption.
      val redemption =
        BenefitRedemption(
          benefit.redemptionTitle,
          benefit.redemptionCode,
          benefit.redemptionInstructions,
          benefit.bulletPoints
        )

      // Bullet points alone do not count; a benefit with only bullets takes the else branch, which
      // shows that same list, so bullets appear in either case.
      val shouldDisplayRedemption = redemption.title != null || redemption.code != null ||
        redemption.instructions != null

      if (shouldDisplayRedemption) {
        displayRedemption(redemption)
      } else {
        displayBulletPoints(benefit.bulletPoints)
      }

      binding.benefitDetailsCtaButton.apply {
        text = benefit.ctaButtonActionText
        isVisible = true

        // The listener is replaced on every emission, so a click always uses the latest benefit.
        setOnClickListener {
          userEventsManager.onBenefitsCardShopClick(benefit)

          viewModel.callBenefitCta(benefit)
        }
      }
    }

    // The returned Disposable is not kept here.
    subscribeToNavigationAction()
  }

  private fun subscribeToNavigationAction(): Disposable {
    return viewModel.selectSubscribe(BenefitDetailsState::navigationActionRequest) { interstitialLinkAction ->
      binding.swipeToRefresh.isRefreshing = interstitialLinkAction is Loading
      if (interstitialLinkAction is Uninitialized || interstitialLinkAction is Loading) return@selectSubscribe
      when (interstitialLinkAction) {
        is Success -> {
          navigateToLink(interstitialLinkAction.invoke())
        }
        is Fail -> {
          showError()
        }
        else -> Unit
      }
    }
  }
}
