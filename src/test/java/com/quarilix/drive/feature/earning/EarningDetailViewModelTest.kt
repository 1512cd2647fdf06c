package com.quarilix.drive.feature.earning

import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHost::class)
class EarningDetailViewModelTest {

    private fun UserComponent.detail(id: String): EarningDetailViewModel {
        val fragment = EarningDetailFragment().apply { arguments = EarningDetailFragmentArgs(id).toBundle() }
        screens().inject(fragment)
        return EarningDetailViewModel.injectCallback(EarningDetailState())(fragment)
    }

    @Test(timeout = 60000)
    fun detailShowsIncomeWithItsEstimateAndMileageRate() {
        val user = signIn()
        val id = user.addIncome(200f)
        val shown = user.detail(id).await { true }
        assertEquals(null, shown.error)
        assertEquals(200f, shown.earning.amount)
        assertEquals(INCOME_DAY, shown.earning.date)
        assertEquals(200f, shown.taxEstimation.totalEarnings)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }

    @Test(timeout = 60000)
    fun detailOfUnknownIncomeCarriesTheError() {
        assertNotNull(signIn().detail("no-such-earning").await { true }.error)
    }
}
