/*
 * Holds a benefit's redemption title, code, instructions and bullet points; Moshi maps them to the
 * JSON keys shown, and Parcelize lets instances pass through Android bundles.
 */
package com.quarilix.drive.data.model.benefits

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BenefitRedemption(
    @Json(name = "title") var title: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "instructions") var instructions: String? = null,
    @Json(name = "bullet_points") var redemptionBulletPoints: List<String> = emptyList()
) : Parcelable
