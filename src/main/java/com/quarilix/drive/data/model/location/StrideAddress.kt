/*
 * Holds a postal address as six strings that default to empty, and is parcelable so it can be
 * passed between Android components.
 */
package com.quarilix.drive.data.model.location

import android.location.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for an address
 */
@Parcelize
data class StrideAddress(
    val street: String = "",
    val streetSecondLine: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val country: String = ""
) : Parcelable {
    companion object {
        /**
         * Each null field of the Android Address becomes an empty string. City falls back to
         * subLocality, so locality null and subLocality "Soho" give city "Soho".
         */
        fun from(address: Address): StrideAddress {
            return StrideAddress(
                street = address.thoroughfare ?: "",
                streetSecondLine = address.subThoroughfare ?: "",
                city = address.locality ?: address.subLocality ?: "",
                state = address.adminArea ?: "",
                zipCode = address.postalCode ?: "",
                country = address.countryName ?: ""
            )
        }
    }
}
