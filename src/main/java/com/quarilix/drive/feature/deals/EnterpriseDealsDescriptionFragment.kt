/*
 * Shows one deal passed in through the fragment arguments, then fetches and shows how to redeem
 * it. On view creation the header is filled straight from the argument. A non-cancelable progress
 * dialog is then shown, and the fragment view model is asked to load redemption instructions. Two
 * state subscriptions react to that load: one dismisses the dialog when the request succeeds or
 * fails, the other fills the promo code, instructions, terms and redeem button whenever
 * instructions appear in state.
 */
package com.quarilix.drive.feature.deals

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.stripHtml
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions
import com.quarilix.drive.databinding.FragmentDealsDescriptionBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject

class EnterpriseDealsDescriptionFragment : BaseFragment() {
    companion object {
        /**
         * Keyed by the instructions' redemptionMethod. Methods missing from the map keep the
         * button text set in the layout, and both in-store variants share the download label.
         */
        private val BUTTON_TEXT_MAPPINGS: Map<String, Int> =
            mapOf(
                "instore" to R.string.download_coupon,
                "instore_print" to R.string.download_coupon,
                "call" to R.string.call_business,
                "link" to R.string.visit_website
            )
    }

    @Inject
    lateinit var userEventsManager: UserEventsManager
    @Inject
    lateinit var enterpriseApi: EnterpriseApi

    private val binding: FragmentDealsDescriptionBinding by viewBinding(FragmentDealsDescriptionBinding::bind)
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: EnterpriseDealsDescriptionViewModel by fragmentViewModel()
    private val dealsArgs: DealsDescriptionArgs by args()
    override val layoutId: Int
        get() = R.layout.fragment_deals_description

    /**
     * Created lazily on first show because it needs an attached context. Being non-cancelable,
     * back presses cannot close it, so only the request callbacks or onDestroyView dismiss it.
     */
    private val progressDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.ProgressDialog).apply {
            setCancelable(false)
            setContentView(
                layoutInflater.inflate(
                    R.layout.progress_bar_fullscreen,
                    null
                )
            )
        }
    }

    override fun setupComponent() {
        DaggerDealsComponent.builder()
            .userComponent(userComponent)
            .locationPermissionsModule(LocationPermissionsModule(containingActivity))
            .build()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Uses only the argument, so the header appears before any network result.
        updateUi(dealsArgs.deal)

        // The dialog is dismissed from the request's onSuccess and onFail callbacks.
        showProgressDialog()
        viewModel.onAsync(
            EnterprisePerksDescriptionState::dealsRedeemInstructionsRequest,
            onFail = { hideProgressDialog() },
            onSuccess = { hideProgressDialog() }
        )

        viewModel.onEach(
            EnterprisePerksDescriptionState::dealsRedeemInstructions,
            action = { instructions ->
                updateInstructions(instructions)
            }
        )

        // The result reaches the screen only through the dealsRedeemInstructions subscription
        // above.
        viewModel.loadRedeemInstructions(dealsArgs.deal)
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    override fun onDestroyView() {
        // Dismisses the dialog here so its window does not outlive the view if the request is
        // still running.
        hideProgressDialog()
        super.onDestroyView()
    }

    private fun updateInstructions(instructions: DealsRedeemInstructions) {
        // An empty promo code hides the label and the value together.
        if (instructions.details.promotionCode.isNotEmpty()) {
            binding.promoCode.text = instructions.details.promotionCode
            binding.promoCodeLabel.visibility = View.VISIBLE
            binding.promoCode.visibility = View.VISIBLE
        } else {
            binding.promoCodeLabel.visibility = View.GONE
            binding.promoCode.visibility = View.GONE
        }

        if (instructions.details.display.isNotEmpty()) {
            // The text is stripped of HTML and the click_here phrase is replaced, ignoring case,
            // with tap_below, since the action lives on the button. For example, "Click here to
            // redeem" becomes the tap_below text followed by " to redeem".
            binding.redeemInstructions.text = instructions.details.display.stripHtml().replace(getString(R.string.click_here), getString(R.string.tap_below), true)
            binding.redeemInstructions.visibility = View.VISIBLE
        } else {
            binding.redeemInstructions.visibility = View.GONE
        }

        // Always set, even when the terms are empty.
        binding.termsOfUse.text = instructions.details.termsOfUse.stripHtml()

        BUTTON_TEXT_MAPPINGS[instructions.redemptionMethod]?.let { text ->
            binding.redeemButton.setText(text)
        }

        // Set again on each state emission, replacing the old listener, so a click acts on the
        // latest instructions. The click is logged first; methods other than the four listed only
        // log, and a null phone number is dialed as an empty string.
        binding.redeemButton.setOnClickListener {
            userEventsManager.onDealCardRedeemClick(instructions)
            when (instructions.redemptionMethod) {
                "link", "instore", "instore_print" -> navigateToExternalLink(instructions.details.link)
                "call" -> IntentUtil.Builder(requireActivity())
                    .phone(instructions.details.phoneNumber ?: "")
                    .build()
                    .launch()
            }
        }
    }

    private fun updateUi(deal: Deal) {
        binding.title.text = deal.title.stripHtml()
        Glide.with(binding.logo)
            .load(deal.logoUrl)
            .into(binding.logo)
        binding.address.text = deal.vendor.location.formattedAddress()

        // The toolbar belongs to the activity, so its title goes through the activity-scoped view
        // model.
        activityViewModel.setToolbarTitle(deal.vendor.name.stripHtml())
    }
}
