/*
 * Describes how a perk is redeemed, read from JSON with snake_case keys. Every property has a
 * default, so a missing key becomes an empty string, an empty list, an empty Details or, for the
 * phone number, null.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerksRedeemInstructions(
    @Json(name = "redemption_method")
    val redemptionMethod: String = "",
    @Json(name = "content_type")
    val contentType: String = "",
    val details: Details = Details(),
    val links: List<String> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "promotion_code")
        val promotionCode: String = "",
        val link: String = "",
        val display: String = "",
        @Json(name = "terms_of_use")
        val termsOfUse: String = "",
        @Json(name = "phone_number")
        val phoneNumber: String? = null,
    )
}
