/*
 * Holds a street address as five non-null strings and moves it between forms. It can be built from
 * an android Address, checked for completeness, written to and read from a Parcel in one fixed
 * field order, and serialized as JSON.
 */
package com.quarilix.drive.data.model

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The street address of a mileage end point, taken from a reverse-geocoded [Address]. Absent
 * Address fields become empty strings.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class LegacyStrideAddress(
    val street: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val country: String = ""
) : Parcelable {

    constructor(address: Address) : this(
        street = address.getAddressLine(0) ?: "",
        city = address.locality ?: address.subLocality ?: "",
        state = address.adminArea ?: "",
        zipCode = address.postalCode ?: "",
        country = address.countryName ?: ""
    )

    /**
     * True when street, city and state are all known.
     */
    fun isComplete(): Boolean = street.isNotBlank() && city.isNotBlank() && state.isNotBlank()

    override fun describeContents(): Int = 0

    /**
     * Writes the five fields in the same order that createFromParcel reads them back. Changing one
     * order without the other would swap fields, for example city and state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyStrideAddress> = object : Parcelable.Creator<LegacyStrideAddress> {
            // Each read consumes the next string in the order written. A null string becomes an
            // empty string, so every field stays non-null.
            override fun createFromParcel(parcel: Parcel): LegacyStrideAddress = LegacyStrideAddress(
                street = parcel.readString() ?: "",
                city = parcel.readString() ?: "",
                state = parcel.readString() ?: "",
                zipCode = parcel.readString() ?: "",
                country = parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<LegacyStrideAddress?> = arrayOfNulls(size)
        }
    }
}
