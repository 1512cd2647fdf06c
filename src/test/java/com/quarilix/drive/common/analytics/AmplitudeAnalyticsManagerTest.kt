package com.quarilix.drive.common.analytics

import androidx.test.core.app.ApplicationProvider
import com.amplitude.api.Amplitude
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J44: user events reach the analytics SDK, which takes each one under its name. */
@RunWith(AppHost::class)
class AmplitudeAnalyticsManagerTest {

    private val events = ApplicationProvider.getApplicationContext<StrideApplication>().appComponent.userEventsManager()
    private val seen = CopyOnWriteArrayList<String>()

    init {
        // the client the app's AnalyticsModule takes: each event passes the SDK's middleware before it is stored
        Amplitude.getInstance().addEventMiddleware { payload, next -> seen += payload.event.getString("event_type"); next.run(payload) }
    }

    /** The names of the logged events among [names], oldest first, once all of them are there. */
    private fun logged(vararg names: String): List<String> {
        idleUntil({ seen }) { seen.count { it in names } >= names.size }
        return seen.filter { it in names }
    }

    @Test(timeout = 60000)
    fun cancellingAndConfirmingAnIncomeDeleteAreLoggedUnderTheirOwnNames() {
        val income = TaxEstimation(totalEarnings = 120f)
        events.onIncomeDeleteCancel(income)
        events.onIncomeDeleteConfirm(income)
        assertEquals(listOf("Drive: mobile - click - cancel_delete_income", "Drive: mobile - click - confirm_delete_income"),
            logged("Drive: mobile - click - cancel_delete_income", "Drive: mobile - click - confirm_delete_income"))
    }

    @Test(timeout = 60000)
    fun shareBankLinkingAndYearFilterEventsAreLogged() {
        events.onShareFunnelStarted("", "Dental")
        events.onTransactionsAccountLinked("Home")
        events.onTransactionsDismissBankLinkingCta("Home")
        events.onYearDataFilter("2024")
        val names = arrayOf("Drive: Share Funnel Started", "Drive: Transactions: Account linked",
            "Drive: Transactions: Bank CTA Dismiss", "Drive: Year Data Filter")
        assertEquals(names.toList(), logged(*names))
    }
}
