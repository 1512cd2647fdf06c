/*
 * Checks the tax estimator reminder. App start must leave exactly one alarm for
 * TaxEstimatorBroadcastReceiver, set to the next Monday at 16:00. The receiver must post
 * notification 7000 only when a user is signed in. Alarms are matched by the component of the
 * intent saved in their PendingIntent, and the signed-in case uses the bank_accounts signIn
 * helper.
 */
package com.quarilix.drive.feature.tax_estimator

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.bank_accounts.signIn
import com.quarilix.drive.testing.AppHost
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotification

@RunWith(AppHost::class)
class TaxEstimatorReminderManagerTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Keeps only alarms whose intent targets the receiver, so alarms from other features don't
     * change the counts.
     */
    private fun reminderAlarms() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == TaxEstimatorBroadcastReceiver::class.java.name }

    @Test(timeout = 60000)
    fun appStartSchedulesTheWeeklyReminderForNextMondayAtFour() {
        val alarm = reminderAlarms().single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK))
        assertEquals(16, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The trigger must lie in the future and at most one week ahead: 7 × 24 × 3600 × 1000 =
        // 604,800,000 ms.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() <= 7 * 24 * 3600 * 1000L)
    }

    @Test(timeout = 60000)
    fun reminderNotifiesSignedInUserOnly() {
        // Logs out first, so the first receive runs with no user and must post nothing.
        app.appComponent.userManager().logout()
        TaxEstimatorBroadcastReceiver().onReceive(app, Intent())
        assertNull(notifications.getNotification(7000))

        signIn()
        TaxEstimatorBroadcastReceiver().onReceive(app, Intent())
        val shown = shadowOf(notifications.getNotification(7000)) as ShadowNotification
        assertEquals(app.getString(R.string.tax_estimator_notification_title), shown.contentTitle.toString())
        assertEquals(app.getString(R.string.tax_estimator_notification_body), shown.contentText.toString())
        // After the receive there is still exactly one reminder alarm, not a second one added next
        // to it.
        assertEquals(1, reminderAlarms().size)
    }
}
