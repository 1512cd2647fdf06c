package com.quarilix.drive.data.source.banking

import com.squareup.moshi.JsonClass

/**
 * Request body carrying a public token together with the linked accounts and institution.
 */
@JsonClass(generateAdapter = true)
data class StoreTokenRequest(
    val publicToken: String,
    val linkSessionId: String,
    val accounts: List<Account>,
    val institution: Institution
) {

    /**
     * Every account field is non-nullable, so each must be present and non-null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Account(
        val name: String,
        val id: String,
        val mask: String,
        val type: String,
        val subType: String
    )

    @JsonClass(generateAdapter = true)
    data class Institution(
        val name: String,
        val id: String
    )

}
