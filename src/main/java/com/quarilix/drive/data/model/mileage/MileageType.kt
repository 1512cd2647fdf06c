/*
 * Entry kinds, each with its lowercase JSON name used by Moshi.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.Json

enum class MileageType {
    @Json(name = "recorded")
    RECORDED,
    @Json(name = "manual")
    MANUAL,
    @Json(name = "bulk")
    BULK
}
