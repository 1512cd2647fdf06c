/*
 * Single-field JSON payload holding an earning amount, which can be reassigned.
 */
package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningUpdateRequest(var amount: Float)
