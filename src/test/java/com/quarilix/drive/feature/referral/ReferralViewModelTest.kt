/*
 * Checks that sharing a referral ends with a failed url request when the link service can't be
 * reached. The test builds a user component for a new server account, stores the account in its
 * user cache and injects a ReferralFragment to get the view model factory. It then triggers a
 * share and polls the state while url is Uninitialized or Loading, running the main looper between
 * polls, before asserting the final value is Fail.
 */
package com.quarilix.drive.feature.referral

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J39: sharing asks the link service for the referral link; when it can't be reached the screen gets a failure, not a hang. */
@RunWith(AppHost::class)
class ReferralViewModelTest {

    @Test(timeout = 90000)
    fun unreachableLinkServiceEndsInAFailure() {
        val account = Server.newUser()
        val user = ApplicationProvider.getApplicationContext<StrideApplication>().createUserComponent(account).also { it.userCache().user(account) }
        val fragment = ReferralFragment().also { DaggerViewComponent.builder().userComponent(user).build().inject(it) }
        val viewModel = fragment.viewModelFactory.create(ReferralState())
        viewModel.onShareClicked()
        var state = withState(viewModel) { it }
        // At most 1200 polls of 50 ms, about 60 s, which fits inside the 90 s test timeout; once
        // url leaves Loading, the remaining iterations do nothing.
        repeat(1200) { if (state.url is Uninitialized || state.url is Loading) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); state = withState(viewModel) { it } } }
        assertTrue(state.url.toString(), state.url is Fail)
    }
}
