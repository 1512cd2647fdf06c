/*
 * Shows push messages from Firebase Cloud Messaging as local notifications, after first letting
 * Braze handle any message it recognizes. Dependencies are injected in onCreate from the
 * application's component. For messages Braze does not take, onMessageReceived passes any
 * notification payload to sendNotification. That method fills in a missing title or body, then
 * builds and posts the notification through objects from the same component.
 */
package com.quarilix.drive.common.firebase

import androidx.core.app.NotificationCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.qualifier.DeviceId
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.source.user.UserManager
import javax.inject.Inject

class StrideMessagingService : FirebaseMessagingService() {

    companion object {
        private val logger = Logger(StrideMessagingService::class.java)
    }

    @DeviceId
    @Inject
    lateinit var deviceId: String

    @Inject
    lateinit var userManager: UserManager

    /**
     * Injection happens here, before any message callback, so the lateinit fields are set before
     * they could be read; reading them earlier would throw.
     */
    override fun onCreate() {
        super.onCreate()
        (application as StrideApplication).appComponent.inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Braze gets the first pass at incoming messages
        if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            // Only messages for which the Braze call returned false reach this point; data-only
            // messages with no notification payload are logged and otherwise ignored.
            logger.d("From: ${remoteMessage.from}")
            // Check if message contains a notification payload.
            remoteMessage.notification?.let { remoteMessageNotification ->
                sendNotification(remoteMessageNotification)
            }

        }
    }

    /**
     * The builder and manager come from the application component on every call rather than from
     * injected fields.
     */
    private fun sendNotification(remoteMessageNotification: RemoteMessage.Notification) {
        val appComponent = (application as StrideApplication).appComponent

        // A null or empty title falls back to the app name, so a payload with only a body still
        // shows a titled notification.
        val title = if (!remoteMessageNotification.title.isNullOrEmpty()) {
            remoteMessageNotification.title
        } else {
            applicationContext.getString(R.string.app_name)
        }
        // A null or empty body becomes "", giving the builder and the big-text style a non-null
        // string.
        val message = if (!remoteMessageNotification.body.isNullOrEmpty()) {
            remoteMessageNotification.body
        } else {
            ""
        }

        logger.d("Message Notification Title: $title")
        logger.d("Message Notification Body: $message")

        val notificationBuilder = appComponent.tipsNotificationBuilder()
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))

        val notificationManager = appComponent.notificationManager()
        // The fixed id 0 means each new notification replaces the one from this service that is
        // still showing.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
