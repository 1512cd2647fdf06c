/*
 * Converts Deal objects to and from JSON objects with seven snake_case keys, handing each value to
 * a per-type adapter obtained from the Moshi instance at construction. fromJson accepts the keys
 * in any order and records in a bitmask which of the seven properties appeared. It then builds the
 * Deal either directly or through a cached reflective constructor that fills in the absent
 * properties. toJson writes all seven keys in a fixed order, and nested vendor objects go through
 * whatever adapter Moshi returns for Deal.Vendor.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealJsonAdapter(moshi: Moshi) : JsonAdapter<Deal>() {
    
    /**
     * selectName returns the index of a name in this list, so the order here fixes the case
     * numbers and mask bits in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("offer_key", "title", "logo_url", "terms_of_use", "offer_store",
            "redemption_methods", "search_distance")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "key")
    
    /**
     * Shared by title, logo_url and terms_of_use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")
    
    private val vendorAdapter: JsonAdapter<Deal.Vendor> =
            moshi.adapter<Deal.Vendor>(Deal.Vendor::class.java, emptySet(), "vendor")
    
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "redemptionMethods")
    
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "distance")
    
    /**
     * Filled on the first use of the reflective path and reused afterwards; Volatile makes a
     * cached value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Deal>? = null
    
    /**
     * Capacity 26 is the exact length of the result: 21 prefix characters, 4 for the name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Deal").append(')')
    }
    
    override fun fromJson(reader: JsonReader): Deal {
        // key and distance start at zero because the constructor takes them as primitives, which
        // reflection cannot receive as null; when the key is absent, the zero is passed with its
        // mask bit still set and the parameter's default is used instead.
        var key: Long? = 0L
        var title: String? = null
        var logoUrl: String? = null
        var termsOfUse: String? = null
        var vendor: Deal.Vendor? = null
        var redemptionMethods: List<String>? = null
        var distance: Float? = 0.0f
        // Bit i is cleared when option i is read; all bits start set, so after the loop any set
        // bit among the low seven marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = longAdapter.fromJson(reader)
                    if (key == null) {
                        // A value that decodes to null fails here with an error naming both the
                        // property and the JSON key, so it never reaches the non-null constructor
                        // parameter.
                        throw Util.unexpectedNull("key", "offer_key", reader)
                    }
                    // A repeated key is read again and the later value wins; clearing a bit that
                    // is already cleared changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                    if (logoUrl == null) {
                        throw Util.unexpectedNull("logoUrl", "logo_url", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    termsOfUse = stringAdapter.fromJson(reader)
                    if (termsOfUse == null) {
                        throw Util.unexpectedNull("termsOfUse", "terms_of_use", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    vendor = vendorAdapter.fromJson(reader)
                    if (vendor == null) {
                        throw Util.unexpectedNull("vendor", "offer_store", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    redemptionMethods = listOfStringAdapter.fromJson(reader)
                    if (redemptionMethods == null) {
                        throw Util.unexpectedNull("redemptionMethods", "redemption_methods",
                            reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    distance = floatAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "search_distance", reader)
                    }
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
        // 0xffffff80 is -1 with bits 0 to 6 cleared, meaning all seven keys were present. Example:
        // without search_distance, bit 6 stays set, mask0 is 0xffffffc0 and the reflective branch
        // runs.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Deal(key!!, title!!, logoUrl!!, termsOfUse!!, vendor!!, redemptionMethods!!,
                distance!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Deal> = this.constructorRef ?:
                    Deal::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Deal.Vendor::class.java, List::class.java, Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the constructor's parameter order. The mask comes next and tells
            // the synthetic constructor which parameters take their defaults, and null fills the
            // trailing marker parameter.
            localConstructor.newInstance(
                key,
                title,
                logoUrl,
                termsOfUse,
                vendor,
                redemptionMethods,
                distance,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: Deal?) {
        if (value == null) {
            // A null Deal is rejected instead of written; the message points to nullSafe() for
            // callers that need a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as options.
        writer.beginObject()
        writer.name("offer_key")
        longAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("terms_of_use")
        stringAdapter.toJson(writer, value.termsOfUse)
        writer.name("offer_store")
        vendorAdapter.toJson(writer, value.vendor)
        writer.name("redemption_methods")
        listOfStringAdapter.toJson(writer, value.redemptionMethods)
        writer.name("search_distance")
        floatAdapter.toJson(writer, value.distance)
        writer.endObject()
    }
}
