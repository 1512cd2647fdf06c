/*
 * Holds an optional list of Image and finds one by its enum kind. getImage maps each image's MIME
 * string through Image.CONTENT_TYPE_MAP. writeToParcel and createFromParcel share one layout: id,
 * a presence flag, then a count and each image in order. This layout keeps a null list apart from
 * an empty one across a Parcel.
 */
package com.quarilix.drive.data.model.image

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageCollection constructor(
    val id: Int = 0,
    val images: List<Image>? = emptyList()
) : Parcelable {
    /**
     * Returns the first match in list order. It returns null when the list is null, when nothing
     * matches, or when an image has an unmapped MIME type, since that maps to null and never
     * equals the enum.
     */
    fun getImage(contentType: Image.CONTENT_TYPE): Image? {
        return images?.find { image -> contentType == Image.CONTENT_TYPE_MAP[image.contentType] }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // The flag keeps null and empty apart: null writes only 0, and an empty list writes 1 then
        // a count of 0.
        if (images == null) {
            writeInt(0 /* false */)
        } else {
            writeInt(1 /* true */)
            writeInt(images.size)
            images.forEach { i -> i.writeToParcel(parcel, flags) }
        }
        Unit
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageCollection> {
        override fun createFromParcel(parcel: Parcel): ImageCollection = with(parcel) {
            ImageCollection(
                readInt(),
                if (readInt() == 0 /* false */) null else {
                    // The count sizes the list up front. The images are then read back in the
                    // order they were written.
                    readInt().let { count ->
                        ArrayList<Image>(count).apply {
                            repeat(count) { add(Image.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ImageCollection?> = arrayOfNulls(size)
    }
}
