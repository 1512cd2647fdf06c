/*
 * Checks the onboarding repository's content calls, and its login against an unreachable server.
 * The shared repository comes from the app component once Server.retrofit() has run. The
 * repository() helper builds a fresh OnboardingRepository with the same content space and token,
 * but with a chosen content endpoint or auth API. The content test runs through onMainLooper,
 * which runs the suspend block on an IO coroutine and idles the Robolectric main looper until the
 * block finishes.
 */
package com.quarilix.drive.feature.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J2/J3: the form's content and the unreachable server; sign-up and login themselves are in OnboardingViewModelTest. */
@RunWith(AppHost::class)
class OnboardingRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    /**
     * Server.retrofit() runs as the shared repository is created, before any test body runs.
     */
    private val repository = app.appComponent.preSignupRepository().also { Server.retrofit() }

    /** As the app's repository, with the content client or the auth API pointed elsewhere. */
    private fun repository(
        contentEndpoint: String = app.getString(R.string.base_url),
        userAuthApi: UserAuthApi = app.appComponent.userAuthApi(),
    ) = OnboardingRepository(
        CDAClient.builder().setSpace(app.getString(R.string.contentful_space_id))
            .setToken(app.getString(R.string.contentful_access_token)).setEndpoint(contentEndpoint).build(),
        app.appComponent.dispatcherProvider(),
        userAuthApi,
        app.resources,
    )

    /** The content client answers on the main looper, which must keep running while the test waits. */
    private fun onMainLooper(block: suspend () -> Unit) {
        // Runs the block off this thread, so this thread stays free to pump the main looper.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // Runs up to 1500 rounds of an idle and a 10 ms sleep, about 15 seconds plus idle time.
        // return@repeat only ends one round, so once the job completes, the remaining rounds do
        // nothing.
        repeat(1500) { if (job.isCompleted) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // await rethrows a failed assertion from the block, so the test fails rather than passing
        // without it.
        runBlocking { job.await() }
    }

    /**
     * Casts to StrideFailure, so a success result throws ClassCastException, and a null message
     * becomes empty text.
     */
    private fun StrideResult<*>.errorMessage() = (this as StrideFailure).error.message.orEmpty()

    @Test(timeout = 60000)
    fun carouselAndFormCopyComeFromTheContentServiceOrFallBack() = onMainLooper {
        val carousel = repository.getCarouselContent()
        assertEquals(listOf("track-miles", "save-taxes", "find-benefits"), carousel.map { it.id })
        assertEquals("Welcome back", repository.getLoginFormContent().title)
        assertEquals("Create your free account", repository.getSignUpFormContent().title)
        // content service unreachable: the bundled pages
        val offline = repository("http://127.0.0.1:9/")
        assertEquals(listOf("1", "2", "3", "4"), offline.getCarouselContent().map { it.id })
        assertEquals(app.getString(R.string.welcome_back), offline.getLoginFormContent().title)
    }

    @Test(timeout = 60000)
    fun unreachableServerGivesTheSyntheticServerError() = runBlocking {
        val client = ApiUtil.getClientBuilder("agent", "en-US", "test-device").build()
        val api = ApiUtil.getRetrofitBuilder("http://127.0.0.1:9/", Schedulers.io(), client, ApiUtil.getMoshi()).build()
            .create(UserAuthApi::class.java)
        // The failed connection comes back as a StrideFailure whose message starts with HttpError
        // 500, not as a thrown exception.
        assertTrue(repository(userAuthApi = api).loginRemote("a@b.co", "secret-pass").errorMessage().startsWith("HttpError 500"))
    }
}
