package com.quarilix.drive.feature.onboarding

import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingRepositoryTest {

    private val repository = OnboardingRepository(
        CDAClient.builder().setSpace("space").setToken("token").build(),
        object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            override val ui = Dispatchers.Unconfined
        },
        Server.retrofit().create(UserAuthApi::class.java),
        ApplicationProvider.getApplicationContext<android.content.Context>().resources,
    )

    private fun <T> StrideResult<T>.value() = (this as StrideSuccess).result
    private fun StrideResult<*>.errorMessage() = (this as StrideFailure).error.message.orEmpty()

    @Test
    fun signUpThenUserInfoGivesTheAccount() = runBlocking {
        val email = Server.newEmail()
        val token = repository.signUpRemote(email, "secret-pass").value().sessionId!!
        assertEquals(email, repository.userInfoRemote(token).value().email)
    }

    @Test
    fun loginChecksThePasswordAndSignUpRefusesATakenEmail() = runBlocking {
        val email = Server.newEmail()
        repository.signUpRemote(email, "secret-pass").value()
        assertTrue(repository.loginRemote(email, "secret-pass").value().sessionId!!.isNotEmpty())
        assertTrue(repository.loginRemote(email, "wrong-pass").errorMessage().startsWith("HttpError 400"))
        assertTrue(repository.loginRemote(Server.newEmail(), "secret-pass").errorMessage().startsWith("HttpError 404"))
        assertTrue(repository.signUpRemote(email, "other-pass").errorMessage().startsWith("HttpError 409"))
    }

    @Test
    fun unauthorizedReplyFailsAndRaisesThe401Flag() = runBlocking {
        Http401ErrorReceiver.resetStateFlow()
        assertFalse(Http401ErrorReceiver.http401ErrorFlow.first())
        assertTrue(repository.userInfoRemote("stale-token").errorMessage().startsWith("HttpError 401"))
        assertTrue(Http401ErrorReceiver.http401ErrorFlow.first())
        Http401ErrorReceiver.resetStateFlow()
    }
}
