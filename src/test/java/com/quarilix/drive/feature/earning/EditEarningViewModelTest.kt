package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.AmountZeroError
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.testing.AppHost
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The add / edit income screen's view model, made as the screen makes it (with its navigation argument). */
internal fun UserComponent.editEarning(earning: Earning? = null): EditEarningViewModel {
    val fragment = EditEarningFragment().apply { arguments = EditEarningFragmentArgs(earning).toBundle() }
    screens().inject(fragment)
    return EditEarningViewModel.injectCallback(EditEarningState())(fragment)
}

internal fun UserComponent.earnings() = EditEarningFragment().also { screens().inject(it) }.earningsRepository

/** A Thursday in a tax period the backend knows (standard mileage rate 0.67), in the week of Monday Jan 1. */
internal val INCOME_DAY = StrideLocalDate(2024, 0, 4)

/** Adds an income on [day] (picked in the form; null keeps the form's own date, today) through the screen; returns its id. */
internal fun UserComponent.addIncome(amount: Float, day: Date? = INCOME_DAY): String {
    val viewModel = editEarning()
    viewModel.updateAmount(amount)
    day?.let { viewModel.updateDate(it) }
    viewModel.await { it.amount == amount && (day == null || it.date == day) }  // typed in before the tap, as in the app
    viewModel.save()
    val state = viewModel.await { it.requestState.complete }
    assertEquals(Success(EditEarningState.Action.CREATE), state.requestState)
    return state.id!!
}

@RunWith(AppHost::class)
class EditEarningViewModelTest {

    @Test(timeout = 60000)
    fun incomesOfTodayAndLastWeekAreSavedAndEstimated() {
        val user = signIn()
        val today = Date()
        val lastWeek = StrideLocalDate(Date(today.time - 7 * 24 * 3600 * 1000L))
        // a day last week; then today on the form's own date, a week the cached estimations don't hold yet
        for ((amount, day) in listOf(800f to lastWeek, 1250f to null)) {
            val id = user.addIncome(amount, day)
            // the confirmation screen that follows shows it with its week's estimate
            val fragment = EarningConfirmationFragment().apply { arguments = EarningConfirmationFragmentArgs(id).toBundle() }
            user.screens().inject(fragment)
            val shown = EarningConfirmationViewModel.injectCallback(EarningDetailState())(fragment).await { true }
            assertEquals(id, shown.earning.id)
            assertEquals(StrideLocalDate(day ?: today), shown.earning.date)
            assertEquals(shown.earning.date.previousOrSame(Calendar.MONDAY), shown.taxEstimation.start)
            assertEquals(amount, shown.taxEstimation.totalEarnings)
        }
        // the year's totals (income and deductions screen) count each once
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(2050f, (runBlocking { user.earnings().getYearlyEstimation(year) } as StrideSuccess).result.totalEarnings)
    }

    @Test(timeout = 60000)
    fun editedIncomeKeepsItsIdAndTakesTheNewAmount() {
        val user = signIn()
        val id = user.addIncome(50f)
        val earning = runBlocking { user.taxApi().getEarning(id) }.body()!!
        val viewModel = user.editEarning(earning)
        assertEquals(id, viewModel.await { true }.id)
        viewModel.updateAmount(75f)
        viewModel.await { it.amount == 75f }
        viewModel.save()
        assertEquals(Success(EditEarningState.Action.UPDATE), viewModel.await { it.requestState.complete }.requestState)
        assertEquals(75f, runBlocking { user.taxApi().getEarning(id) }.body()!!.amount)
    }

    @Test(timeout = 60000)
    fun creditFromTransactionOpensAsPositiveNewIncome() {
        val user = signIn()
        val viewModel = user.editEarning(Earning("", INCOME_DAY, -42.5f, "day"))
        assertEquals(42.5f, viewModel.await { true }.amount)
        viewModel.save()
        assertEquals(Success(EditEarningState.Action.CREATE), viewModel.await { it.requestState.complete }.requestState)
    }

    @Test(timeout = 60000)
    fun amountBelowOneCentIsRefused() {
        val viewModel = signIn().editEarning()
        viewModel.updateAmount(0.005f)
        viewModel.await { it.amount == 0.005f }
        viewModel.save()
        assertTrue((viewModel.await { it.requestState.complete }.requestState as Fail).error is AmountZeroError)
    }

    @Test(timeout = 60000)
    fun deletedIncomeIsGoneFromTheServerAndCache() {
        val user = signIn()
        val id = user.addIncome(30f)
        val viewModel = user.editEarning(runBlocking { user.taxApi().getEarning(id) }.body()!!)
        viewModel.await { true }
        viewModel.delete()
        assertEquals(Success(EditEarningState.Action.DELETE), viewModel.await { it.requestState.complete }.requestState)
        assertEquals(404, runBlocking { user.taxApi().getEarning(id) }.code())
        assertTrue(runBlocking { user.earnings().getCachedEarning(id) } !is StrideSuccess)
    }
}
