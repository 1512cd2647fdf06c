package com.quarilix.drive.feature.export_tax_report

import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.Quarter
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.export_tax_report.di.DaggerExportTaxReportComponent
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class ExportTaxReportViewModelTest {

    @Test(timeout = 60000)
    fun periodTotalsThenReportIsSentToTheUsersEmail() {
        val user = signIn()
        runBlocking {
            user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 2, 6), amount = 50f))
            user.taxApi().createExpense(Expense(settledOn = StrideLocalDate(2024, 7, 1), amount = 20f))
        }
        val activity = ExportTaxReportActivity()
        DaggerExportTaxReportComponent.builder().userComponent(user).build().inject(activity)
        val viewModel = ExportTaxReportViewModel.injectCallback(ExportTaxReportState())(activity)
        assertEquals(user.user().email, viewModel.await { it.email.isNotEmpty() }.email)

        // the picks are in before the summary is asked for, as on the screen
        fun total(expected: Float, picked: (ExportTaxReportState) -> Boolean) {
            viewModel.await(picked)
            viewModel.getDeductions()
            viewModel.await { it.deductionsSummary()?.totalDeductions == expected }
        }
        viewModel.setPeriod(Period.YEAR)
        viewModel.setYear(2024)
        total(70f) { it.selectedPeriod == Period.YEAR && it.selectedYear == 2024 }
        viewModel.setPeriod(Period.QUARTER)
        viewModel.setQuarter(2024 to Quarter.Q1)
        total(50f) { it.selectedPeriod == Period.QUARTER && it.selectedQuarter == 2024 to Quarter.Q1 }
        viewModel.setPeriod(Period.CUSTOM)
        viewModel.setFromDate(StrideLocalDate(2024, 7, 1))
        viewModel.setToDate(StrideLocalDate(2024, 7, 1))
        total(20f) { it.selectedPeriod == Period.CUSTOM && it.toDate != null }

        viewModel.requestReport()
        val sent = viewModel.await { it.reportResponse.complete }.reportResponse()!!.string()
        assertTrue(sent, sent.contains("\"sent\"") && sent.contains(user.user().email!!))
    }
}
