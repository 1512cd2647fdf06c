/*
 * Holds one carousel entry: title, subtitle, rank, an optional image URL and an optional drawable
 * fallback.
 */
package com.quarilix.drive.feature.onboarding

import androidx.annotation.DrawableRes

data class CarouselContentItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val rank: Int,
    val imageUrl: String? = null,
    @DrawableRes val imageFallback: Int? = null
)
