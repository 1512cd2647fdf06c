/*
 * Names the kinds of benefit detail text, with a Moshi adapter mapping JSON strings to entries and
 * back by name.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Suppress("EnumEntryName")
enum class BenefitDetailTextType {
    TITLE,
    PARAGRAPH,
    BULLET_POINTS,
    ORDERED_BULLET_POINTS,
    UNKNOWN,
    ;

    class Adapter {
        @FromJson
        fun fromJson(benefitDetailTextType: String): BenefitDetailTextType =
            try {
                // Uppercasing lets "paragraph" match PARAGRAPH; any unmatched string becomes
                // UNKNOWN instead of failing.
                valueOf(benefitDetailTextType.uppercase())
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }

        @ToJson
        fun toJson(benefitDetailTextType: BenefitDetailTextType): String = benefitDetailTextType.name
    }
}
