/*
 * Holds one earning amount for a date and range with its period dates, and can be passed through
 * Android parcels or read and written as JSON by EarningJsonAdapter. Every property defaults to
 * null, so partial JSON still builds an instance.
 */
package com.quarilix.drive.data.model.earnings.legacy

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Earning(
    var _id: Long? = null,
    var id: UUID? = null,
    var date: StrideLocalDate? = null,
    var amount: Float? = null,
    var range: Range? = null,
    var meta: EarningMeta? = null
) : Parcelable {

    /**
     * Requires date, range and both period dates, and builds the EarningMeta from them; _id and id
     * stay null.
     */
    constructor(
        date: StrideLocalDate,
        amount: Float?,
        range: Range,
        metaStartDate: StrideLocalDate,
        metaEndDate: StrideLocalDate
    ) : this(date = date, amount = amount, range = range, meta = EarningMeta(metaStartDate, metaEndDate)) {
        this.date = date
        this.amount = amount
        this.range = range
        meta = EarningMeta(metaStartDate, metaEndDate)
    }

    companion object {
        /**
         * The copy is shallow: the copy shares the original's meta, so changing its dates changes
         * both.
         */
        fun from(other: Earning) = other.copy()
    }

    enum class Range {
        /**
         * WEEK is read and written as "week" in JSON.
         */
        @Json(name = "week")
        WEEK
    }
}
