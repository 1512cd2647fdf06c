/*
 * Tests ParseBenefitsLinksUseCase for a user with id u-42. It runs under plain Robolectric with a
 * bare Application instead of the app host. parseLink returns an Rx Single: successes are read
 * with blockingGet, and failures with test().await() and their single error's class.
 */
package com.quarilix.drive.feature.benefits

import android.net.Uri
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.benefits.LinkType
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.MalformedURLException

/** Where a benefit card's link leads (J36, J37): browser, OTP link, in-app deep link or nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParseBenefitsLinksUseCaseTest {

    private val parser = ParseBenefitsLinksUseCase(User(id = "u-42"))

    @Test
    fun eachLinkTypeLeadsToItsAction() {
        // The USER_UUID_UNKNOWN value of uid becomes the user's id. The result also puts ref
        // before uid, unlike the input.
        assertEquals(GoToExternalBrowserAction("https://partner.example/join?ref=app&uid=u-42"),
            parser.parseLink(LinkType.EXTERNAL, "https://partner.example/join?uid=USER_UUID_UNKNOWN&ref=app").blockingGet())
        // A link without that parameter, for a user with no id, comes back unchanged.
        assertEquals(GoToExternalBrowserAction("https://partner.example/join"),
            ParseBenefitsLinksUseCase(User()).parseLink(LinkType.EXTERNAL, "https://partner.example/join").blockingGet())
        assertEquals(GoToOtpLinkAction("https://portal.example/x"), parser.parseLink(LinkType.STRIDE_OTP, "https://portal.example/x").blockingGet())
        assertEquals(GoToDeepLinkAction(Uri.parse("stride://main?command=tax")), parser.parseLink(LinkType.DEEP_LINK, "stride://main?command=tax").blockingGet())
        // assertSame requires the NoAction object itself; NONE needs no link.
        assertSame(NoAction, parser.parseLink(LinkType.NONE, null).blockingGet())
    }

    @Test
    fun badLinksFailTheSingle() {
        // Text that is not a URL fails with MalformedURLException, while a missing OTP link fails
        // with IllegalArgumentException.
        assertEquals(MalformedURLException::class.java, parser.parseLink(LinkType.EXTERNAL, "not a url").test().await().errors().single().javaClass)
        assertEquals(IllegalArgumentException::class.java, parser.parseLink(LinkType.STRIDE_OTP, null).test().await().errors().single().javaClass)
        // a link type the app doesn't know arrives as UNKNOWN and is refused
        val unknown = Moshi.Builder().add(LinkType.Adapter()).build().adapter(LinkType::class.java).fromJson("\"carrier_pigeon\"")!!
        // With LinkType.Adapter, Moshi reads a value it does not recognise as UNKNOWN rather than
        // failing the parse.
        assertEquals(LinkType.UNKNOWN, unknown)
        assertEquals(IllegalArgumentException::class.java, parser.parseLink(unknown, "https://x.example").test().await().errors().single().javaClass)
    }
}
