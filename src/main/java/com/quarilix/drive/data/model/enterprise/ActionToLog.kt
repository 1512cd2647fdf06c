/*
 * Holds one action to log, with JSON "action_type" mapped onto actionType.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionToLog(
  val id: Long,
  @Json(name = "action_type")
  val actionType: String
)
