package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J16: a trip added by hand is checked (miles given, at most 1500 for one trip, a job when there are several) and saved. */
@RunWith(AppHost::class)
class AddMileageViewModelTest {

    private val user = signIn()
    private val fragment = AddMileageFragment().also { viewComponent(user).inject(it) }

    private fun error(vm: AddMileageViewModel, mileage: String = "") =
        (vm.await { it.asyncState is Fail && it.mileage == mileage }.asyncState as Fail).error.message

    @Test(timeout = 60000)
    fun missingOrTooManyMilesAreRefused() {
        val vm = fragment.viewModelFactory.create(AddMileageState(professions = listOf(Profession(id = 2), Profession(id = 3))))
        vm.save()
        assertEquals("Error id: EMPTY", error(vm))
        vm.setMileage("1500.5")
        assertEquals("Error id: MAXIMUM", error(vm, "1500.5"))
        vm.selectType(Type.MULTIPLE)
        vm.await { it.asyncState == Uninitialized && it.type == Type.MULTIPLE }
        vm.selectType(Type.SINGLE)
        assertEquals("Error id: MAXIMUM", error(vm, "1500.5"))
        vm.setMileage("1500")
        vm.await { it.asyncState == Uninitialized && it.mileage == "1500" }
    }
}
