/*
 * Tests the income detail screen at two levels: its view model built the way the fragment builds
 * it, and the full app flow through the navigation graph of EnterpriseActivity. The helper detail
 * gives a fragment its navigation argument, injects it and creates the view model through
 * injectCallback. The long test adds two incomes through the form, finds one on the server, opens
 * it from the income list, edits it, deletes it, and after each step checks the server, the list's
 * state and the header total.
 */
package com.quarilix.drive.feature.earning

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeFragment
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeState
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.mainScreen
import com.quarilix.drive.feature.stride_guide.nodes
import com.quarilix.drive.feature.stride_guide.says
import com.quarilix.drive.feature.stride_guide.shows
import com.quarilix.drive.feature.stride_guide.tap
import com.quarilix.drive.feature.stride_guide.type
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppHost::class)
class EarningDetailViewModelTest {

    /**
     * Builds the view model exactly as the screen does: the fragment holds the id in its
     * arguments, and injection supplies the dependencies that injectCallback reads.
     */
    private fun UserComponent.detail(id: String): EarningDetailViewModel {
        val fragment = EarningDetailFragment().apply { arguments = EarningDetailFragmentArgs(id).toBundle() }
        screens().inject(fragment)
        return EarningDetailViewModel.injectCallback(EarningDetailState())(fragment)
    }

    @Test(timeout = 60000)
    fun detailShowsIncomeWithItsEstimateAndMileageRate() {
        val user = signIn()
        // The first income falls on INCOME_DAY, Thursday Jan 4 2024, in the week of Monday Jan 1.
        user.addIncome(50f)
        // the detail of an income of the next week shows that week's estimate
        val id = user.addIncome(200f, StrideLocalDate(2024, 0, 11))
        val shown = user.detail(id).await { true }
        assertEquals(200f, shown.earning.amount)
        assertEquals(StrideLocalDate(2024, 0, 8), shown.taxEstimation.start)
        assertEquals(200f, shown.taxEstimation.totalEarnings)
        assertEquals(0.67f, shown.weeklyMileageRate)
    }

    /**
     * runBlocking lets the suspending API calls run directly in the test body.
     */
    @Test(timeout = 120000)
    fun incomeAddedFromTheMainScreenIsEditedAndDeletedOnItsDetailScreen() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        Server.signIn()
        val user = app.userComponent!!
        val activity = user.mainScreen()
        val nav = activity.findNavController(R.id.nav_host)

        // the form opened from the main screen: its confirmation's "Add more" opens a new form, "Done" goes back
        nav.navigate(R.id.action_enterprise_main_to_edit_earning)
        // Amounts are typed in cents: 20000 gives $200 and 3000 gives $30. The first confirmation
        // taps Add more and must land on a new form; the second taps Done and must land on the
        // main screen.
        for ((cents, next) in listOf("20000" to R.string.earning_confirmation_button_more, "3000" to R.string.earning_confirmation_button_done)) {
            activity.type(cents)
            activity.tap(activity.getString(R.string.add_earning_button_action))
            idleUntil { nav.currentDestination?.id == R.id.earning_confirmation }
            activity.tap(activity.getString(next))
            // Waits for either destination, so the assertion that follows can name the one that
            // was wrong.
            idleUntil { nav.currentDestination?.id == R.id.edit_earning || nav.currentDestination?.id == R.id.enterprise_main }
            assertEquals(if (next == R.string.earning_confirmation_button_done) R.id.enterprise_main else R.id.edit_earning, nav.currentDestination?.id)
        }
        val today = StrideLocalDate()
        // single fails unless exactly one of today's server incomes is 200, so a repeated save
        // would show up here.
        val id = user.taxApi().getEarnings(today, today, 0, 25).body()!!.results.single { it.amount == 200f }.id
        // the income list opens its detail, and shows the edit and the delete once back
        nav.navigate(R.id.action_enterprise_main_to_deductions_income)
        // The nav host's primaryNavigationFragment is the fragment of the current destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager
        idleUntil { host.primaryNavigationFragment is DeductionsIncomeFragment }
        val list = (host.primaryNavigationFragment as DeductionsIncomeFragment).viewModel
        list.onTabSelected(DeductionsIncomeState.TabSelection.EARNINGS)
        // Waits until the earnings tab holds exactly these amounts, in any order, with a total
        // equal to their sum; for 30 and 200 that is 230.0.
        fun listShows(vararg amounts: Float) = idleUntil {
            withState(list) { it.earningState()?.let { s -> s.earnings.map { e -> e.amount }.sorted() == amounts.sorted() && s.totalEarnings.value == amounts.sum().toDouble() } == true }
        }
        val open = { nav.navigate(R.id.action_deductions_income_to_earning_details, EarningDetailFragmentArgs(id).toBundle()) }
        listShows(30f, 200f)
        open()

        // the detail's toolbar opens the income in the edit screen, where a new amount is saved
        activity.tap(activity.getString(R.string.edit))
        idleUntil { nav.currentDestination?.id == R.id.edit_earning }
        // 25000 cents saves as 250, and the server is checked for that amount.
        activity.type("25000")
        activity.tap(activity.getString(R.string.update_earning_button_action))
        idleUntil { nav.currentDestination?.id == R.id.earning_detail }
        assertEquals(250f, user.taxApi().getEarning(id).body()!!.amount)
        // Going back to the list must show the edited amount, 30 and 250.
        activity.onBackPressedDispatcher.onBackPressed()
        listShows(30f, 250f)
        // looked at again from the list, the detail shows the new amount
        open()
        idleUntil { host.primaryNavigationFragment is EarningDetailFragment && activity.shows("$250.00") }
        activity.onBackPressedDispatcher.onBackPressed()

        // the edit screen's toolbar deletes it, once confirmed; the detail closes with it
        open()
        activity.tap(activity.getString(R.string.edit))
        idleUntil { nav.currentDestination?.id == R.id.edit_earning }
        // Finds the screen title by its text, skipping any node that has a click action, so a
        // button carrying the same words doesn't match.
        var title: SemanticsNode? = null
        idleUntil {
            title = activity.window.decorView.nodes()
                .firstOrNull { it.says(activity.getString(R.string.update_income)) && SemanticsActions.OnClick !in it.config }
            title != null
        }
        val bar = title!!.boundsInWindow
        // Taps a node to the right of the title's left edge that starts above the title's bottom
        // edge, that is one in the toolbar row.
        activity.tap { it.boundsInWindow.left > bar.left && it.boundsInWindow.top < bar.bottom }
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { nav.currentDestination?.id == R.id.deductions_income }
        listShows(30f)
        // After the delete the server answers 404 for the id.
        assertEquals(404, user.taxApi().getEarning(id).code())
        // the list comes back on the Deductions tab: each tab's header shows its own total
        val header = activity.findViewById<TextView>(R.id.total_value)
        // After the delete the list comes back on the Deductions tab; once its data is a Success,
        // idling the looper lets the header be bound before its text is compared.
        idleUntil { withState(list) { it.selection == DeductionsIncomeState.TabSelection.DEDUCTIONS && it.deductionState is Success } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(withState(list) { it.deductionState()!!.totalDeductions.toString() }, header.text.toString())
        list.onTabSelected(DeductionsIncomeState.TabSelection.EARNINGS)
        // Switching back to the Earnings tab must turn the same header into $30.00, the only
        // income left.
        idleUntil({ header.text }) { header.text.toString() == "$30.00" }
    }

    @Test(timeout = 60000)
    fun detailOfUnknownIncomeCarriesTheError() {
        // An id the server doesn't know must leave an error in the view model's state.
        assertNotNull(signIn().detail("no-such-earning").await { true }.error)
    }
}
