package com.quarilix.drive.feature.forgot_password

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.onboarding.OnboardingArgs
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
        return viewModel.await { it.request.complete }.request
    }

    @Test(timeout = 60000)
    fun resetIsSentForAnAccountAndAnUnknownEmailCountsAsSent() {
        assertEquals(Success(Unit), reset(Server.newUser().email!!))
        assertEquals(Success(Unit), reset(Server.newEmail()))
    }

    /** J4 on its screen: the answer for an unknown email comes before the main thread has drawn Loading (a 404 is quick). */
    @Test(timeout = 60000)
    fun anUnknownEmailShowsOneEmailSentDialogAndOkReturnsToLogin() {
        Server.retrofit() // starts the backend stand-in
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val activity = controller.get()
        val navController = Navigation.findNavController(activity, R.id.nav_host)
        navController.navigate(R.id.action_onboarding_to_forgot_password, OnboardingArgs())
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        view.findViewById<EditText>(R.id.email).setText(Server.newEmail())
        view.findViewById<View>(R.id.reset_password).findViewById<View>(R.id.button).performClick() // the button inside ButtonWithProgress
        Thread.sleep(1000)
        // A busy main thread: one task at a time, the background threads (the state store, the network) going on between them.
        repeat(200) {
            Thread.sleep(20)
            if (!looper.isIdle) looper.runOneTask()
        }
        controller.pause().stop().restart().start().resume() // the user leaves the app and comes back
        looper.idle()
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(1, dialogs.size)
        (dialogs.single() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(R.id.onboarding, navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test(timeout = 60000)
    fun emptyOrMalformedEmailFailsWithoutARequest() {
        assertEquals(ForgotPasswordEmptyEmailError, (reset("") as Fail).error)
        assertEquals(ForgotPasswordInvalidEmailError, (reset("no-at-sign") as Fail).error)
    }
}
