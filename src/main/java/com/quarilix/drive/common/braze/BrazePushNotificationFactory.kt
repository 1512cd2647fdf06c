/*
 * Plugs into Braze as its notification factory and delegates building the notification to the
 * default BrazeNotificationFactory. It returns null when the payload lacks a configuration
 * provider or a context. For pushes whose Braze extras have action_type STRIDE_OTP, it first
 * rewrites every notification extra whose key contains "uri" into its OTP link. runBlocking holds
 * the calling thread until all rewrites finish, so the default factory only ever sees the
 * converted values.
 */
package com.quarilix.drive.common.braze

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.braze.IBrazeNotificationFactory
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory
import com.quarilix.drive.data.model.LinkOtpConverter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Wraps the default BrazeNotificationFactory, replacing uri extras with OTP links for STRIDE_OTP pushes.
 */
class BrazePushNotificationFactory(private val linkOtpConverter: LinkOtpConverter) : IBrazeNotificationFactory {
    override fun createNotification(brazeNotificationPayload: BrazeNotificationPayload): Notification? {
        val appConfigurationProvider: BrazeConfigurationProvider? = brazeNotificationPayload.configurationProvider
        val context: Context? = brazeNotificationPayload.context
        val notificationExtras: Bundle = brazeNotificationPayload.notificationExtras
        val brazeExtras: Bundle? = brazeNotificationPayload.brazeExtras
        return if (appConfigurationProvider != null && context != null) {
            createNotification(
                appConfigurationProvider,
                context,
                notificationExtras,
                brazeExtras
            )
        } else {
            null
        }
    }

    private fun createNotification(
        appConfigurationProvider: BrazeConfigurationProvider,
        context: Context,
        notificationExtras: Bundle,
        brazeExtras: Bundle?
    ): Notification? {
        // Compares the raw bundle value with a String, so a non-string value under action_type
        // never matches.
        if (brazeExtras?.get("action_type") == ONE_TIME_PASSWORD) {
            runBlocking {
                for (key in notificationExtras.keySet()) {
                    // Each key gets its own child coroutine. The children are queued on
                    // runBlocking's event loop for this thread, so the loop over keySet finishes
                    // before any putString runs.
                    launch {
                        if (key.contains("uri")) {
                            val uri: String? = notificationExtras.getString(key)
                            // A null URI, or a null result from the converter, leaves the extra
                            // unchanged.
                            notificationExtras.putString(key, uri?.let {
                                linkOtpConverter.convertToOtpUrl(uri)
                            } ?: uri)
                        }
                    }
                }
            }
        }

        return BrazeNotificationFactory.instance.createNotification(appConfigurationProvider, context, notificationExtras, brazeExtras)
    }

    companion object {
        private const val ONE_TIME_PASSWORD = "STRIDE_OTP"
    }
}
