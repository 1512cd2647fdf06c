/*
 * A parcelable, JSON-mapped holder of one optional yes/no flag, null by default.
 */
package com.quarilix.drive.data.model.expenses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExpenseLikelihood(

        var willExpense: Boolean? = null

) : Parcelable
