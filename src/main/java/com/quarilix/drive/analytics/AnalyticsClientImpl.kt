/*
 * Forwards each AnalyticsClient call directly to one injected AmplitudeClient. Only reset combines
 * several SDK calls, clearing identity before a new device id is issued.
 */
package com.quarilix.drive.analytics

import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

class AnalyticsClientImpl(private val amplitudeClient: AmplitudeClient) : AnalyticsClient {

    override fun logEvent(event: String, properties: JSONObject?) {
        amplitudeClient.logEvent(event, properties)
    }

    override fun setUserId(userId: String?) {
        amplitudeClient.setUserId(userId)
    }

    override fun setUserProperties(properties: JSONObject) {
        amplitudeClient.setUserProperties(properties)
    }

    /**
     * These three steps detach later events from the previous user and device: no user id, no
     * stored user properties, and a newly generated device id.
     */
    override fun reset() {
        amplitudeClient.setUserId(null) // unset userId
        amplitudeClient.clearUserProperties()
        amplitudeClient.regenerateDeviceId()
    }

    override fun uploadEvents() {
        amplitudeClient.uploadEvents()
    }
}
