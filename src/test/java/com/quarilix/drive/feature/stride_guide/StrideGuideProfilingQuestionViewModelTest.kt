/*
 * Checks answer validation for profiling question groups read from the guide repository. Each test
 * sets a group and its answers on the view model and waits until both responses are in state. It
 * then calls validateSimpleTextResponses and awaits a Success or Fail in
 * isCurrentResponsesValidated. The user, view model and groups are fields, so each test starts
 * from a newly signed-up user.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J10: a question group's answers are checked (IsResponseValidUseCase) before the questionnaire moves on. */
@RunWith(AppHost::class)
class StrideGuideProfilingQuestionViewModelTest {

    private val user = signIn()
    private val vm = StrideGuideProfilingQuestionFragment().also { viewComponent(user).inject(it) }
        .strideGuideProfilingQuestionViewModelFactory.create(StrideGuideProfilingQuestionState())
    /**
     * Keeps only question screens, so groups[0] and groups[1] are the first two question groups;
     * the cast throws if the repository returns anything but StrideSuccess.
     */
    private val groups = runBlocking { user.strideGuideRepository().getProfilingScreens("") as StrideSuccess }
        .result.filterIsInstance<ProfilingQuestionScreen>().map { it.questionGroup }

    @Test(timeout = 60000)
    fun answeredSingleChoicesPass() {
        val work = groups[0]
        vm.setCurrentQuestionGroup(work, mapOf(work.questions[0] to "h_lt10"))
        vm.updateCurrentResponses(work.questions[1], "vehicle_yes")
        vm.await { it.currentResponsesMap.size == 2 }  // answers are in before the tap, as in the app
        vm.validateSimpleTextResponses()
        assertEquals(Success(true), vm.await { it.isCurrentResponsesValidated is Success }.isCurrentResponsesValidated)
        vm.onValidResponses()
        // onValidResponses must set validation back to Uninitialized and leave the collected
        // answers empty.
        assertEquals(emptyMap<Any, String>(), vm.await { it.isCurrentResponsesValidated == Uninitialized }.currentResponsesMap)
    }

    @Test(timeout = 60000)
    fun aShortZipCodeIsRefusedWithTheQuestionsMessage() {
        val coverage = groups[1]
        vm.setCurrentQuestionGroup(coverage, emptyMap())
        vm.updateCurrentResponses(coverage.questions[0], "hi_yes")
        // Four digits, one short of the five the expected message asks for.
        vm.updateCurrentResponses(coverage.questions[1], "9410")
        vm.await { it.currentResponsesMap.size == 2 }
        vm.validateSimpleTextResponses()
        val failed = vm.await { it.isCurrentResponsesValidated is Fail }.isCurrentResponsesValidated as Fail
        assertEquals("Enter a 5-digit ZIP code", failed.error.message)
    }
}
