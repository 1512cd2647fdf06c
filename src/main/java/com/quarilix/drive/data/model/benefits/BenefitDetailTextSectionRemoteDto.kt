/*
 * Holds one section of benefit detail text, its lines and kind, with a generated Moshi adapter and
 * Android Parcelable support.
 */
package com.quarilix.drive.data.model.benefits

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BenefitDetailTextSectionRemoteDto(
    @Json(name = "text") var text: List<String> = emptyList(),
    @Json(name = "type") var type: BenefitDetailTextType? = null,
) : Parcelable
