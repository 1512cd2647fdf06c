/*
 * Describes one linked institution by id, name and two flags, read from JSON under snake_case keys
 * and passed between Android components as a Parcel.
 */
package com.quarilix.drive.data.model.banking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Institution @JvmOverloads constructor(
    @Json(name = "item_id") var id: String,
    @Json(name = "institution_name") var name: String,
    @Json(name = "is_active") var isActive: Boolean = false,
    @Json(name = "is_synced") var isSynced: Boolean = false
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isSynced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Institution> {
        override fun createFromParcel(parcel: Parcel): Institution {
            // A null string read from the parcel throws here, since id and name are non-null.
            return Institution(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Institution?> {
            return arrayOfNulls(size)
        }
    }
}
