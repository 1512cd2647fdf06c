package com.quarilix.drive.data.model.banking

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Backend exchange call body: the public token plus
 * `metadata.institution.{id, name}`.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlaidExchangeRequest(
    @Json(name = "public_token") val publicToken: String,
    val metadata: Metadata,
) : Parcelable {
    /**
     * Wraps the institution so the body nests as `metadata.institution`. It holds no other field.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Metadata(val institution: Institution) : Parcelable

    /**
     * Both id and name must be non-null strings. The JSON adapter rejects input that lacks either
     * one.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Institution(val id: String, val name: String) : Parcelable

    /**
     * Convenience constructor that builds the nested [Metadata] wrapper from
     * the institution id and name.
     */
    constructor(publicToken: String, id: String, name: String)
        : this(
            publicToken = publicToken,
            metadata = Metadata(
                institution = Institution(id = id, name = name),
            ),
        )
}
