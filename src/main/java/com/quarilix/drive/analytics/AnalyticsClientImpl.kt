package com.quarilix.drive.analytics

import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

/**
 * Every method forwards to the injected AmplitudeClient; this class keeps no state of its own.
 */
class AnalyticsClientImpl(private val amplitudeClient: AmplitudeClient) : AnalyticsClient {

    /**
     * properties may be null and is passed on unchanged.
     */
    override fun logEvent(event: String, properties: JSONObject?) {
        amplitudeClient.O(event, properties)
    }

    override fun setUserId(userId: String?) {
        amplitudeClient.l0(userId)
    }

    override fun setUserProperties(properties: JSONObject) {
        amplitudeClient.n0(properties)
    }

    override fun reset() {
        amplitudeClient.l0(null) // unset userId
        amplitudeClient.s()
        amplitudeClient.Z()
    }

    override fun uploadEvents() {
        amplitudeClient.x0()
    }
}
