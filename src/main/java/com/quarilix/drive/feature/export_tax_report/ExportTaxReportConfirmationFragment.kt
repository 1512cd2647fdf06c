/*
 * Shows the confirmation step of a tax-report export, reading from a view model scoped to the host
 * activity, so choices made on earlier screens appear here. On view creation it reads one state
 * snapshot. From that snapshot it sets the activity title and a period heading, fills the mileage,
 * expense and total deduction figures, and wires the button to request the report. Subscriptions
 * on reportResponse then drive the button's loading state and show a failure or success dialog.
 * setupComponent injects the events manager.
 */
package com.quarilix.drive.feature.export_tax_report

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.ButtonWithProgress
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.databinding.ExportTaxReportConfirmationFragmentBinding
import com.quarilix.drive.feature.export_tax_report.di.DaggerExportTaxReportComponent
import java.text.NumberFormat
import javax.inject.Inject

class ExportTaxReportConfirmationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment in this flow shares one state instance.
     */
    val viewModel: ExportTaxReportViewModel by activityViewModel()
    val binding: ExportTaxReportConfirmationFragmentBinding by viewBinding(ExportTaxReportConfirmationFragmentBinding::bind)

    /**
     * Filled by setupComponent through the export component.
     */
    @Inject
    lateinit var userEventsManager: UserEventsManager

    override val layoutId: Int = R.layout.export_tax_report_confirmation_fragment

    private fun getButton(): ButtonWithProgress {
        return binding.confirmationButton
    }

    private fun getConfirmationTitle(): TextView {
        return binding.confirmationTitle
    }

    private fun getExpensesTotal(): TextView {
        return binding.confirmationExpensesTotal
    }

    private fun getExpensesValue(): TextView {
        return binding.confirmationExpensesValue
    }

    private fun getMilesTotal(): TextView {
        return binding.confirmationMilesTotal
    }

    private fun getMilesValue(): TextView {
        return binding.confirmationMilesValue
    }

    private fun getTotalValue(): TextView {
        return binding.confirmationTotalValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // withState reads state once, so these views keep the values from view creation and do not
        // update on later state changes.
        withState(viewModel) { state ->
            val time = when (state.selectedPeriod) {
                // Quarter text is the pair's first and second parts joined by a space, the same
                // form that handleDates uses for the heading.
                Period.QUARTER -> "${state.selectedQuarter.first} ${state.selectedQuarter.second}"
                Period.YEAR -> "${state.selectedYear}"
                Period.CUSTOM -> getString(R.string.export_tax_confirmation_screen_title_custom)
            }

            requireActivity().title = getString(R.string.export_tax_confirmation_screen_title, time)

            // When deductionsSummary() returns null, the figures keep their layout defaults and
            // the button gets no click listener, so no report can be requested from this screen.
            state.deductionsSummary()?.let { deductions ->

                handleDates(state)
                // getCurrencyInstance uses the default locale, so the symbol and separators follow
                // the device settings.
                getTotalValue().text = NumberFormat.getCurrencyInstance().format(deductions.totalDeductions)
                getMilesTotal().text = getString(R.string.export_tax_confirmation_miles_total, deductions.mileage.totalMiles)
                getMilesValue().text = NumberFormat.getCurrencyInstance().format(deductions.mileage.totalDeductions)
                getExpensesTotal().text = getString(R.string.export_tax_confirmation_expenses_total, deductions.expenses.totalCount)
                getExpensesValue().text = NumberFormat.getCurrencyInstance().format(deductions.expenses.totalDeductions)

                getButton().setOnClickListener {
                    viewModel.requestReport()
                }
            }
        }

        // onFail and onSuccess run when reportResponse becomes Fail or Success. The failure dialog
        // only offers an OK button.
        viewModel.onAsync(
            ExportTaxReportState::reportResponse,
            onFail = {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.error_message_no_try_again)
                    .setNeutralButton(android.R.string.ok, null)
                    .show()
            },
            onSuccess = {
                withState(viewModel) {
                    // The logged event carries selectedYear and the summary's total deductions,
                    // whatever period was chosen.
                    userEventsManager.onExportTaxReport(it.selectedYear, it.deductionsSummary()!!.totalDeductions)

                    AlertDialog.Builder(context).apply {
                        setTitle(getString(R.string.export_tax_report_confirmation_alert_dialog_title, it.email))
                        setMessage(R.string.export_tax_report_confirmation_alert_dialog_message)
                        // The dialog button casts the host to ExportTaxReportActivity, so this
                        // fragment must be hosted by that activity for the navigation back home to
                        // work.
                        setNeutralButton(R.string.export_tax_report_confirmation_alert_dialog_button) { _, _ ->
                            (activity as ExportTaxReportActivity).navigateBackToHome()
                        }
                    }.show()
                }
            }
        )

        // Disable the button and show progress while the report request is loading
        viewModel.onEach(ExportTaxReportState::reportResponse) {
            // Only an in-flight request counts as loading. Any other value re-enables the button
            // and hides its progress.
            val loading = it is Loading
            getButton().isEnabled = !loading
            getButton().setLoading(loading)
        }
    }

    /**
     * Sets the heading under the title. A custom period shows both dates as MM/dd/yy, and a
     * missing date is passed to the format string as null.
     */
    private fun handleDates(state: ExportTaxReportState) {
        when (state.selectedPeriod) {
            Period.QUARTER -> {
                getConfirmationTitle().text = getString(
                    R.string.export_tax_confirmation_title, "${state.selectedQuarter.first} ${state.selectedQuarter.second}"
                )
            }

            Period.YEAR -> {
                getConfirmationTitle().text = getString(
                    R.string.export_tax_confirmation_title, state.selectedYear
                )
            }

            Period.CUSTOM -> {
                getConfirmationTitle().text = getString(
                    R.string.export_tax_confirmation_title_custom,
                    state.fromDate?.getDateString("MM/dd/yy"),
                    state.toDate?.getDateString("MM/dd/yy")
                )
            }
        }
    }

    /**
     * Builds the export component from userComponent and injects this fragment, which fills
     * userEventsManager.
     */
    override fun setupComponent() {
        DaggerExportTaxReportComponent.builder().userComponent(userComponent).build().inject(this)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance() = ExportTaxReportConfirmationFragment()
    }
}
