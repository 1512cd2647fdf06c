/*
 * Holds the list of tax years, which is empty when none are supplied.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Irs(
    val taxYears: List<TaxYear> = emptyList()
)
