package com.quarilix.drive.feature.mileage

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** J17: a saved trip is opened on its screen, edited (PUT finance/v1/mileage/{id}) and deleted (DELETE tax/mileage/{id}) from its top bar. */
@RunWith(AppHost::class)
class MileageViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** The screen's Compose nodes, merged as accessibility sees them. */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.says(text: String) =
        (config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text })
            .contains(text)

    private fun EnterpriseActivity.node(text: String): SemanticsNode? = nodes(window.decorView).firstOrNull { it.says(text) }

    private fun EnterpriseActivity.tap(text: String) {
        idleUntil({ nodes(window.decorView).map { it.config } }) { node(text) != null }
        node(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun EnterpriseActivity.type(field: (List<SemanticsNode>) -> SemanticsNode, text: String) {
        val fields = { nodes(window.decorView).filter { SemanticsActions.SetText in it.config } }
        idleUntil { fields().isNotEmpty() }
        field(fields()).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test(timeout = 120000)
    fun aTripIsEditedThenDeletedFromItsScreen() {
        Server.signIn()
        val user = app.userComponent!!
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        val repository = MileageFragment().also { viewComponent(user).inject(it) }.mileageRepository
        // Saved on the backend, so marked synced: the home screen's refresh (syncAllMileage) would otherwise upload the row
        // again and cache the backend's copy, whose manual entries carry no rate (0.654 fallback), racing the trip's load.
        val created = runBlocking {
            repository.saveMileage(ManualMileage(isSynced = true, professionId = 1, date = LocalDate.now(), distanceMiles = MileageDecimal(10.0),
                finalDeduction = FinancialDecimal(5.0), estimatedDeductionRate = 0.5f)) as StrideSuccess
        }.result

        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host) != null }
        activity.findNavController(R.id.nav_host).navigate(R.id.mileage, bundleOf("localId" to created.localId, "remoteId" to created.remoteId))
        idleUntil { activity.node(activity.getString(R.string.mileage_title_manual)) != null }
        val vm = (activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as MileageFragment).viewModel
        vm.await { it.mileageOriginal != null }

        activity.tap(app.getString(R.string.edit))
        vm.await { it.inputState == InputState.EDIT }
        activity.type({ it.first() }, "0")
        activity.tap(app.getString(R.string.save).uppercase())
        idleUntil { activity.node(app.getString(R.string.mileage_add_error_zero)) != null }
        activity.type({ it.first() }, "25")
        activity.type({ it.last() }, "client visit")
        activity.tap(app.getString(R.string.save).uppercase())
        val saved = vm.await { it.inputState == InputState.VIEW }
        val remote = runBlocking { user.mileageApi().getMileage(created.remoteId!!).body()!! }
        assertEquals(25.0, remote.distanceMi, 0.0)
        assertEquals("client visit", remote.description)
        assertEquals(12.5, (saved.mileageOriginal as ManualMileage).finalDeduction!!.value, 0.001)

        ShadowAlertDialog.reset()
        activity.tap(app.getString(R.string.delete))
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.node(app.getString(R.string.mileage_title_manual)) == null }
        assertEquals(404, runBlocking { user.mileageApi().getMileage(created.remoteId!!).code() })
        assertTrue(runBlocking { repository.getMileage(created.localId) } is StrideFailure)
    }
}
