/*
 * Moshi-serializable body whose JSON form is {"ids": [...]} of strings.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkTransactionsReviewedRequest(val ids: List<String>)
