package com.quarilix.drive.common.braze

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.braze.push.BrazeNotificationUtils
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J43: opening a Braze push marked STRIDE_OTP opens its links with the user's one-time token. */
@RunWith(AppHost::class)
class BrazePushBroadcastReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** A tap on a Braze push: its content intent (as Braze sets it) goes to the activity the manifest declares for it,
     *  Braze's trampoline, which hands it to Braze's push receiver, which broadcasts NOTIFICATION_OPENED to the app's
     *  receiver. Returns the intent that receiver got. */
    private fun open(actionType: String, signedIn: Boolean = true): Intent {
        if (signedIn) app.createUserComponent(Server.newUser())
        val extras = Bundle().apply {
            putString("uri", "https://partner.example/offer?a=1")
            putString("braze_action_uri", "https://partner.example/action")
            putBundle("extra", Bundle().apply { putString("action_type", actionType) })
        }
        val received = mutableListOf<Intent>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("com.braze.push.intent.NOTIFICATION_OPENED"), Context.RECEIVER_NOT_EXPORTED)
        NotificationCompat.Builder(app, "braze_default").also { BrazeNotificationUtils.setContentIntentIfPresent(app, it, extras) }
            .build().contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        val declared = app.packageManager.resolveActivity(tap, 0)!!.activityInfo
        Robolectric.buildActivity(Class.forName(declared.name).asSubclass(Activity::class.java), tap).setup()
        return waitFor { received.firstOrNull() }!!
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

    @Test(timeout = 60000)
    fun aPushOpenedWhileSignedOutOpensItsLinkAsSent() {
        open("STRIDE_OTP", signedIn = false)
        assertEquals("https://partner.example/offer?a=1", opened()!!.data.toString())
    }
}
