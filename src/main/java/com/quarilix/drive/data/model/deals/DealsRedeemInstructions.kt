/*
 * Holds how a deal is redeemed and is parsed by Moshi-generated adapters. Every property has a
 * default, so a missing JSON name leaves an empty string, an empty Details or an empty link list,
 * and only phoneNumber can be null.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsRedeemInstructions(
    @Json(name = "redemption_method") val redemptionMethod: String = "",
    @Json(name = "content_type") val contentType: String = "",
    val details: Details = Details(),
    val links: List<String> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "promotion_code") val promotionCode: String = "",
        val link: String = "",
        val display: String = "",
        @Json(name = "terms_of_use") val termsOfUse: String = "",
        @Json(name = "phone_number") val phoneNumber: String? = null
    )
}
