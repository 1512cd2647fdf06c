/*
 * Passes a category key and navigation title to the subcategories screen, parceled by hand as a
 * long followed by a string.
 */
package com.quarilix.drive.feature.deals

import android.os.Parcel
import android.os.Parcelable

data class PerksSubcategoriesArgs(
    val categoryKey: Long,
    val navTitle: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryKey)
        parcel.writeString(navTitle)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerksSubcategoriesArgs> =
            object : Parcelable.Creator<PerksSubcategoriesArgs> {
                // Reads in the same order writeToParcel writes. Swapping either side would
                // misalign the long and string fields.
                override fun createFromParcel(parcel: Parcel) = PerksSubcategoriesArgs(
                    categoryKey = parcel.readLong(),
                    navTitle = parcel.readString()!!
                )
                // The array starts filled with nulls, matching the Parcelable contract.
                override fun newArray(size: Int) = arrayOfNulls<PerksSubcategoriesArgs>(size)
            }
    }
}
