/*
 * Reads and writes Irs as a JSON object whose only key is taxYears, passing the list to a Moshi
 * adapter built for List<TaxYear>. Because taxYears has a Kotlin default, fromJson records in a
 * bitmask whether the key appeared. When it did, fromJson calls the ordinary constructor.
 * Otherwise it calls the defaults-aware constructor, found by reflection and cached across calls.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IrsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Irs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("taxYears")

    private val listOfTaxYearAdapter: JsonAdapter<List<TaxYear>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TaxYear::class.java),
        emptySet(),
        "taxYears"
    )

    @Volatile
    private var constructorRef: Constructor<Irs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Irs)".let { name ->
        val length = name.length
        StringBuilder(length).append("GeneratedJsonAdapter(").append("Irs").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Irs {
        reader.beginObject()

        var taxYears: List<TaxYear>? = null
        // Each parameter read from JSON clears its bit; -2 means every defaultable parameter was present.
        var bitCount = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the empty default.
                    taxYears = listOfTaxYearAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taxYears", "taxYears", reader)
                    // Clearing bit 0 turns -1 (all bits set) into -2, the value tested after the
                    // loop.
                    bitCount = bitCount and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // -2 means taxYears was assigned a non-null list, so the !! cannot fail.
        if (bitCount == -2) {
            return Irs(taxYears!!)
        }

        // The reflective lookup is stored in the volatile field, so later calls, including from
        // other threads, reuse it.
        val ctor = constructorRef ?: Irs::class.java
            .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        // Here taxYears is still null and bit 0 is still set, so the constructor uses the default
        // emptyList.
        return ctor.newInstance(taxYears, bitCount, null)
    }

    override fun toJson(writer: JsonWriter, value: Irs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxYears")
        listOfTaxYearAdapter.toJson(writer, value.taxYears)
        writer.endObject()
    }
}
