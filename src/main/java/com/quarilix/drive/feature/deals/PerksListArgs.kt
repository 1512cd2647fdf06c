/*
 * Carries the zip code, category key and category name to the perks list screen as hand-written
 * Parcelable arguments.
 */
package com.quarilix.drive.feature.deals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PerksListArgs(
    val zipCode: String,
    val categoryKey: Long,
    val categoryName: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Parcels are positional, so this order (string, long, string) must match the reads in
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCode)
        parcel.writeLong(categoryKey)
        parcel.writeString(categoryName)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerksListArgs> =
            object : Parcelable.Creator<PerksListArgs> {
                // The properties are non-null Strings, so the writes are never null. The !!
                // asserts that when reading back.
                override fun createFromParcel(parcel: Parcel) = PerksListArgs(
                    zipCode = parcel.readString()!!,
                    categoryKey = parcel.readLong(),
                    categoryName = parcel.readString()!!
                )
                // Returns an empty array of the requested size for the framework to fill.
                override fun newArray(size: Int) = arrayOfNulls<PerksListArgs>(size)
            }
    }
}
