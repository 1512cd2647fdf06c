/*
 * Drives the onboarding view model, as OnboardingFragment gets it from DaggerOnboardingComponent,
 * through sign-up, login routing, and form validation. viewModel() builds a fresh instance on each
 * call. The submit extension sets both fields, submits, and waits until the process completes or
 * either field has an error. The routing test logs the same user in repeatedly and changes the
 * server-side profile and jobs between logins, so each login's target shows the route the app
 * picked for that state. The order of those changes sets the expected route.
 */
package com.quarilix.drive.feature.onboarding

import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.api.StrideGuideApi
import com.quarilix.drive.data.model.profession.ProfessionsRequest
import com.quarilix.drive.feature.onboarding.OnboardingState.ValidationError
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.tour.TourActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J2 sign up and J3 log in, through the view model OnboardingFragment gets from its Dagger component. */
@RunWith(AppHost::class)
class OnboardingViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }
    /**
     * Used to check which user, if any, each test leaves logged in.
     */
    private val userManager = app.appComponent.userManager()

    private fun viewModel(): OnboardingViewModel {
        Server.retrofit() // starts the backend stand-in
        // appComponent is set on the fragment before inject, and Dagger then fills
        // viewModelFactory, which is the only thing used from the fragment.
        val fragment = OnboardingFragment().apply { appComponent = app.appComponent }
        DaggerOnboardingComponent.builder().appComponent(app.appComponent).build().inject(fragment)
        return fragment.viewModelFactory.create(OnboardingState())
    }

    /** Types the credentials, submits, and waits (main looper running) for a result or a field error. */
    private fun OnboardingViewModel.submit(email: String, password: String): OnboardingState {
        setEmail(email)
        setPassword(password)
        submit()
        // Waiting on either field error as well as on completion lets a validation failure return
        // even though no request finishes.
        return await { it.processState.complete || it.emailError != null || it.passwordError != null }
    }

    /**
     * logIn switches the fresh view model to login mode before submitting. The default password
     * has 11 characters, which is between the 5 and 21 character passwords the validation test
     * rejects.
     */
    private fun login(email: String, password: String = "secret-pass") =
        viewModel().apply { logIn() }.submit(email, password)

    @Test(timeout = 60000)
    fun signUpCreatesTheAccountLogsItInAndSendsTheNewUserToProfiling() {
        val email = Server.newEmail()
        val state = viewModel().apply { signUp() }.submit(email, "secret-pass")
        // A brand-new account is routed to guide profiling first.
        assertEquals(Success(LoginAction.NAVIGATE_GUIDE_PROFILING), state.processState)
        assertEquals(email, userManager.user()!!.email)
        assertEquals(email, app.userComponent!!.user().email)
        assertTrue(userManager.user()!!.token!!.isNotEmpty())
    }

    @Test(timeout = 90000)
    fun loginRoutesToProfilingThenJobSelectionThenTheTourThenHome() = runBlocking {
        val user = Server.newUser()
        assertEquals(Success(LoginAction.NAVIGATE_GUIDE_PROFILING), login(user.email!!).processState)
        assertTrue(!userManager.hasCompletedOnboardingProfiling)
        val server = Server.authRetrofit(user)
        server.create(StrideGuideApi::class.java).saveProfile(mapOf("vehicle" to "vehicle_yes"))
        // the app's database outlives a test here: drop jobs cached for another test's user, as a full logout does
        app.userComponent!!.professionRepository().purgeProfessions()
        // Once a vehicle profile has been saved, login marks profiling as done and routes to job
        // selection.
        assertEquals(Success(LoginAction.NAVIGATE_JOB_SELECTOR), login(user.email!!).processState)
        assertTrue(userManager.hasCompletedOnboardingProfiling)
        server.create(GpsApi::class.java).updateProfessions(ProfessionsRequest(listOf(1))).blockingFirst()
        // With job 1 posted, the route moves to the tour splash, and once the tour reports its
        // end, it moves to home.
        assertEquals(Success(LoginAction.NAVIGATE_TOUR_SPLASH), login(user.email!!).processState)
        Robolectric.buildActivity(TourActivity::class.java).setup().get().navigateToHomeScreen() // the tour's end
        assertEquals(Success(LoginAction.NAVIGATE_HOME), login(user.email!!).processState)
    }

    @Test(timeout = 60000)
    fun wrongCredentialsAndTakenEmailMarkTheFieldAndLogNobodyIn() {
        val email = Server.newUser().email!!
        val wrongPassword = viewModel().apply { logIn() }
        var state = wrongPassword.submit(email, "wrong-pass")
        assertEquals(ValidationError.INCORRECT, state.passwordError)
        assertEquals(Uninitialized, state.processState)
        // the error stands until the password is edited: submit again sends nothing
        wrongPassword.submit()
        // withState reads the current state directly, and processState is still Uninitialized
        // after the second submit.
        assertEquals(Uninitialized, withState(wrongPassword) { it.processState })
        // An unknown email on login and an email that is already taken on sign-up both mark the
        // email field INCORRECT.
        assertEquals(ValidationError.INCORRECT, login(Server.newEmail()).emailError)
        assertEquals(ValidationError.INCORRECT, viewModel().apply { signUp() }.submit(email, "other-pass").emailError)
        // None of the failed attempts above leaves a user logged in.
        assertNull(userManager.user())
    }

    @Test(timeout = 60000)
    fun formIsCheckedBeforeAnythingIsSent() {
        // Each case fails on the client with the field's ValidationError: an empty or malformed
        // email, an empty password, a 5 or 21 character password, and a 255 character email.
        assertEquals(ValidationError.EMPTY, login("").emailError)
        assertEquals(ValidationError.INVALID, login("not-an-email").emailError)
        assertEquals(ValidationError.EMPTY, login(Server.newEmail(), "").passwordError)
        assertEquals(ValidationError.LENGTH, login(Server.newEmail(), "short").passwordError)
        assertEquals(ValidationError.LENGTH, login(Server.newEmail(), "x".repeat(21)).passwordError)
        assertEquals(ValidationError.LENGTH, login("a".repeat(250) + "@b.co").emailError)
    }
}
