/*
 * Holds four required strings (title, description, accept text and deny text) that Moshi maps from
 * JSON keys, and that Android can pass between components as a Parcelable.
 */
package com.quarilix.drive.data.model.benefits

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class BenefitModal(
    @Json(name = "title") var modalTitle: String,
    @Json(name = "description") var modalDescription: String,
    @Json(name = "accept_text") var acceptText: String,
    @Json(name = "deny_text") var denyText: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in a fixed order, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modalTitle)
        out.writeString(modalDescription)
        out.writeString(acceptText)
        out.writeString(denyText)
    }

    class Creator : Parcelable.Creator<BenefitModal> {
        override fun createFromParcel(parcel: Parcel): BenefitModal {
            return BenefitModal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BenefitModal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitModal> = Creator()
    }
}
