/*
 * Converts Deal.Vendor objects to and from JSON using the keys name, description and
 * physical_location. fromJson tracks which keys appeared in a three-bit mask. When all three are
 * present it calls the constructor directly; otherwise a cached reflective constructor builds the
 * object so that missing properties take their defaults. description is the only property allowed
 * to be null.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Deal_VendorJsonAdapter(moshi: Moshi) : JsonAdapter<Deal.Vendor>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
            "physical_location")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")
    
    /**
     * Used only for description, so a JSON null there is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")
    
    private val locationAdapter: JsonAdapter<Deal.Vendor.Location> =
            moshi.adapter<Deal.Vendor.Location>(Deal.Vendor.Location::class.java, emptySet(),
            "location")
    
    @Volatile
    private var constructorRef: Constructor<Deal.Vendor>? = null
    
    /**
     * Capacity 33 equals 21 prefix characters, 11 for Deal.Vendor and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Deal.Vendor").append(')')
    }
    
    override fun fromJson(reader: JsonReader): Deal.Vendor {
        var name: String? = null
        var description: String? = null
        var location: Deal.Vendor.Location? = null
        // Bits 0 to 2 start set and are cleared as name, description and physical_location are
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit JSON null
                    // replaces any default, while an absent key keeps it.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "physical_location", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are cleared. Example: an object with only name and
        // physical_location leaves bit 1 set, giving 0xfffffffa, so description is supplied by the
        // reflective constructor's default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Deal.Vendor(name!!, description, location!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Deal.Vendor> = this.constructorRef ?:
                    Deal.Vendor::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Deal.Vendor.Location::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // An absent name or location is passed as null with its bit still set, so the
            // synthetic constructor supplies the default instead of that null.
            localConstructor.newInstance(
                name,
                description,
                location,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: Deal.Vendor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // Whether a null description appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("physical_location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
