/*
 * Runs one manual trip end to end through its detail screen, hosted in a Robolectric
 * EnterpriseActivity. The trip is saved through the repository, Home is left to refresh, and the
 * trip screen is opened by navigation with the trip's local and remote ids. The test then types an
 * edit, saves, and deletes through the screen's buttons. After the edit and after the delete, it
 * checks the backend copy through mileageApi, and after the delete it also checks the local copy
 * through the repository. The vehicle profile answer and the single job 1 are set before the trip
 * is created and before the activity starts.
 */
package com.quarilix.drive.feature.mileage

import android.content.DialogInterface
import android.widget.TextView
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
import com.quarilix.drive.feature.stride_guide.shows
import com.quarilix.drive.feature.stride_guide.tap
import com.quarilix.drive.feature.stride_guide.type
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** J17: a trip added as the Add miles form saves it is opened on its screen after Home's refresh, edited (PUT finance/v1/mileage/{id}) and deleted (DELETE tax/mileage/{id}) from its top bar. */
@RunWith(AppHost::class)
class MileageViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    @Test(timeout = 120000)
    fun aTripIsEditedThenDeletedFromItsScreen() {
        Server.signIn()
        val user = app.userComponent!!
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        val fragment = MileageFragment().also { viewComponent(user).inject(it) }
        val repository = fragment.mileageRepository
        // The rate of today's tax period is used both for the stored estimate and for the final
        // deduction, which is 12.5 miles times that rate.
        val rate = runBlocking { fragment.irsRepository.getTaxPeriod(Date()) }!!.standardMileageRate
        val created = runBlocking {  // as the Add miles form saves it
            repository.saveMileage(ManualMileage(professionId = 1, date = LocalDate.now(), distanceMiles = MileageDecimal(12.5),
                estimatedDeductionRate = rate, finalDeduction = FinancialDecimal(12.5 * rate))) as StrideSuccess
        }.result

        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.miles_driven_amount)?.text == "12.5 mi" }  // Home's refresh (syncAllMileage) done
        activity.findNavController(R.id.nav_host).navigate(R.id.mileage, bundleOf("localId" to created.localId, "remoteId" to created.remoteId))
        idleUntil { activity.shows(activity.getString(R.string.mileage_title_manual)) }
        // The view model is taken from the nav host's primary fragment, so it is the instance that
        // the screen's taps drive.
        val vm = (activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as MileageFragment).viewModel
        vm.await { it.mileageOriginal != null }

        activity.tap(app.getString(R.string.edit))
        vm.await { it.inputState == InputState.EDIT }
        // Typing 0 and saving brings up the zero-miles error, and the next type call then enters
        // 20.
        activity.type("0")
        activity.tap(app.getString(R.string.save).uppercase())
        idleUntil { activity.shows(app.getString(R.string.mileage_add_error_zero)) }
        activity.type("20")
        activity.type("client visit") { it.last() }
        activity.tap(app.getString(R.string.save).uppercase())
        val saved = vm.await { it.inputState == InputState.VIEW }
        val remote = runBlocking { user.mileageApi().getMileage(created.remoteId!!).body()!! }
        assertEquals(20.0, remote.distanceMi, 0.0)
        assertEquals("client visit", remote.description)
        // The deduction the screen keeps after the edit must match the backend's amount for 20
        // miles, to within a thousandth.
        assertEquals(remote.deductibleAmount!!, (saved.mileageOriginal as ManualMileage).finalDeduction!!.value, 0.001)
        assertTrue(created.isSynced)  // stored as the backend accepted it, so Home's refresh didn't upload it again

        // The reset clears earlier dialogs, so the latest dialog below is one shown after the
        // delete tap.
        ShadowAlertDialog.reset()
        activity.tap(app.getString(R.string.delete))
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !activity.shows(app.getString(R.string.mileage_title_manual)) }
        // Deletion is checked on both sides: the backend answers 404 for the remote id, and the
        // repository returns StrideFailure for the local id.
        assertEquals(404, runBlocking { user.mileageApi().getMileage(created.remoteId!!).code() })
        assertTrue(runBlocking { repository.getMileage(created.localId) } is StrideFailure)
    }
}
