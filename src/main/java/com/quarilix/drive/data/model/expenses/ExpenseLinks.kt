package com.quarilix.drive.data.model.expenses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.HalLink
import kotlinx.parcelize.Parcelize

/**
 * Model for expense links.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ExpenseLinks (

        var receipt : HalLink? = null

): Parcelable
