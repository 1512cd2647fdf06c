/*
 * Tests the transactions view model against a running backend. Each test signs in, links a bank
 * through the repository and builds the view model from a freshly injected fragment. The shown
 * helper switches the unread filter and waits for new paging data. It then feeds that data through
 * the screen's own adapter on the main looper and returns the adapter's loaded items.
 * Reviewed-state checks depend on whole-second gaps and a reset shared calendar, so that the
 * stored reviewed time falls between the first and second batch of rows.
 */
package com.quarilix.drive.feature.transactions

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.android.material.navigation.NavigationView
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AppHost::class)
class TransactionsViewModelTest {

    /**
     * The fragment gets its dependencies from screens(), and injectCallback with an empty
     * TransactionsState turns that fragment into a view model bound to it.
     */
    private fun UserComponent.transactions(): TransactionsViewModel {
        val fragment = TransactionsFragment().also { screens().inject(it) }
        return TransactionsViewModel.injectCallback(TransactionsState())(fragment)
    }

    /** What the screen's list shows of the paging data, through the screen's own adapter. */
    private fun TransactionsViewModel.shown(onlyUnread: Boolean): List<Transaction> {
        // The paging data from before the switch is kept so the wait below accepts only a new
        // Success object, compared by reference, not the one already in state.
        val before = withState(this) { it.transactionsPagingData() }
        setShouldOnlyShowUnread(onlyUnread)
        val data = await { it.transactionsPagingData is Success && it.transactionsPagingData() !== before }
            .transactionsPagingData()!!
        // Paging data can't be listed directly; submitting it to an adapter makes the adapter load
        // pages, and snapshot() then lists what it loaded.
        val adapter = TransactionsAdapter {}
        val scope = MainScope()
        scope.launch { adapter.submitData(data) }
        // submitData suspends for as long as it collects, so the scope is cancelled once items
        // arrived; empty paging data leaves itemCount at 0 and idleUntil fails.
        idleUntil { adapter.itemCount > 0 }
        scope.cancel()
        return adapter.snapshot().items
    }

    /**
     * Runs queued main-looper work in up to 1000 rounds about 10 ms apart, returning as soon as
     * done() holds and failing after the last round.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("not reached")
    }

    /**
     * Links a bank item through the suspend repository call, blocking the test thread until the
     * call returns.
     */
    private fun UserComponent.linkBank() =
        runBlocking { bankingRepository().linkItemSuspend("public-token", "ins_1", "First Bank") }

    @Test(timeout = 60000)
    fun linkedBanksTransactionsListAndReviewedOnesLeaveTheUnreadList() {
        val user = signIn()
        user.linkBank()
        val viewModel = user.transactions()
        val all = viewModel.shown(onlyUnread = false)
        assertTrue(all.isNotEmpty())
        // Every listed row must carry the linked institution's name as its source.
        assertTrue(all.all { it.source == "First Bank" })

        Thread.sleep(1100) // the last-reviewed time goes to the server in whole seconds
        // the last-reviewed time is read from the app's shared calendar, which keeps the time it was made at (the
        // process start); the tests share one process, so it starts afresh here as a newly started app's would
        CalendarUtil.setInstance(Calendar.getInstance())
        // Idling until the returned task completes makes sure the reviewed time is stored before
        // the second link.
        val marking = viewModel.updateTransactionsReviewedState(all.map { it.id!! })
        idleUntil { marking.isCompleted }
        // Another whole second, so the new account's rows come after the stored reviewed time and
        // not within the same second.
        Thread.sleep(1100)
        user.linkBank() // a second account brings new ones
        val unread = viewModel.shown(onlyUnread = true)
        // The unread list must match the fresh rows in count and hold none of the reviewed ids;
        // this takes the second link to yield as many rows as the first.
        assertEquals(all.size, unread.size)
        assertTrue(unread.none { it.id in all.map { t -> t.id } })
    }

    /** Drawer -> Review my transactions, back, and again once every row was reviewed: the list shows, and says so. */
    @Test(timeout = 120000)
    fun reopenedOnceAllWereReviewedShowsTheListAndTheAllReviewedSnackbar() {
        // Drives the real activity: Server.signIn leaves the app's userComponent set, and the
        // profile and profession are stored before the activity starts.
        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        Server.signIn()
        val user = app.userComponent!!
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        user.linkBank()
        Thread.sleep(1100)
        CalendarUtil.setInstance(Calendar.getInstance()) // as in the test above: the reviewed time is now, after the rows came
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        // the shared idleUntil (it runs the looper's clock, which the paused Choreographer's frames need)
        idleUntil({ "the main screen" }) { activity.supportFragmentManager.findFragmentById(R.id.nav_host) != null }
        val drawer = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        // Counts the visible list's children, giving 0 when the list is absent or hidden, so it
        // also tells when the screen has been left.
        val rows = { activity.findViewById<RecyclerView>(R.id.transactions_recyclerview)?.takeIf { it.isShown }?.childCount ?: 0 }
        drawer.performIdentifierAction(R.id.action_review_my_transactions, 0)
        idleUntil({ "the transactions" }) { rows() > 0 }
        activity.onBackPressed()
        // Waits both for the list to be gone and for the reviewed time to be stored, since the
        // second visit is meant to find every row reviewed.
        idleUntil({ "back on the main screen, reviewed" }) { rows() == 0 && runBlocking { user.ftuxLegacyRepository().getFtux().transactionsLastReviewed } != null }
        Thread.sleep(250) // the drawer's taps closer than 200 ms apart are dropped
        drawer.performIdentifierAction(R.id.action_review_my_transactions, 0)
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // Both must hold: the snackbar text exists and the list still has rows.
        idleUntil({ "the list and the snackbar" }) { snackbar() != null && rows() > 0 }
        assertEquals(app.getString(R.string.transactions_all_reviewed), snackbar())
    }

    /**
     * The suggested filter is saved, and the test waits for its Success, before the transactions
     * view model is built, so that model reads the filter as enabled.
     */
    @Test(timeout = 60000)
    fun suggestedFilterShowsOnlyLikelyExpenses() {
        val user = signIn()
        user.linkBank()
        val filters = TransactionsFilterFragment().also { user.screens().inject(it) }
        val filter = TransactionsFilterViewModel.injectCallback(TransactionsFilterState())(filters)
        filter.await { it.setting != null }
        filter.setSuggestedSettingEnabled(true)
        filter.save()
        filter.await { it.saveStatus is Success }

        val viewModel = user.transactions()
        val suggested = viewModel.shown(onlyUnread = false)
        // await { true } just returns the current state.
        assertTrue(viewModel.await { true }.isTransactionsFilterEnabled)
        assertTrue(suggested.isNotEmpty())
        assertTrue(suggested.all { it.embeds?.expenseLikelihood?.willExpense == true })
    }

    /**
     * A positive amount opens an expense carrying the row's id, description and amount; a negative
     * one opens an earning with an empty id, the row's date and its amount.
     */
    @Test(timeout = 60000)
    fun reviewingOpensAnExpenseForADebitAndAnIncomeForACredit() {
        val viewModel = signIn().transactions()
        val day = StrideLocalDate(2024, 2, 6)
        viewModel.reviewTransaction(Transaction(id = "t1", date = day, description = "Fuel", amount = 40f))
        val expense = viewModel.await { it.navigateToExpense != null }.navigateToExpense!!
        assertEquals(listOf("t1", "Fuel", 40f), listOf(expense.transactionId, expense.description, expense.amount))
        viewModel.reviewTransaction(Transaction(id = "t2", date = day, description = "Payout", amount = -90f))
        val earning = viewModel.await { it.navigateToEarning != null }.navigateToEarning!!
        assertEquals(listOf("", day, -90f), listOf(earning.id, earning.date, earning.amount))
    }
}
