/*
 * Holds a tax estimation's earnings links, extracts earnings UUIDs from their hrefs, and moves
 * itself through a Parcel. writeToParcel and Creator.createFromParcel share one layout: a presence
 * flag, then a count, then each HalLink. Both must change together. equals compares only the
 * earnings list.
 */
package com.quarilix.drive.data.model.tax.legacy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.HalLink
import java.util.UUID
import java.util.regex.Pattern

/**
 * HAL-style links of a tax estimation.
 */
@JsonClass(generateAdapter = true)
data class TaxEstimationLinks(
    var earnings: List<HalLink>? = null
) : Parcelable {

    /**
     * Takes the trailing segment of each href after its last slash. For example,
     * '/earnings/0f1c2d3e-0000-4000-8000-000000000001' yields that UUID. Hrefs with no match are
     * dropped, and a null list gives an empty one. A matched segment that is not UUID-shaped, such
     * as 'abc', reaches UUID.fromString, which throws IllegalArgumentException.
     */
    fun earningIds(): List<UUID> {
        if (earnings == null) return emptyList()
        return earnings!!.mapNotNull { link ->
            val m = earningsHrefRegex.matcher(link.href)
            if (m.find()) UUID.fromString(m.group(1)) else null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TaxEstimationLinks) return false
        return earnings == other.earnings
    }

    // Parcelable impl
    // ---------------

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (earnings == null) {
            // Writing 0 marks a null list so the reader can tell it apart from an empty one, which
            // is written as 1 then 0.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(earnings!!.size)
            earnings!!.forEach { link ->
                out.writeParcelable(link, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TaxEstimationLinks> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): TaxEstimationLinks {
            // Reads the flag, count and links in exactly the order writeToParcel wrote them. Any
            // mismatch shifts every later read.
            return TaxEstimationLinks(
                earnings = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    (0 until size).map {
                        source.readParcelable<HalLink>(TaxEstimationLinks::class.java.classLoader)
                    } as List<HalLink>
                }
            )
        }

        override fun newArray(size: Int): Array<TaxEstimationLinks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Captures the trailing id segment of an earnings href
        private val earningsHrefRegex: Pattern = Pattern.compile("^.*/([a-zA-Z0-9-]+)\$")

        // Boilerplate
        // -----------

        @JvmField
        val CREATOR: Parcelable.Creator<TaxEstimationLinks> = Creator()
    }
}
