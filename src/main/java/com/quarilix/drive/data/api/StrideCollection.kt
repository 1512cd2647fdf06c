package com.quarilix.drive.data.api

import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.LocalEntity

/**
 * Represents a typical Stride Collection with a list of [T], a total count and [PaginationParams]
 */
@JsonClass(generateAdapter = true)
data class StrideCollection<T : LocalEntity>(
    val results: List<T>,
    val totalCount: Int = 0,
    val paginationParams: PaginationParams = PaginationParams()
)
