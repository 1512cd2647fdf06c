/*
 * Parcelable navigation arguments: a zip code, plus a category's key and display name.
 */
package com.quarilix.drive.feature.deals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealsListArgs(val zipCode: String, val categoryKey: Long, val categoryName: String) : Parcelable
