package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J17: a saved trip is shown, edited (PUT finance/v1/mileage/{id}) and deleted (DELETE tax/mileage/{id}). */
@RunWith(AppHost::class)
class MileageViewModelTest {

    @Test(timeout = 60000)
    fun aTripIsEditedThenDeleted() {
        val user = signIn()
        val fragment = MileageFragment().also { viewComponent(user).inject(it) }
        val repository = fragment.mileageRepository
        val created = runBlocking {
            repository.saveMileage(ManualMileage(professionId = 2, date = LocalDate.now(), distanceMiles = MileageDecimal(10.0),
                finalDeduction = FinancialDecimal(5.0), estimatedDeductionRate = 0.5f)) as StrideSuccess
        }.result
        val shown = runBlocking { repository.getMileage(created.remoteId!!) as StrideSuccess }.result
        assertEquals(created.localId, shown.localId)
        val vm = fragment.viewModelFactory.create(MileageState(mileageOriginal = shown))

        vm.edit()
        vm.modifyMileage(0.0)
        vm.save()
        assertEquals("Error id: EMPTY", (vm.await { it.editAsync is Fail }.editAsync as Fail).error.message)
        vm.modifyMileage(25.0)
        vm.modifyNotes("client visit")
        vm.save()
        val saved = vm.await { it.editAsync is Success }
        assertEquals(InputState.VIEW, saved.inputState)
        val remote = runBlocking { user.mileageApi().getMileage(created.remoteId!!).body()!! }
        assertEquals(25.0, remote.distanceMi, 0.0)
        assertEquals("client visit", remote.description)
        assertEquals(12.5, (saved.mileageOriginal as ManualMileage).finalDeduction!!.value, 0.001)

        vm.delete()
        vm.await { it.deleteAsync is Success }
        assertEquals(404, runBlocking { user.mileageApi().getMileage(created.remoteId!!).code() })
        assertTrue(runBlocking { repository.getMileage(created.localId) } is StrideFailure)
    }
}
