/*
 * Handles Braze push broadcasts. On a notification-opened intent it fills its injected fields from
 * the application's user component. For pushes whose "extra" bundle has action_type STRIDE_OTP, it
 * swaps the "uri" and "braze_action_uri" extras for their OTP links, then hands the intent to
 * Braze routing. Received and deleted actions are ignored, and unknown actions are only logged.
 * Injection must run before handleNotificationOpened, because that method reads the lateinit
 * fields.
 */
package com.quarilix.drive.common.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.braze.push.BrazeNotificationUtils
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.LinkOtpConverter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BrazePushBroadcastReceiver : BroadcastReceiver() {
    private val logger = Logger(BrazePushBroadcastReceiver::class.java)

    @Inject lateinit var appScope: CoroutineScope
    @Inject lateinit var linkOtpConverter: LinkOtpConverter

    override fun onReceive(context: Context, intent: Intent) {
        // Injection repeats on every broadcast; when userComponent is null, appScope and
        // linkOtpConverter stay uninitialized, so only code that never touches them may run.
        val userComponent = (context.applicationContext as StrideApplication).userComponent
        userComponent?.inject(this)

        when (intent.action) {
            pushReceivedAction -> {
                // Don't route.
            }

            notificationOpenedAction -> {
                // Without a user component nothing is injected, so the push is routed unchanged.
                if (userComponent != null) handleNotificationOpened(context, intent)
                else BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            }

            notificationDeletedAction -> {
                // Don't route.
            }

            else -> logger.w("BrazePushBroadcastReceiver called with unknown action: ${intent.action}")
        }

    }

    /**
     * Routing happens inside the launched coroutine, so each branch calls
     * routeUserWithNotificationOpenedIntent itself; the other branch returns right after routing
     * so the intent is not routed twice.
     */
    private fun handleNotificationOpened(context: Context, intent: Intent) = appScope.launch {
        // For OTP pushes, replace the uri extras with OTP links before routing.
        val customExtras = intent.getBundleExtra("extra")
        val actionType = customExtras?.getString(ACTION_KEY)

        if (actionType == STRIDE_OTP) {
            // Both conversions start before either is awaited, so they can run concurrently. A
            // null converter result keeps the original string, and a missing extra stays null, so
            // the put below writes null for it.
            val actionJob = async {
                intent.getStringExtra("braze_action_uri")?.let { actionUri ->
                    linkOtpConverter.convertToOtpUrl(actionUri) ?: actionUri
                }
            }
            val uriJob = async {
                intent.getStringExtra("uri")?.let { uri ->
                    linkOtpConverter.convertToOtpUrl(uri) ?: uri
                }
            }

            // The converted values are written back into the same intent object that is routed
            // below.
            intent.putExtra("uri", uriJob.await())
            intent.putExtra("braze_action_uri", actionJob.await())
        } else {
            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            return@launch
        }

        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
    }

    private companion object {
        private const val ACTION_KEY = "action_type"
        private const val STRIDE_OTP = "STRIDE_OTP"

        private const val notificationOpenedAction = "com.braze.push.intent.NOTIFICATION_OPENED"
        private const val notificationDeletedAction = "com.braze.push.intent.NOTIFICATION_DELETED"
        private const val pushReceivedAction = "com.braze.push.intent.NOTIFICATION_RECEIVED"
    }
}
