/*
 * Tests the tax report export screen in a real ExportTaxReportActivity. Expenses are created
 * through the tax API, the period and year spinners are set, and the report button is clicked. The
 * test then checks the confirmation total and the title of the dialog that names the user's email.
 * The first test also drives the activity's view model directly to total a quarter and a custom
 * range. The second picks a year before switching to quarters and checks that the quarter is
 * summed within that year.
 */
package com.quarilix.drive.feature.export_tax_report

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.quarilix.drive.R
import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.Quarter
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppHost::class)
class ExportTaxReportViewModelTest {

    @Test(timeout = 60000)
    fun periodTotalsThenReportIsSentToTheUsersEmail() {
        val user = signIn()
        runBlocking {
            user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 2, 6), amount = 50f))
            // 50 on March 6 (Q1) and 20 on August 1, both in 2024 with months counting from 0. The
            // year's total is 70.
            user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 7, 1), amount = 20f))
        }
        // the year spinner lists each year once; the year picked is the one summed and sent
        val activity = Robolectric.buildActivity(ExportTaxReportActivity::class.java).setup().get()
        // Spinner positions follow Period's ordinals.
        activity.findViewById<Spinner>(R.id.tax_report_period_spinner).setSelection(Period.YEAR.ordinal)
        val years = activity.findViewById<Spinner>(R.id.tax_report_period_year_spinner)
        val listed = (0 until years.count).map { years.getItemAtPosition(it) }
        // The list equals its distinct form only if no year appears twice.
        assertEquals(listed.distinct(), listed)
        years.setSelection(listed.indexOf(2024))
        // With Year chosen, the quarter spinner is gone. Waiting for that lets the period change
        // take effect first.
        idleUntil { activity.findViewById<View>(R.id.tax_report_period_quarter_spinner).visibility == View.GONE }
        // Clicks the first touchable view found under the given id, which may be the view itself.
        val click = { id: Int -> activity.findViewById<View>(id).touchables.first().performClick() }
        click(R.id.get_my_tax_report)
        // $70.00 is the 50 plus the 20.
        idleUntil { activity.findViewById<TextView>(R.id.confirmation_total_value)?.text == "$70.00" }
        click(R.id.confirmation_button)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val sent = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title
        // The dialog title is the format string filled in with the signed-in user's email.
        assertEquals(activity.getString(R.string.export_tax_report_confirmation_alert_dialog_title, user.user().email), sent)

        // a quarter's and a custom period's totals, picked before the summary is asked for
        val viewModel = ExportTaxReportViewModel.injectCallback(ExportTaxReportState())(activity)
        // The deductions are requested only once the new selection is in state, and the wait ends
        // when the summary's total matches.
        fun total(expected: Float, picked: (ExportTaxReportState) -> Boolean) {
            viewModel.await(picked)
            viewModel.getDeductions()
            viewModel.await { it.deductionsSummary()?.totalDeductions == expected }
        }
        viewModel.setPeriod(Period.QUARTER)
        viewModel.setQuarter(2024 to Quarter.Q1)
        // Q1 2024 holds only March's 50.
        total(50f) { it.selectedPeriod == Period.QUARTER && it.selectedQuarter == 2024 to Quarter.Q1 }
        viewModel.setPeriod(Period.CUSTOM)
        viewModel.setFromDate(StrideLocalDate(2024, 7, 1))
        viewModel.setToDate(StrideLocalDate(2024, 7, 1))
        // A range from August 1 to August 1 holds only the 20.
        total(20f) { it.selectedPeriod == Period.CUSTOM && it.toDate != null }
    }

    @Test(timeout = 60000)
    fun quarterPickedAfterTheYearIsSummedForThatYear() {
        val user = signIn()
        runBlocking { user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 2, 6), amount = 50f)) }
        // 2024 is picked while the period is Year, then the period becomes Quarter and Q1 is picked
        val activity = Robolectric.buildActivity(ExportTaxReportActivity::class.java).setup().get()
        val period = activity.findViewById<Spinner>(R.id.tax_report_period_spinner)
        period.setSelection(Period.YEAR.ordinal)
        val years = activity.findViewById<Spinner>(R.id.tax_report_period_year_spinner)
        idleUntil { activity.findViewById<View>(R.id.tax_report_period_quarter_spinner).visibility == View.GONE }
        years.setSelection((0 until years.count).first { years.getItemAtPosition(it) == 2024 })
        // Idling lets the year pick be handled before the period changes.
        shadowOf(Looper.getMainLooper()).idle()
        period.setSelection(Period.QUARTER.ordinal)
        val quarters = activity.findViewById<Spinner>(R.id.tax_report_period_quarter_spinner)
        // The quarter spinner must be visible and list four quarters before one is picked.
        idleUntil { quarters.visibility == View.VISIBLE && quarters.count == 4 }
        quarters.setSelection((0 until quarters.count).first { quarters.getItemAtPosition(it) == Quarter.Q1 })
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.get_my_tax_report).touchables.first().performClick()
        // Only the March expense exists here. $50.00 therefore shows Q1 was summed for 2024; for
        // any other year the total would not be 50.
        idleUntil { activity.findViewById<TextView>(R.id.confirmation_total_value)?.text == "$50.00" }
    }
}
