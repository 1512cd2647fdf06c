package com.quarilix.drive.feature.forgot_password

import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResetPasswordUseCaseTest {

    private val resetPassword = ResetPasswordUseCase(Server.retrofit().create(UserAuthApi::class.java))

    @Test
    fun resetSucceedsForAnAccount() = runBlocking {
        assertTrue(resetPassword(AuthRequest(Server.newUser().email!!)) is StrideSuccess)
    }

    @Test
    fun noAccountFoundReplyCountsAsSuccess() = runBlocking {
        assertTrue(resetPassword(AuthRequest(Server.newEmail())) is StrideSuccess)
    }
}
