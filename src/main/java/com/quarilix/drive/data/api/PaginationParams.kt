/*
 * Holds offset, limit and order for a paged request; any field left out takes its default.
 */
package com.quarilix.drive.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationParams(
    val offset: Int = 0,
    val limit: Int = 0,
    val order: String = ""
)
