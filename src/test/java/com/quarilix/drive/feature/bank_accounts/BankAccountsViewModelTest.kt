package com.quarilix.drive.feature.bank_accounts

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.di.component.ViewComponent
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quarilix.drive.testing.AppHost
import org.robolectric.Shadows.shadowOf

/** A fresh account signed in as the app does it (LoginUseCase, UserManager.login): the user read back, its component. */
internal fun signIn(): UserComponent {
    val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    // a crash on the main looper fails the test with its cause (Crashlytics' handler has none to pass it to here)
    Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
    val token = Server.newUser().token!!
    val user = runBlocking { app.appComponent.userAuthApi().getUserInfoSuspend(token) }.copy(token = token)
    app.appComponent.userManager().updateUser(user)
    return app.createUserComponent(user)
}

internal fun UserComponent.screens(): ViewComponent = DaggerViewComponent.builder().userComponent(this).build()

/** Runs the main looper until the view model's state meets [done] (bounded). */
internal fun <S : MavericksState> BaseMvRxViewModel<S>.await(done: (S) -> Boolean): S {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idle()
        val state = withState(this) { it }
        if (done(state)) return state
        Thread.sleep(10)
    }
    error("state not reached: ${withState(this) { it }}")
}

@RunWith(AppHost::class)
class BankAccountsViewModelTest {

    @Test(timeout = 60000)
    fun linkedBankListsUntilUnlinked() {
        val user = signIn()
        runBlocking { user.bankingRepository().linkItemSuspend("public-token", "ins_1", "First Bank") }
        val fragment = BankAccountsFragment().also { user.screens().inject(it) }
        val viewModel = BankAccountsViewModel.injectCallback(BankAccountsState())(fragment)

        viewModel.refresh()
        val bank = viewModel.await { it.linkedInstitutions.isNotEmpty() }.linkedInstitutions.single()
        assertEquals("First Bank", bank.name)

        viewModel.unlinkAccount(bank)
        assertTrue(viewModel.await { it.linkedInstitutions.isEmpty() }.errorState == null)
        // unlinking it again fails: the error shows, the list stays
        viewModel.unlinkAccount(bank)
        assertNotNull(viewModel.await { it.errorState != null }.errorState)
    }
}
