/*
 * Lists benefit link types and gives Moshi an adapter that reads them from JSON strings and writes
 * each one back as its constant name.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

enum class LinkType {
    STRIDE_OTP,
    EXTERNAL,
    DEEP_LINK,
    NONE,
    UNKNOWN,
    ;

    class Adapter {
        @FromJson
        fun fromJson(linkTypeString: String): LinkType {
            // Matching ignores case: "external" becomes EXTERNAL.
            return try {
                LinkType.valueOf(linkTypeString.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                LinkType.UNKNOWN
            }
        }

        @ToJson
        fun toJson(linkType: LinkType): String {
            return linkType.name
        }
    }
}
