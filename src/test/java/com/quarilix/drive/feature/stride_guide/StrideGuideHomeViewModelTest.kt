/*
 * Checks the home tab's weekly financials and the end of the tour for a newly signed-up user. Two
 * manual mileages are saved through the repository of an injected MileageFragment, one dated today
 * and one fourteen days back. The home view model is then refreshed and awaited until its
 * financials request succeeds. Finally it completes the tour and waits for the stored tour step to
 * read complete.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Success
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.feature.mileage.MileageFragment
import com.quarilix.drive.testing.AppHost
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** J13: the home tab's weekly snapshot (miles, deductions, savings from the two summaries) and the tour's end. */
@RunWith(AppHost::class)
class StrideGuideHomeViewModelTest {

    @Test(timeout = 60000)
    fun weeklySnapshotSumsThisWeeksMileage() {
        val user = signIn()
        val repository = MileageFragment().also { viewComponent(user).inject(it) }.mileageRepository
        runBlocking {
            repository.saveMileage(ManualMileage(professionId = 2, date = LocalDate.now(), distanceMiles = MileageDecimal(12.5),
                finalDeduction = FinancialDecimal(8.0), estimatedDeductionRate = 0.64f))
            // Fourteen days back falls outside this week, so only the 12.5 mi entry should count
            // toward milesDriven.
            repository.saveMileage(ManualMileage(professionId = 2, date = LocalDate.now().minusDays(14), distanceMiles = MileageDecimal(99.0)))
        }
        val vm = StrideGuideHomeFragment().also { viewComponent(user).inject(it) }
            .strideGuideHomeViewModelFactory.create(StrideGuideHomeState())
        vm.refresh()
        val week = vm.await { it.financialsRequest is Success }.financialsRequest()!!
        assertEquals(12.5, week.milesDriven.value, 0.0)
        assertFalse(week.deductions == FinancialDecimal.ZERO)
        // Savings must equal 30% of deductions; for example, deductions of 8.0 would give 2.4.
        assertEquals(week.deductions.value * 0.3, week.savings.value, 0.001)

        vm.completeFtuxTour()
        val id = user.user().id!!
        // Polls the stored tour state; a failed read counts as not complete instead of ending the
        // wait with an error.
        vm.await { user.enterpriseFtuxRepository().getEnterpriseFtux(id).map { f -> f.tourStep.isComplete }.onErrorReturnItem(false).blockingGet() }
    }
}
