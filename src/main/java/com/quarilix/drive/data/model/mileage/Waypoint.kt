/*
 * Holds one recorded GPS fix (position, whole-number speed, whole-second timestamp and optional
 * legacy extras) in a form that moves through Moshi JSON, kotlinx.serialization and Android
 * Parcels. Both Location constructors cut speed and time down to Ints, and the Parcel creator must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.quarilix.drive.data.model.mileage

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.extension.milesBetween
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A lat/lng point with speed and timestamp, which allows serialization by
 * moshi codegen.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class Waypoint @JvmOverloads constructor(
    val waypointId: Long = 0,
    var lat: Double,
    var lon: Double,
    var velocity: Int,
    @Json(name = "createdAt") var createdAtSeconds: Int,  // seconds since epoch
    // Not part of the kotlinx.serialization form.
    @Transient
    var extras: LegacyWaypointExtras? = null
) : Parcelable {
    /**
     * Speed is truncated toward zero (3.9 becomes 3) and Location.time in milliseconds is floored
     * to seconds, e.g. 1700000000999 ms becomes 1700000000; waypointId stays 0 and extras stays
     * null.
     */
    constructor(location: Location) : this(
        lat = location.latitude,
        lon = location.longitude,
        velocity = location.speed.toInt(),
        createdAtSeconds = TimeUnit.MILLISECONDS.toSeconds(location.time).toInt()
    )

    /**
     * Converts the same way as the one-argument constructor, and also builds LegacyWaypointExtras
     * from the same Location plus the mileage flag, segment id and receipt time.
     */
    constructor(location: Location, includedInMileage: Boolean, segmentId: Int, receivedAt: Date) : this(
        lat = location.latitude,
        lon = location.longitude,
        velocity = location.speed.toInt(),
        createdAtSeconds = TimeUnit.MILLISECONDS.toSeconds(location.time).toInt(),
        extras = LegacyWaypointExtras(location, includedInMileage, segmentId, receivedAt)
    )

    fun toLatLng(): LatLng = LatLng(lat, lon)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Waypoint> = object : Parcelable.Creator<Waypoint> {
            // Reads long, double, double, int, int, parcelable in the same order writeToParcel
            // writes them; reordering either side shifts every later field without any error.
            override fun createFromParcel(parcel: Parcel): Waypoint = parcel.run {
                Waypoint(
                    waypointId = readLong(),
                    lat = readDouble(),
                    lon = readDouble(),
                    velocity = readInt(),
                    createdAtSeconds = readInt(),
                    extras = readParcelable(Waypoint::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Waypoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(waypointId)
            writeDouble(lat)
            writeDouble(lon)
            writeInt(velocity)
            writeInt(createdAtSeconds)
            writeParcelable(extras, flags)
        }
    }

    /**
     * Distance comes from milesBetween on the two raw lat/lon pairs; speed and time play no part.
     */
    fun milesTo(otherPoint: Waypoint) = milesBetween(lat, lon, otherPoint.lat, otherPoint.lon)
}
