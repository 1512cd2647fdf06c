package com.quarilix.drive.feature.stride_guide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.di.component.ViewComponent
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.stride_guide.JobSelector
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingState.GuideCompleteNavigation
import com.quarilix.drive.testing.Backend
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.quarilix.drive.testing.AppHost

/** Signs up a fresh account on the backend stand-in and starts its session as the app does after sign-up. */
internal fun signIn(): UserComponent = runBlocking {
    Backend.start()
    val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    val api = app.appComponent.userAuthApi()
    val email = "u${UUID.randomUUID()}@example.com"
    val token = api.signUp(AuthRequest(email, "secret-pass")).body()!!.sessionId!!
    val user = api.getUserInfoSuspend(token).apply { this.token = token; this.email = email }
    app.createUserComponent(user).also { app.appComponent.userManager().updateUser(user) }
}

internal fun viewComponent(user: UserComponent): ViewComponent = DaggerViewComponent.builder().userComponent(user).build()

/** Gives the user a profile and a job, then opens the main screen with its frames paused, once its screens are hosted. */
internal fun UserComponent.mainScreen(): EnterpriseActivity {
    runBlocking { strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
    legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
    idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host) != null }
    return activity
}

/** Runs the main looper (and its clock) until [done] holds; 30 s at most. */
internal fun idleUntil(what: () -> Any? = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "never came: ${what()}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The Compose nodes under this view, merged as a user sees them. */
internal fun View.nodes(): List<SemanticsNode> = when {
    this is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
    else -> emptyList()
}

/** The first view under this one of [type] whose [labelId] child shows [text]. */
internal fun <T : View> View.labelled(type: Class<T>, labelId: Int, text: String): T? = when {
    type.isInstance(this) && findViewById<TextView>(labelId).text == text -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).labelled(type, labelId, text) }
    else -> null
}

/** Whether the node shows [text], or has it as its description. */
internal fun SemanticsNode.says(text: String) =
    (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        .contains(text)

/** Clicks the first clickable node on the activity's screen that passes [find], once one shows. */
internal fun Activity.tap(find: (SemanticsNode) -> Boolean) {
    var node: SemanticsNode? = null
    idleUntil({ window.decorView.nodes().map { it.config } }) {
        node = window.decorView.nodes().firstOrNull { SemanticsActions.OnClick in it.config && find(it) }; node != null
    }
    node!!.config[SemanticsActions.OnClick].action!!()
}

internal fun Activity.tap(text: String) = tap { it.says(text) }

/** Whether a node on the activity's screen shows [text]. */
internal fun Activity.shows(text: String) = window.decorView.nodes().any { it.says(text) }

/** Types [text] into the text field that [field] picks from the screen's fields, once there is one. */
internal fun Activity.type(text: String, field: (List<SemanticsNode>) -> SemanticsNode = { it.first() }) {
    val fields = { window.decorView.nodes().filter { SemanticsActions.SetText in it.config } }
    idleUntil { fields().isNotEmpty() }
    field(fields()).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

/** Waits until the view model's state passes [done] and returns it. */
internal fun <S : MavericksState> MavericksViewModel<S>.await(done: (S) -> Boolean): S {
    idleUntil({ withState(this) { it } }) { withState(this) { done(it) } }
    return withState(this) { it }
}

/** J10: the profiling questionnaire (screens from the guide questions, answers saved to the profile, then routing). */
@RunWith(AppHost::class)
class StrideGuideProfilingViewModelTest {

    private val user = signIn()
    private val vm = StrideGuideProfilingActivity().also { viewComponent(user).inject(it) }
        .strideGuideProfilingViewModelFactory.create(StrideGuideProfilingState())

    @Test(timeout = 90000)
    fun answersAreSavedAndANewUserGoesOnToTheTour() {
        vm.getProfilingScreens()
        val screens = vm.await { it.questionRequest is Success }.profilingScreens
        // intro, job selector + its outro, two question groups, the second group's outro, the outro
        assertEquals(7, screens.size)
        assertEquals(JobSelector, screens[1])
        assertTrue(vm.isMainIntro())
        vm.next(); vm.next()
        assertEquals(2, vm.await { it.currentScreenIndex == 2 }.currentScreenIndex)
        assertFalse(vm.back())
        assertEquals(1, vm.await { it.currentScreenIndex == 1 }.currentScreenIndex)

        val questions = (screens[3] as ProfilingQuestionScreen).questionGroup.questions
        vm.updateResponses(mapOf(questions[0] to "h_gt30", questions[1] to "vehicle_yes"))
        vm.updateResponses(mapOf(questions[1] to "vehicle_no"))
        vm.await { it.responses.size == 2 && it.responses[questions[1]] == "vehicle_no" }
        vm.saveProfile(0)
        assertEquals(GuideCompleteNavigation.TOUR, vm.await { it.profilingFinishedNavigation != null }.profilingFinishedNavigation)

        val profile = runBlocking { user.strideGuideRepository().getStrideGuideProfile() }
        assertEquals(
            setOf("hours_per_week" to "h_gt30", "vehicle" to "vehicle_no"),
            (profile as StrideSuccess).result.questionResponsePairs.toSet()
        )
    }

    @Test(timeout = 60000)
    fun aQuestionModelThatFailsToLoadEndsTheProfiling() {
        vm.getProfilingScreens("no-such-group")
        val state = vm.await { it.profilingFinishedNavigation != null }
        assertTrue(state.questionRequest is Fail)
        assertEquals(GuideCompleteNavigation.TOUR, state.profilingFinishedNavigation)
    }
}
