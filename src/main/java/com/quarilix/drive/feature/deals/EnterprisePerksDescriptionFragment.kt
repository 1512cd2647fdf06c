/*
 * Shows one perk passed in the fragment arguments, then loads its redeem instructions through the
 * fragment view model and fills in the promo code, instructions, terms and redeem button. The
 * header is filled straight from the arguments, while the rest waits for the request. A
 * non-cancelable progress dialog covers the screen until the request succeeds or fails. The redeem
 * button's label and its click action both depend on the redemptionMethod string. Subscriptions
 * are registered before the load starts, and the dialog is dismissed again in onDestroyView.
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
import com.quarilix.drive.data.model.perks.Perk
import com.quarilix.drive.data.model.perks.PerksRedeemInstructions
import com.quarilix.drive.databinding.FragmentPerksDescriptionBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject

class EnterprisePerksDescriptionFragment : BaseFragment() {

    companion object {
        /**
         * Keys are redemptionMethod values, and both in-store variants share one label. A method
         * missing from this map leaves the button with the text set in the layout.
         */
        private val BUTTON_TEXT_MAPPINGS = mapOf(
            "instore" to R.string.download_coupon,
            "instore_print" to R.string.download_coupon,
            "call" to R.string.call_business,
            "link" to R.string.visit_website
        )
    }

    override val layoutId: Int get() = R.layout.fragment_perks_description

    private val binding: FragmentPerksDescriptionBinding by viewBinding(FragmentPerksDescriptionBinding::bind)

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: EnterprisePerksDescriptionViewModel by fragmentViewModel()
    private val perksArgs: PerksDescriptionArgs by args()

    @Inject lateinit var enterpriseApi: EnterpriseApi
    @Inject lateinit var userEventsManager: UserEventsManager

    /**
     * Fills the two lateinit fields, which must happen before the button or the events manager is
     * used. The location module is built from the hosting activity.
     */
    override fun setupComponent() {
        DaggerDealsComponent.builder()
            .userComponent(userComponent)
            .locationPermissionsModule(LocationPermissionsModule(containingActivity))
            .build()
            .inject(this)
    }

    /**
     * An empty section is set to GONE, so it takes no space. For example, a promotionCode of ""
     * hides both the label and the code view.
     */
    private fun updateInstructions(instructions: PerksRedeemInstructions) {
        if (instructions.details.promotionCode.isNotEmpty()) {
            binding.promoCode.text = instructions.details.promotionCode
            binding.promoCodeLabel.visibility = View.VISIBLE
            binding.promoCode.visibility = View.VISIBLE
        } else {
            binding.promoCodeLabel.visibility = View.GONE
            binding.promoCode.visibility = View.GONE
        }

        if (instructions.details.display.isNotEmpty()) {
            binding.redeemInstructions.text = instructions.details.display.stripHtml()
                .replace(getString(R.string.click_here), getString(R.string.tap_below), true)
            binding.redeemInstructions.visibility = View.VISIBLE
        } else {
            binding.redeemInstructions.visibility = View.GONE
        }
        // Terms of use are always shown, even when empty.
        binding.termsOfUse.text = instructions.details.termsOfUse.stripHtml()

        BUTTON_TEXT_MAPPINGS[instructions.redemptionMethod]?.let { label ->
            binding.redeemButton.setText(label)
        }

        bindRedeemButton(instructions)
    }

    private fun bindRedeemButton(instructions: PerksRedeemInstructions) {
        binding.redeemButton.setOnClickListener {
            userEventsManager.onDealCardRedeemClick(instructions)
            // This when has no else branch, so an unknown method only records the click event. A
            // null phone number is passed on as an empty string.
            when (instructions.redemptionMethod) {
                "instore_print", "link", "instore" -> navigateToExternalLink(instructions.details.link)
                "call" -> {
                    IntentUtil.Builder(requireActivity())
                        .phone(instructions.details.phoneNumber ?: "")
                        .build()
                        .launch()
                }
            }
        }
    }

    private fun updateUi(perk: Perk) {
        binding.title.text = perk.title
        Glide.with(binding.logo)
            .load(perk.logoUrl)
            .into(binding.logo)
        binding.address.text = perk.vendor.location.formattedAddress()
        activityViewModel.setToolbarTitle(perk.vendor.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set from the arguments before any request, so the header appears at once.
        updateUi(perksArgs.perk)

        showProgressDialog()
        // The trailing lambda is the success callback and onFail handles failure, so the dialog is
        // dismissed once the redeem-instructions request completes either way.
        viewModel.onAsync(
            EnterprisePerksDescriptionState::perksRedeemInstructionsRequest,
            onFail = { hideProgressDialog() }
        ) {
            hideProgressDialog()
        }

        viewModel.onEach(EnterprisePerksDescriptionState::perksRedeemInstructions) { instructions ->
            updateInstructions(instructions)
        }

        // Runs after both subscriptions exist, so neither the dialog dismissal nor the
        // instructions update can be missed.
        viewModel.loadRedeemInstructions(perksArgs.perk)
    }

    /**
     * Created on the first show. Because it cannot be canceled, the back button does not close it;
     * only request completion or onDestroyView does.
     */
    private val progressDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.ProgressDialog).apply {
            setCancelable(false)
            setContentView(layoutInflater.inflate(R.layout.progress_bar_fullscreen, null))
        }
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive it. Dismissing a
        // dialog that is not showing has no effect.
        hideProgressDialog()
        super.onDestroyView()
    }

}
