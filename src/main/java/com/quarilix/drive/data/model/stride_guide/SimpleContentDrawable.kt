/*
 * Immutable content for a simple screen: id, title and screen string are required, other fields
 * default to null or empty.
 */
package com.quarilix.drive.data.model.stride_guide

import android.graphics.drawable.Drawable

data class SimpleContentDrawable(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val bulletPoints: List<String>? = null,
    val iconUrl: String? = null,
    val drawable: Drawable? = null,
    val amplitudeScreenString: String,
    val eventProperties: Map<String, String> = emptyMap()
)
