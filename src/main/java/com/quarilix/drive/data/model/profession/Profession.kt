/*
 * Carries one profession record, with every field optional and mutable, between Android components
 * through a Parcel. writeToParcel and Creator.createFromParcel use one fixed field order. Each
 * nullable Int, Long or ImageCollection is written as a presence flag, then its value only if
 * present. Strings are written directly, and isSelected is written as 1 or 0. A field added or
 * moved must change both methods in the same way, or reads shift onto the wrong values.
 */
package com.quarilix.drive.data.model.profession

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.image.ImageCollection

/**
 * Presence flag meaning no value follows; a present value is preceded by the flag 1.
 */
private const val NULL_INT = 0

@JsonClass(generateAdapter = true)
data class Profession @JvmOverloads constructor(
        var id: Int? = null,
        var displayOrder: Int? = null,
        var name: String? = null,
        var displayName: String? = null,
        var subtitle: String? = null,
        var professionTitle: String? = null,
        var illustrationId: Long? = null,
        var illustration: ImageCollection? = null,
        var isSelected: Boolean = false,
        var seoSlug: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<Profession> {
        override fun createFromParcel(parcel: Parcel): Profession {
            // Each nullable numeric field reads its flag first and its value only after that. A
            // null id takes up one int, while an id of 7 reads as flag 1 followed by 7.
            return Profession(
                    id = if (parcel.readInt() == NULL_INT) null else parcel.readInt() as Int?,
                    displayOrder = if (parcel.readInt() == NULL_INT) null else parcel.readInt() as Int?,
                    name = parcel.readString(),
                    displayName = parcel.readString(),
                    subtitle = parcel.readString(),
                    professionTitle = parcel.readString(),
                    illustrationId = if (parcel.readInt() == NULL_INT) null else parcel.readLong() as Long?,
                    illustration = if (parcel.readInt() == NULL_INT) null else ImageCollection.CREATOR.createFromParcel(parcel),
                    isSelected = parcel.readInt() != 0,
                    seoSlug = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Profession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profession> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(NULL_INT)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id as Int)
        }

        if (displayOrder == null) {
            parcel.writeInt(NULL_INT)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder as Int)
        }

        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(subtitle)
        parcel.writeString(professionTitle)
        if (illustrationId == null) {
            parcel.writeInt(NULL_INT)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(illustrationId as Long)
        }

        if (illustration == null) {
            parcel.writeInt(NULL_INT)
        } else {
            parcel.writeInt(1)
            // The nested ImageCollection writes itself inline after the flag, and
            // ImageCollection.CREATOR reads it back on the other side.
            illustration!!.writeToParcel(parcel, flags)
        }

        // Written as an int because createFromParcel rebuilds it with readInt() != 0, so any
        // nonzero value reads as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(seoSlug)
    }
}
