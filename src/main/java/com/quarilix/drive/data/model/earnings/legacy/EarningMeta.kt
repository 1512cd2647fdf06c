/*
 * Gives an earning period its start and end dates. Both are non-null, so JSON without either one
 * fails to parse.
 */
package com.quarilix.drive.data.model.earnings.legacy

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EarningMeta(
    var startDate: StrideLocalDate,
    var endDate: StrideLocalDate
) : Parcelable
