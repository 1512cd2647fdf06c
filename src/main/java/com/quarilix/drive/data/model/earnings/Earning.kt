/*
 * Holds one earning and converts it between three forms: an Android Parcel, a database row through
 * EarningDto, and JSON through Moshi. The date is written to a parcel as a StrideLocalDate
 * parcelable, but the database form keeps only its Long time value.
 */
package com.quarilix.drive.data.model.earnings

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.LocalEntity
import com.quarilix.drive.data.model.StrideLocalDate

@JsonClass(generateAdapter = true)
data class Earning(val id: String, val date: StrideLocalDate, val amount: Float, val range: String): Parcelable, LocalEntity {
    override fun toDatabaseEntity(): EarningDto {
        return EarningDto(id, date.time, amount, range)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order createFromParcel reads them: id, date, amount,
     * range.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(date, flags)
        out.writeFloat(amount)
        out.writeString(range)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Earning> {
            override fun createFromParcel(parcel: Parcel): Earning {
                // Reads follow the write order; the !! calls hold because the non-null constructor
                // types keep writeToParcel from writing nulls.
                return Earning(
                    parcel.readString()!!,
                    parcel.readParcelable<StrideLocalDate>(Earning::class.java.classLoader)!!,
                    parcel.readFloat(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Earning?> {
                return arrayOfNulls(size)
            }
        }
    }
}
