/*
 * Parcelable navigation arguments carrying a category key and the title to show in navigation.
 */
package com.quarilix.drive.feature.deals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealsSubcategoriesArgs(val categoryKey: Long, val navTitle: String) : Parcelable
