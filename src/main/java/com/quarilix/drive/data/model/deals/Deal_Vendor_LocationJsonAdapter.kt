/*
 * Converts Deal.Vendor.Location objects to and from JSON with seven keys, six strings and one
 * Boolean, all of which may be null. fromJson never throws on a null value; it only records in a
 * bitmask which keys were present. If all seven appeared, the constructor is called directly.
 * Otherwise a cached reflective constructor receives the mask so that absent properties take their
 * defaults, and toJson writes every key in a fixed order.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Deal_Vendor_LocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<Deal.Vendor.Location>() {
    
    /**
     * Case numbers in fromJson are indexes into this list, so reordering the names means
     * renumbering the cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street_address",
            "extended_street_address", "city_locality", "state_region", "postal_code",
            "online_exclusive", "web_address")
    
    /**
     * One nullable adapter serves all six string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "streetAddress")
    
    /**
     * javaObjectType requests the boxed Boolean, matching the nullable property and the Boolean
     * parameter type used in the constructor lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "onlineExclusive")
    
    @Volatile
    private var constructorRef: Constructor<Deal.Vendor.Location>? = null
    
    /**
     * Capacity 42 is 21 prefix characters, 20 for Deal.Vendor.Location and one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Deal.Vendor.Location").append(')')
    }
    
    override fun fromJson(reader: JsonReader): Deal.Vendor.Location {
        // Every local starts null, which is also what gets passed for an absent key; the mask, not
        // the value, tells the constructor to use the default.
        var streetAddress: String? = null
        var extendedStreetAddress: String? = null
        var locality: String? = null
        var state: String? = null
        var postalCode: String? = null
        var onlineExclusive: Boolean? = null
        var webAddress: String? = null
        // Seven bits, one per option index, start set; reading a key clears its bit even if the
        // value read was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so the property ends up null rather
                    // than defaulted, unlike when the key is missing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extendedStreetAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    onlineExclusive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    webAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are cleared. Example: an object with only online_exclusive
        // and web_address clears bits 5 and 6, leaving mask0 at 0xffffff9f, so the reflective
        // constructor defaults the other five fields.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Deal.Vendor.Location(streetAddress, extendedStreetAddress, locality, state, postalCode,
                onlineExclusive, webAddress)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Deal.Vendor.Location> = this.constructorRef ?:
                    Deal.Vendor.Location::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor for later calls. The lookup needs the exact declared
                // parameter types, with the Int mask and the marker class last, or it throws
                // NoSuchMethodException.
                this.constructorRef = it
            }
            // The mask is passed with its high bits still set; those bits lie beyond the seven
            // parameters, and null fills the marker parameter.
            localConstructor.newInstance(
                streetAddress,
                extendedStreetAddress,
                locality,
                state,
                postalCode,
                onlineExclusive,
                webAddress,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: Deal.Vendor.Location?) {
        if (value == null) {
            // A null Location is rejected rather than written as JSON null; wrapping the adapter
            // with nullSafe() is the route for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null property values are still handed to the writer; whether null entries appear in the
        // output depends on its serializeNulls setting.
        writer.name("street_address")
        nullableStringAdapter.toJson(writer, value.streetAddress)
        writer.name("extended_street_address")
        nullableStringAdapter.toJson(writer, value.extendedStreetAddress)
        writer.name("city_locality")
        nullableStringAdapter.toJson(writer, value.locality)
        writer.name("state_region")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("online_exclusive")
        nullableBooleanAdapter.toJson(writer, value.onlineExclusive)
        writer.name("web_address")
        nullableStringAdapter.toJson(writer, value.webAddress)
        writer.endObject()
    }
}
