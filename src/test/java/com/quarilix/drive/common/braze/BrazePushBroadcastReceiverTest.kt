package com.quarilix.drive.common.braze

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J43: opening a Braze push marked STRIDE_OTP opens its links with the user's one-time token. */
@RunWith(AppHost::class)
class BrazePushBroadcastReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    private fun open(actionType: String): Intent {
        app.createUserComponent(Server.newUser())
        val intent = Intent("com.braze.push.intent.NOTIFICATION_OPENED")
            .putExtra("uri", "https://partner.example/offer?a=1")
            .putExtra("braze_action_uri", "https://partner.example/action")
            .putExtra("extra", Bundle().apply { putString("action_type", actionType) })
        BrazePushBroadcastReceiver().onReceive(app, intent)
        return intent
    }

    private fun <T> waitFor(get: () -> T?): T? {
        repeat(200) { get()?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return null
    }

    /** The link Braze opens (it may start the app's launcher activity first, as the back stack). */
    private fun opened() = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.data != null } }

    @Test(timeout = 60000)
    fun otpPushOpensBothLinksWithTheJwt() {
        val intent = open("STRIDE_OTP")
        val link = opened()!!.data!!  // routed once both links carry the token
        assertEquals("1", link.getQueryParameter("a"))
        assertNotNull(link.getQueryParameter("jwt"))
        assertNotNull(intent.getStringExtra("braze_action_uri")!!.toHttpUrl().queryParameter("jwt"))
    }

    @Test(timeout = 60000)
    fun otherPushesOpenTheirLinkAsSent() {
        val intent = open("DEEP_LINK")
        assertEquals("https://partner.example/offer?a=1", opened()!!.data.toString())
        assertEquals("https://partner.example/offer?a=1", intent.getStringExtra("uri"))
    }
}
