/*
 * Holds one sign-up carousel slide and sends it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, so a new field needs matching
 * changes in both.
 */
package com.quarilix.drive.data.model.ftux

import android.os.Parcel
import android.os.Parcelable

data class SignUpCarouselContent(
    val id: String,
    val header: String,
    val subHeader: String,
    val rank: Int,
    val imageUrl: String? = null,  // for remote image
    val imageResId: Int? = null    // for fallback Drawable resource ID
) : Parcelable {

    /**
     * Strings go first, then rank. imageUrl can be written as null, but imageResId needs its own
     * presence marker because writeInt cannot carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeInt(rank)
        parcel.writeString(imageUrl)
        // Presence flag followed by the value when set
        if (imageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageResId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignUpCarouselContent> {
        override fun createFromParcel(parcel: Parcel): SignUpCarouselContent {
            // The !! reads expect the first three strings to be non-null, which the constructor's
            // non-null types ensure on the writing side.
            return SignUpCarouselContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignUpCarouselContent?> {
            return arrayOfNulls(size)
        }
    }
}
