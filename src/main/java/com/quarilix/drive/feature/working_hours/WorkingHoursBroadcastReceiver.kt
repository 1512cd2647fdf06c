package com.quarilix.drive.feature.working_hours

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2
import java.time.LocalDateTime
import java.util.TimeZone
import javax.inject.Inject

class WorkingHoursBroadcastReceiver : BroadcastReceiver() {
    private val logger = Logger(WorkingHoursBroadcastReceiver::class.java)

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var driveReminderNotificationProvider: DriveReminderNotificationProviderV2

    @Inject
    lateinit var scheduleWorkingHoursUseCase: ScheduleWorkingHoursUseCase

    /**
     * Injection has to run first, because every lateinit field is read only after it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as StrideApplication).appComponent.inject(this)

        when (intent.action) {
            // A. A working hours reminder has come. Let's notify the user and schedule the next
            "send_working_hours_notification" -> {
                sendNotification()
                // Schedules the next reminder so the chain continues after this one has fired.
                scheduleWorkingHoursUseCase()
            }
            // B. The device has booted/restarted for some reason. Reschedule reminders
            Intent.ACTION_BOOT_COMPLETED -> {
                scheduleWorkingHoursUseCase()
            }
            // C. Our app updated. Reschedule reminders
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                scheduleWorkingHoursUseCase()
            }
            else -> {
                logger.e("Unhandled intent action: ${intent.action}")
                // Unknown actions are logged but still reschedule, the same as boot and package
                // updates.
                scheduleWorkingHoursUseCase()
            }
        }
    }

    private fun sendNotification() {
        // The fixed id means a new reminder replaces one still shown with that id instead of
        // stacking.
        notificationManager.notify(
            Constants.NOTIFICATION_ID_WORKING_HOURS,
            driveReminderNotificationProvider.provideWorkingHoursNotification()
        )
        // The notified time is recorded in the device's default time zone.
        val localDateTimeNow = LocalDateTime.ofInstant(
            CalendarUtil.getInstance().toInstant(),
            TimeZone.getDefault().toZoneId()
        )
        userEventsManager.onWorkingHoursNotified(localDateTimeNow)
    }
}
