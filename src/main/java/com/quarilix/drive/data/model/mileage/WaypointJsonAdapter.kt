/*
 * Converts Waypoint to and from a JSON object keyed waypointId, lat, lon, velocity, createdAt and
 * extras. fromJson accepts keys in any order and records in a bit mask which defaulted constructor
 * parameters appeared. It then builds the Waypoint with the normal constructor, or with the
 * reflective defaults constructor cached in constructorRef when a default must apply.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaypointJsonAdapter(moshi: Moshi) : JsonAdapter<Waypoint>() {
    /**
     * Each key's position is the index selectName returns, so the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "waypointId",
        "lat",
        "lon",
        "velocity",
        "createdAt",
        "extras"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "waypointId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "velocity")
    private val nullableLegacyWaypointExtrasAdapter:
            JsonAdapter<LegacyWaypointExtras?> =
        moshi.adapter(LegacyWaypointExtras::class.java, emptySet(), "extras")
    /**
     * Filled on the first reflective lookup; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Waypoint>? = null

    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("Waypoint").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): Waypoint {

        // Temporary values
        var waypointId: Long = 0

        // Bit set for each defaulted parameter not present in the json
        var mask: Int = -1
        // Values collected during traversal
        var lat: Double? = null
        var lon: Double? = null
        var velocity: Int? = null
        var createdAtSeconds: Int? = null
        var extras: LegacyWaypointExtras? = null
        // mask starts with every bit set, and a bit is cleared only when its defaulted parameter
        // appears: bit 0 for waypointId and bit 5 for extras.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Fill in each property from json
                -1 -> {
                    // Keys not in options are skipped along with their values, so unknown fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-nullable field throws rather than falling
                    // back to the default.
                    waypointId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waypointId", "waypointId", reader)
                    mask = mask and 1.inv()
                }
                1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                2 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                3 -> velocity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("velocity", "velocity", reader)
                4 -> createdAtSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAtSeconds", "createdAt", reader)
                5 -> {
                    // extras may be null, but reading it, even as null, still clears bit 5 so the
                    // JSON value wins over the default.
                    extras = nullableLegacyWaypointExtrasAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present: call the constructor directly
        return if (mask == 0xffffffde.toInt()) {
            // 0xffffffde is -1 with bits 0 and 5 cleared, meaning both waypointId and extras were
            // present, so the primary constructor is called directly.
            Waypoint(
                waypointId = waypointId,
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
                velocity = velocity ?: throw Util.missingProperty("velocity", "velocity", reader),
                createdAtSeconds = createdAtSeconds ?: throw Util.missingProperty(
                    "createdAtSeconds", "createdAt", reader),
                extras = extras
            )
        } else {
            // Otherwise the synthetic defaults constructor receives the mask after the six values.
            // For example, JSON without extras leaves mask 0xfffffffe; bit 5 is still set, so
            // extras gets its default. An absent waypointId likewise passes 0 with bit 0 still
            // set.
            val localConstructor: Constructor<Waypoint> = this.constructorRef ?: Waypoint::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                LegacyWaypointExtras::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required fields are checked before the reflective call, so a missing lat, lon,
            // velocity or createdAt throws missingProperty naming the JSON key.
            localConstructor.newInstance(
                waypointId,
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon ?: throw Util.missingProperty("lon", "lon", reader),
                velocity ?: throw Util.missingProperty("velocity", "velocity", reader),
                createdAtSeconds ?: throw Util.missingProperty(
                    "createdAtSeconds", "createdAt", reader),
                extras,
                mask,
                // Default constructor marker
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Waypoint?) {
        // A null Waypoint is rejected here; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same fixed order as options, and createdAtSeconds goes under the
        // JSON name createdAt.
        writer.name("waypointId")
        longAdapter.toJson(writer, value_.waypointId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.name("velocity")
        intAdapter.toJson(writer, value_.velocity)
        writer.name("createdAt")
        intAdapter.toJson(writer, value_.createdAtSeconds)
        writer.name("extras")
        nullableLegacyWaypointExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }
}
