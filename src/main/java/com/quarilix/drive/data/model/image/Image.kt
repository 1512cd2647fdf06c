/*
 * Describes one image as a URL, a MIME type string and an ImageDetails, and moves it through a
 * Parcel as four fields in a fixed order. The nested enum and CONTENT_TYPE_MAP turn the raw MIME
 * string into a known kind, which ImageCollection.getImage uses to pick an image.
 */
package com.quarilix.drive.data.model.image

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val id: Int = 0,
    val url: String,
    val contentType: String,
    val details: ImageDetails
) : Parcelable {
    enum class CONTENT_TYPE {
        PNG,
        SVG
    }

    /**
     * createFromParcel reads these back in this exact order, so a new field must be added at the
     * same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(url)
        writeString(contentType)
        // The nested details are written last and read last by the same order rule.
        details.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Only "image/png" and "image/svg+xml" are mapped; any other string looks up to null.
         */
        @JvmField
        val CONTENT_TYPE_MAP: Map<String, CONTENT_TYPE> = mapOf(
            "image/png" to CONTENT_TYPE.PNG,
            "image/svg+xml" to CONTENT_TYPE.SVG
        )

        override fun createFromParcel(parcel: Parcel): Image = with(parcel) {
            Image(
                readInt(),
                readString()!!,
                readString()!!,
                ImageDetails.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
