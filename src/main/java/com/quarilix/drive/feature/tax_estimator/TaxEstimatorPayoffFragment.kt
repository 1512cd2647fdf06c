/*
 * Summary screen of the tax estimator flow. It shows gross income, deductions with their count,
 * and estimated taxes, together with a set-aside recommendation. It uses the same presenter
 * handshake as the income screen: whichever of setPresenter and onViewCreated runs second calls
 * initializePayoff. Tip buttons, the call-to-action and the toolbar edit action are all forwarded
 * to the presenter. The presenter then calls back to show dialogs, switch to the income screen or
 * finish the activity.
 */
package com.quarilix.drive.feature.tax_estimator

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.quarilix.drive.R
import com.quarilix.drive.common.ui.BaseFragment
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.NumberFormatUtil
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.databinding.TaxEstimatorPayoffFragmentBinding

import java.text.NumberFormat

class TaxEstimatorPayoffFragment : BaseFragment(), TaxEstimatorFlowContract.PayoffView {

    private var presenter: TaxEstimatorFlowContract.Presenter? = null

    private val binding: TaxEstimatorPayoffFragmentBinding by viewBinding(TaxEstimatorPayoffFragmentBinding::bind)

    override fun getLayoutResId(): Int = R.layout.tax_estimator_payoff_fragment

    /**
     * Initializes only if the view was created first and set isReady; otherwise onViewCreated does
     * it.
     */
    override fun setPresenter(presenter: TaxEstimatorFlowContract.Presenter) {
        this.presenter = presenter

        if (isReady) {
            presenter.initializePayoff()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners read the current presenter when clicked
        val presenter = this.presenter
        presenter?.let {
            it.initializePayoff()
        } ?: run {
            isReady = true
        }

        // Each listener reads the field at click time, so it uses whatever presenter is current
        // then.
        binding.deductionsTip.setOnClickListener { this.presenter?.deductionsTip() }
        binding.estimatedTaxesTip.setOnClickListener { this.presenter?.estimatedTaxesTip() }
        binding.payoffCta.setOnClickListener { this.presenter?.payoffCta() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to run, which adds the edit action.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tax_estimator_payoff_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit action is handed to the presenter; any other item goes to the default handling.
        return if (item.itemId == R.id.action_edit) {
            presenter?.editIncome()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun clearDisposables() {
        presenter?.clearDisposables()
    }

    /**
     * Asserts start is non-null; the title shows its month and day.
     */
    override fun setTitle(taxEstimation: TaxEstimation) {
        (activity as TaxEstimatorFlowActivity).setToolbarTitle(
            getString(
                R.string.week_of_start,
                taxEstimation.start!!.toMonthDay()
            )
        )
    }

    override fun setContent(
        totalEarnings: Float,
        totalDeductions: Float,
        deductionsCount: Int,
        estimatedTaxes: Float,
        isFirstTimeViewing: Boolean
    ) {
        // Amounts use the device locale's currency format; for example, 812.5f shows as "$812.50"
        // in a US locale. Deductions use NumberFormatUtil's own formatting instead.
        binding.grossIncome.text = NumberFormat.getCurrencyInstance().format(totalEarnings.toDouble())
        binding.deductions.text = NumberFormatUtil.getFormattedDeductibleAmount(totalDeductions)

        // deductionsCount is passed twice: once to choose the plural form and once as the format
        // argument, so 1 selects the singular text.
        binding.numberOfDeductions.text = resources.getQuantityString(
                R.plurals.number_of_deductions,
                deductionsCount,
                deductionsCount)

        binding.estimatedTaxes.text = NumberFormat.getCurrencyInstance().format(estimatedTaxes.toDouble())

        // The recommendation repeats the estimated-taxes amount formatted the same way.
        binding.strideTip.text = getString(
                R.string.set_aside_recommendation,
                NumberFormat.getCurrencyInstance().format(estimatedTaxes.toDouble())
        )

        // The call-to-action button appears only on the first viewing.
        binding.payoffCta.visibility = if (isFirstTimeViewing) View.VISIBLE else View.GONE
    }

    override fun displayDeductionsTip() {
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.tax_estimator_payoff_deductions_tip)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Fills in the tax year and the mileage rate, formatted as currency, for the year-specific tip
     * text.
     */
    override fun displayDeductionsTip(taxYear: Int, standardMileageRate: Float) {
        AlertDialog.Builder(requireActivity())
            .setMessage(
                getString(
                    R.string.tax_estimator_payoff_deductions_tip_year,
                    taxYear,
                    NumberFormat.getCurrencyInstance().format(standardMileageRate.toDouble())
                )
            )
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun displayEstimatedTaxesTip() {
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.this_is_an_estimate_taxes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showLoading() {
        onLoadingStarted()
    }

    override fun hideLoading() {
        onLoadingFinished()
    }

    /**
     * Sets RESULT_OK on the activity before finishing it with its exit transition.
     */
    override fun leaveFlow() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().supportFinishAfterTransition()
    }

    override fun navigateToIncomeView() {
        (activity as TaxEstimatorFlowActivity).transitionToIncome()
    }

    companion object {
        fun newInstance() = TaxEstimatorPayoffFragment()
    }
}
