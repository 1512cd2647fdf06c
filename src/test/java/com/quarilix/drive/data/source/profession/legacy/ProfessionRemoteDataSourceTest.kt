/*
 * Checks the profession source against the test server for a new user. No profession starts
 * selected, an update returns the ids it selected, and later reads mark those professions. An
 * unknown id is refused with an HTTP error.
 */
package com.quarilix.drive.data.source.profession.legacy

import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfessionRemoteDataSourceTest {

    private val source = ProfessionRemoteDataSource(Server.authRetrofit(Server.newUser()).create(GpsApi::class.java))

    @Test
    fun selectedProfessionsComeBackMarked() {
        assertTrue(source.professionsSingle.blockingGet().none { it.isSelected })
        assertEquals(listOf(2, 3), source.updateProfessionsSingle(listOf(2, 3)).blockingGet().selected)
        val professions = source.professionsSingle.blockingGet()
        assertTrue(professions.size > 2)
        assertEquals(listOf(2, 3), professions.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun unknownProfessionIsRefused() {
        // runCatching captures the error that blockingGet rethrows. The cast expects Retrofit's
        // HttpException carrying status 400.
        val error = runCatching { source.updateProfessionsSingle(listOf(9999)).blockingGet() }.exceptionOrNull()
        assertEquals(400, (error as HttpException).code())
    }
}
