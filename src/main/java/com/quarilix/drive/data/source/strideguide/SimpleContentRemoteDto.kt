/*
 * Holds one piece of simple content read from JSON, with id and title required and the other
 * fields optional. It converts that content into a SimpleContentDrawable.
 */
package com.quarilix.drive.data.source.strideguide

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.SimpleContentDrawable

@JsonClass(generateAdapter = true)
data class SimpleContentRemoteDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "bulletPoints") val bulletPoints: List<String>? = null,
    @Json(name = "icon") val iconUrl: String? = null
) {
    /**
     * Arguments are passed by position, so the order here decides which value fills each slot.
     * drawable, amplitudeScreenString and eventProperties come from the caller, not from the JSON.
     */
    fun toSimpleContentDrawable(
        drawable: Drawable? = null,
        amplitudeScreenString: String,
        eventProperties: Map<String, String> = emptyMap()
    ): SimpleContentDrawable {
        return SimpleContentDrawable(
            id,
            title,
            subtitle,
            description,
            bulletPoints,
            iconUrl,
            drawable,
            amplitudeScreenString,
            eventProperties
        )
    }
}
