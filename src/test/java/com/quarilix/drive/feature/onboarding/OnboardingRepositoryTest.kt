package com.quarilix.drive.feature.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.quarilix.drive.R
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.testing.Server
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    // the content client as AppModule.provideCDAClient builds it (AppModule is not in the build)
    private fun repository(
        contentEndpoint: String = context.getString(R.string.base_url),
        userAuthApi: UserAuthApi = Server.retrofit().create(UserAuthApi::class.java),
    ) = OnboardingRepository(
        CDAClient.builder().setSpace(context.getString(R.string.contentful_space_id))
            .setToken(context.getString(R.string.contentful_access_token)).setEndpoint(contentEndpoint).build(),
        object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            override val ui = Dispatchers.Unconfined
        },
        userAuthApi,
        context.resources,
    )

    private val repository = repository()

    /** The content client answers on the main looper, which must keep running while the test waits. */
    private fun onMainLooper(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        repeat(1500) { if (job.isCompleted) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        runBlocking { job.await() }
    }

    private fun <T> StrideResult<T>.value() = (this as StrideSuccess).result
    private fun StrideResult<*>.errorMessage() = (this as StrideFailure).error.message.orEmpty()

    @Test
    fun carouselAndFormCopyComeFromTheContentServiceOrFallBack() = onMainLooper {
        val carousel = repository.getCarouselContent()
        assertEquals(listOf("track-miles", "save-taxes", "find-benefits"), carousel.map { it.id })
        assertEquals("Welcome back", repository.getLoginFormContent().title)
        assertEquals("Create your free account", repository.getSignUpFormContent().title)
        // content service unreachable: the bundled pages
        val offline = repository("http://127.0.0.1:9/")
        assertEquals(listOf("1", "2", "3", "4"), offline.getCarouselContent().map { it.id })
        assertEquals(context.getString(R.string.welcome_back), offline.getLoginFormContent().title)
    }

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
    fun unreachableServerGivesTheSyntheticServerError() = runBlocking {
        val client = ApiUtil.getClientBuilder("agent", "en-US", "test-device").build()
        val api = ApiUtil.getRetrofitBuilder("http://127.0.0.1:9/", Schedulers.io(), client, ApiUtil.getMoshi()).build()
            .create(UserAuthApi::class.java)
        assertTrue(repository(userAuthApi = api).loginRemote("a@b.co", "secret-pass").errorMessage().startsWith("HttpError 500"))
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
