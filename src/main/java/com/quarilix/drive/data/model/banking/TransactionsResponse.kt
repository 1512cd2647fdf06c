/*
 * Holds one page of transactions together with its paging keys.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null; nextStartKey maps to the JSON key startKey.
 */
@JsonClass(generateAdapter = true)
data class TransactionsResponse(
    var totalCount: Int? = null,
    var results: List<Transaction>? = null,

    @Json(name = "startKey")
    val nextStartKey: String? = null,
    val previousStartKey: String? = null,
)
