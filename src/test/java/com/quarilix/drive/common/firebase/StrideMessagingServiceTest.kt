/*
 * Feeds hand-built RemoteMessage bundles to a Robolectric-created StrideMessagingService and reads
 * what the shadow NotificationManager recorded. A bundle with gcm.n.* notification keys must post
 * a notification whose title and text come from those keys and whose content intent opens
 * EnterpriseActivity. Without a title, the app name is used. Bundles carrying the Braze "_ab" key,
 * or only data keys, must post nothing.
 */
package com.quarilix.drive.common.firebase

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J43: a push that Braze does not take becomes the "tips" notification that opens the app. */
@RunWith(AppHost::class)
class StrideMessagingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val service = Robolectric.buildService(StrideMessagingService::class.java).create().get()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Each pair becomes a string extra in the Bundle, and RemoteMessage reads both its
     * notification and data parts from that Bundle.
     */
    private fun receive(vararg extras: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } }))

    @Test(timeout = 60000)
    fun plainPushShowsTheTipsNotification() {
        receive("gcm.n.e" to "1", "gcm.n.title" to "Log every mile", "gcm.n.body" to "Turn on tracking")
        // Both pushes are read back under id 0, so the second one is expected to replace the
        // first.
        val shown = notifications.getNotification(0)
        assertEquals("Log every mile", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Turn on tracking", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(EnterpriseActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        receive("gcm.n.e" to "1", "gcm.n.body" to "No title")
        assertEquals(app.getString(R.string.app_name), notifications.getNotification(0).extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test(timeout = 60000)
    fun brazePushAndDataOnlyPushPostNoTipsNotification() {
        receive("_ab" to "true", "t" to "From Braze", "a" to "Hello")
        receive("some" to "data")
        // An empty slot at id 0 after both messages means neither posted the tips notification.
        assertNull(notifications.getNotification(0))
    }
}
