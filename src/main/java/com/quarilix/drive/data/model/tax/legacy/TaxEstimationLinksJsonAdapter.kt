/*
 * Reads and writes TaxEstimationLinks as JSON with Moshi, delegating the earnings list to a
 * List<HalLink> adapter obtained from the Moshi instance. fromJson records which properties
 * appeared in a bitmask. It builds the object through the plain constructor when earnings was
 * present. When earnings was absent, it uses the defaults constructor instead, so the declared
 * default applies.
 */
package com.quarilix.drive.data.model.tax.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.HalLink
import java.lang.reflect.Constructor

class TaxEstimationLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxEstimationLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("earnings")

    private val nullableListOfHalLinkAdapter: JsonAdapter<List<HalLink>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HalLink::class.java), emptySet(), "earnings")

    /**
     * The reflected constructor is looked up on first use and cached here. The volatile field lets
     * other threads see it once set.
     */
    @Volatile
    private var constructorRef: Constructor<TaxEstimationLinks>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TaxEstimationLinks").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxEstimationLinks {
        var earnings: List<HalLink>? = null
        // All bits set means no property has been seen yet. Reading earnings clears bit 0, which
        // gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    earnings = nullableListOfHalLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            TaxEstimationLinks(earnings)
        } else {
            // Reached only when earnings was absent. Bit 0 of the mask is still set, which tells
            // the defaults constructor to use the declared default, and the trailing null fills
            // the marker parameter.
            val localConstructor = constructorRef ?:
            TaxEstimationLinks::class.java.getDeclaredConstructor(
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(earnings, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxEstimationLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The earnings name is always written, even when the list is null.
        writer.name("earnings")
        nullableListOfHalLinkAdapter.toJson(writer, value_.earnings)
        writer.endObject()
    }
}
