/*
 * Builds LinkOtpConverter on an EnterpriseApi client authenticated as a given user and checks the
 * URLs convertToOtpUrl returns. For a valid user the link keeps its other query parameters and
 * gets exactly one jwt parameter. For a stale token the link comes back unchanged, and text that
 * is not a URL gives null.
 */
package com.quarilix.drive.data.model

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkOtpConverterTest {

    private fun converter(user: User) = LinkOtpConverter(Server.authRetrofit(user).create(EnterpriseApi::class.java))

    @Test
    fun linkGetsTheUsersJwtInPlaceOfAnyOld() = runBlocking {
        val url = converter(Server.newUser()).convertToOtpUrl("https://example.com/offer?a=1&jwt=old")!!.toHttpUrl()
        assertEquals("1", url.queryParameter("a"))
        // A single jwt value shows the old one was replaced, not joined by a second.
        assertEquals(1, url.queryParameterValues("jwt").size)
        // A JWT has three dot-separated parts: header, payload and signature.
        assertEquals(3, url.queryParameter("jwt")!!.split('.').size)
    }

    @Test
    fun failedJwtFetchKeepsThePlainLinkAndBadLinkGivesNull() = runBlocking {
        val converter = converter(User(token = "stale-token"))
        assertEquals("https://example.com/offer", converter.convertToOtpUrl("https://example.com/offer"))
        assertNull(converter.convertToOtpUrl("not a link"))
    }
}
