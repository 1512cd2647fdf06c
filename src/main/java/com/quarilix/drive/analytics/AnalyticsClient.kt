/*
 * Declares logging, user identity, user properties, reset and upload for an analytics backend.
 */
package com.quarilix.drive.analytics

import org.json.JSONObject

interface AnalyticsClient {
    fun logEvent(event: String, properties: JSONObject? = null)
    fun setUserId(userId: String?)
    fun setUserProperties(properties: JSONObject)
    fun reset()
    fun uploadEvents()
}
