/*
 * Holds an image's size, width and height as ints that all default to 0. It moves them through a
 * Parcel in that order.
 */
package com.quarilix.drive.data.model.image

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDetails(
    val size: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    /**
     * createFromParcel reads the three ints in this same order. Swapping the order on either side
     * would silently swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(size)
        writeInt(width)
        writeInt(height)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageDetails> {
        override fun createFromParcel(parcel: Parcel): ImageDetails = with(parcel) {
            ImageDetails(readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int): Array<ImageDetails?> = arrayOfNulls(size)
    }
}
