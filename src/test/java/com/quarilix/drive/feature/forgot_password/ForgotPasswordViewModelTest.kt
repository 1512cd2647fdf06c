package com.quarilix.drive.feature.forgot_password

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J4: the reset request through the use case ForgotPasswordFragment gets from its Dagger component. */
@RunWith(AppHost::class)
class ForgotPasswordViewModelTest {

    private fun reset(email: String): Async<Unit> {
        Server.retrofit() // starts the backend stand-in
        val fragment = ForgotPasswordFragment()
        DaggerOnboardingComponent.builder()
            .appComponent(ApplicationProvider.getApplicationContext<StrideApplication>().appComponent).build().inject(fragment)
        val viewModel = ForgotPasswordViewModel(ForgotPasswordState(), fragment.resetPasswordUseCase)
        viewModel.resetPassword(email)
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = withState(viewModel) { it.request }
            if (request.complete) return request
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test(timeout = 60000)
    fun resetIsSentForAnAccountAndAnUnknownEmailCountsAsSent() {
        assertEquals(Success(Unit), reset(Server.newUser().email!!))
        assertEquals(Success(Unit), reset(Server.newEmail()))
    }

    @Test(timeout = 60000)
    fun emptyOrMalformedEmailFailsWithoutARequest() {
        assertEquals(ForgotPasswordEmptyEmailError, (reset("") as Fail).error)
        assertEquals(ForgotPasswordInvalidEmailError, (reset("no-at-sign") as Fail).error)
    }
}
