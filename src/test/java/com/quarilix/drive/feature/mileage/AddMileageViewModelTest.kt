/*
 * Exercises the add-mileage view model's checks on save, and one successful save against the test
 * backend. Each test builds the view model from the injected fragment's factory with a hand-made
 * initial state, calls setters and save, and then waits on state. error() waits for a Fail whose
 * mileage field matches the typed text and returns its message. The success test also collects
 * every asyncState from stateFlow on an IO coroutine, so that a Success which is then replaced by
 * Uninitialized is still recorded. It then checks the saved trip on the server.
 */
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
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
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

    /**
     * Matching on the mileage text ties each wait to the latest setMileage, so a Fail left from an
     * earlier input value is not returned.
     */
    private fun error(vm: AddMileageViewModel, mileage: String = "") =
        (vm.await { it.asyncState is Fail && it.mileage == mileage }.asyncState as Fail).error.message

    @Test(timeout = 60000)
    fun aTripWithItsJobIsSaved() {
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(2, 3)).blockingGet()
        // Jobs 2 and 3 give two selected professions, so a save without choosing one fails below
        // with JOBLESS.
        val professions = runBlocking { fragment.professionRepository.getUserSelectedProfessions(true) as StrideSuccess }.result
        val today = Date()
        val period = runBlocking { fragment.irsRepository.getTaxPeriod(today) }!!
        val vm = fragment.viewModelFactory.create(
            AddMileageState(professions = professions, date = today, deduction = period.standardMileageRate, selectedTaxPeriod = period)
        )
        val seen = CopyOnWriteArrayList<Async<Mileage>>()  // read while the collector adds
        val watch = CoroutineScope(Dispatchers.IO).launch { vm.stateFlow.collect { seen += it.asyncState } }

        vm.setMileage("42.5")
        vm.save()
        assertEquals("Error id: JOBLESS", error(vm, "42.5"))
        vm.setProfession(3)
        // Choosing job 3 clears the error back to Uninitialized and marks one profession as
        // selected.
        vm.await { it.asyncState == Uninitialized && it.professions.any { p -> p.isSelected } }
        vm.save()
        vm.await { seen.any { a -> a is Success } && it.asyncState == Uninitialized }
        watch.cancel()

        // single() also checks that exactly one Success was seen.
        val saved = seen.filterIsInstance<Success<*>>().single()() as ManualMileage
        val remote = runBlocking { user.mileageApi().getMileage(saved.remoteId!!).body()!! }
        assertEquals(42.5, remote.distanceMi, 0.0)
        assertEquals(3, remote.professionId)
        // The backend's deduction is the miles times the period's standard rate, checked to within
        // a cent; for example, 42.5 miles at a rate of 0.5 would give 21.25.
        assertEquals(42.5 * period.standardMileageRate, remote.deductibleAmount!!, 0.01)
    }

    @Test(timeout = 60000)
    fun missingOrTooManyMilesAreRefused() {
        val vm = fragment.viewModelFactory.create(AddMileageState(professions = listOf(Profession(id = 2), Profession(id = 3))))
        vm.save()
        assertEquals("Error id: EMPTY", error(vm))
        vm.setMileage("1500.5")
        // 1500.5 is over the single-trip cap. Switching to MULTIPLE clears the error, switching
        // back to SINGLE raises it again, and 1500 itself is accepted without a Fail.
        assertEquals("Error id: MAXIMUM", error(vm, "1500.5"))
        vm.selectType(Type.MULTIPLE)
        vm.await { it.asyncState == Uninitialized && it.type == Type.MULTIPLE }
        vm.selectType(Type.SINGLE)
        assertEquals("Error id: MAXIMUM", error(vm, "1500.5"))
        vm.setMileage("1500")
        vm.await { it.asyncState == Uninitialized && it.mileage == "1500" }
    }

    @Test(timeout = 60000)
    fun aTripOfAUserWithNoJobAsksForOne() {
        // With no jobs at all, save still fails with JOBLESS.
        val vm = fragment.viewModelFactory.create(AddMileageState(professions = listOf()))
        vm.setMileage("12")
        vm.save()
        assertEquals("Error id: JOBLESS", error(vm, "12"))
    }
}
