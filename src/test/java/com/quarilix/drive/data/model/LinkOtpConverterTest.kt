package com.quarilix.drive.data.model

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.auth.JwtResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** OTP links of home cards and benefits (J13, J36, J37): the link gets the user's jwt when one can be had. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkOtpConverterTest {

    // answers getUserJwt() (its Continuation argument is ignored: the call returns at once)
    private fun api(jwt: () -> JwtResponse) = Proxy.newProxyInstance(
        EnterpriseApi::class.java.classLoader, arrayOf(EnterpriseApi::class.java)
    ) { _, method, _ ->
        check(method.name == "getUserJwt") { method.name }
        jwt()
    } as EnterpriseApi

    @Test
    fun jwtReplacesAnyJwtAlreadyInTheLink() = runBlocking {
        val converter = LinkOtpConverter(api { JwtResponse("abc") })
        assertEquals("https://example.com/p?x=1&jwt=abc", converter.convertToOtpUrl("https://example.com/p?x=1&jwt=old"))
    }

    @Test
    fun failedJwtFetchLeavesThePlainLinkAndBadLinksGiveNull() = runBlocking {
        val converter = LinkOtpConverter(api { throw HttpException(Response.error<Any>(500, "".toResponseBody())) })
        assertEquals("https://example.com/p", converter.convertToOtpUrl("https://example.com/p"))
        assertNull(converter.convertToOtpUrl("stride://home"))
    }
}
