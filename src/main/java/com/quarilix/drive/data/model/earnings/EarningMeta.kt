/*
 * Start and end date pair that Parcelize lets travel in Android bundles and for which Moshi
 * generates a JSON adapter.
 */
package com.quarilix.drive.data.model.earnings

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.StrideLocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EarningMeta(var startDate: StrideLocalDate, var endDate: StrideLocalDate) : Parcelable
