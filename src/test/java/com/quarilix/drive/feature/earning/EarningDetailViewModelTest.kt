package com.quarilix.drive.feature.earning

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.bank_accounts.await
import com.quarilix.drive.feature.bank_accounts.screens
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer

@RunWith(AppHost::class)
class EarningDetailViewModelTest {

    private fun UserComponent.detail(id: String): EarningDetailViewModel {
        val fragment = EarningDetailFragment().apply { arguments = EarningDetailFragmentArgs(id).toBundle() }
        screens().inject(fragment)
        return EarningDetailViewModel.injectCallback(EarningDetailState())(fragment)
    }

    /** The Compose nodes on the activity's screen, merged as a user sees them. */
    private fun View.nodes(): List<SemanticsNode> = when {
        this is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    private fun SemanticsNode.says(text: String) =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            .map { AnnotatedString(it) }).any { it.text == text }

    private fun EnterpriseActivity.tap(find: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = null
        idleUntil { node = window.decorView.nodes().firstOrNull { SemanticsActions.OnClick in it.config && find(it) }; node != null }
        node!!.config[SemanticsActions.OnClick].action!!()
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

    private fun EnterpriseActivity.typeAmount(cents: String) {
        var field: SemanticsNode? = null
        idleUntil { field = window.decorView.nodes().firstOrNull { SemanticsActions.SetText in it.config }; field != null }
        field!!.config[SemanticsActions.SetText].action!!(AnnotatedString(cents))
    }

    @Test(timeout = 120000)
    fun incomeAddedFromTheMainScreenIsEditedAndDeletedOnItsDetailScreen() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        Server.signIn()
        val user = app.userComponent!!
        user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes"))
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host) != null }
        val nav = activity.findNavController(R.id.nav_host)

        // the form opened from the main screen: its confirmation's "Add more" opens a new form, "Done" goes back
        nav.navigate(R.id.action_enterprise_main_to_edit_earning)
        for ((cents, next) in listOf("20000" to R.string.earning_confirmation_button_more, "3000" to R.string.earning_confirmation_button_done)) {
            activity.typeAmount(cents)
            activity.tap { it.says(activity.getString(R.string.add_earning_button_action)) }
            idleUntil { nav.currentDestination?.id == R.id.earning_confirmation }
            activity.tap { it.says(activity.getString(next)) }
            idleUntil { nav.currentDestination?.id == R.id.edit_earning || nav.currentDestination?.id == R.id.enterprise_main }
            assertEquals(if (next == R.string.earning_confirmation_button_done) R.id.enterprise_main else R.id.edit_earning, nav.currentDestination?.id)
        }
        val today = StrideLocalDate()
        val id = user.taxApi().getEarnings(today, today, 0, 25).body()!!.results.single { it.amount == 200f }.id
        nav.navigate(R.id.earning_detail, EarningDetailFragmentArgs(id).toBundle())

        // the detail's toolbar opens the income in the edit screen, where a new amount is saved
        activity.tap { it.says(activity.getString(R.string.edit)) }
        idleUntil { nav.currentDestination?.id == R.id.edit_earning }
        activity.typeAmount("25000")
        activity.tap { it.says(activity.getString(R.string.update_earning_button_action)) }
        idleUntil { nav.currentDestination?.id == R.id.earning_detail }
        assertEquals(250f, user.taxApi().getEarning(id).body()!!.amount)

        // the edit screen's toolbar deletes it, once confirmed; the detail closes with it
        activity.tap { it.says(activity.getString(R.string.edit)) }
        idleUntil { nav.currentDestination?.id == R.id.edit_earning }
        var title: SemanticsNode? = null
        idleUntil {
            title = activity.window.decorView.nodes()
                .firstOrNull { it.says(activity.getString(R.string.update_income)) && SemanticsActions.OnClick !in it.config }
            title != null
        }
        val bar = title!!.boundsInWindow
        activity.tap { it.boundsInWindow.left > bar.left && it.boundsInWindow.top < bar.bottom }
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { nav.currentDestination?.id == R.id.enterprise_main }
        assertEquals(404, user.taxApi().getEarning(id).code())
    }

    @Test(timeout = 60000)
    fun detailOfUnknownIncomeCarriesTheError() {
        assertNotNull(signIn().detail("no-such-earning").await { true }.error)
    }
}
