/*
 * Reads and writes StrideCollection JSON through Moshi for any entity type T, which a fixed
 * adapter could not know. The constructor takes the Moshi instance and the type arguments and
 * builds one delegate adapter per field. fromJson and toJson pass each field through its delegate.
 * While reading, fromJson records in a bitmask which fields that have defaults were seen. When one
 * is missing, it falls back to a constructor found by reflection that applies the Kotlin defaults,
 * and it caches that constructor for later calls.
 */
package com.quarilix.drive.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.LocalEntity
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class StrideCollectionJsonAdapter<T : LocalEntity>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<StrideCollection<T>>() {

    init {
        // Moshi passes the type arguments of the requested StrideCollection type, and exactly one
        // is needed because types[0] becomes the element type of the results list adapter.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of names here sets the indices that selectName returns: results is 0, totalCount
     * is 1 and paginationParams is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "totalCount", "paginationParams")

    private val listOfTLocalEntityAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalCount")

    private val paginationParamsAdapter: JsonAdapter<PaginationParams> =
        moshi.adapter(PaginationParams::class.java, emptySet(), "paginationParams")

    @Volatile
    private var constructorRef: Constructor<StrideCollection<T>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StrideCollection<T> {
        var results: List<T>? = null
        var totalCount = 0
        var paginationParams: PaginationParams? = null
        // Each set bit tells the defaults constructor to use the default for that parameter: bit
        // value 2 is totalCount and bit value 4 is paginationParams, while results has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            when (selection) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for results throws here, and a missing key throws at
                    // construction; if a key repeats, the last value read wins.
                    results = listOfTLocalEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("results", "results", reader)
                }
                1 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    paginationParams = paginationParamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paginationParams", "paginationParams", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // The mask is -1 with bits 2 and 4 cleared only when both defaulted fields were read, so
        // the plain constructor can be used and the cast of paginationParams cannot meet null. For
        // example, JSON holding only results and totalCount leaves the mask at 0xfffffffd and
        // takes the else branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            StrideCollection(
                results = results ?: throw Util.missingProperty("results", "results", reader),
                totalCount = totalCount,
                paginationParams = paginationParams as PaginationParams
            )
        } else {
            // The constructor takes the three fields, the mask and a marker, and for each bit
            // still set it ignores the value passed, so a null paginationParams becomes
            // PaginationParams(). It is looked up once and kept in the volatile field.
            val localConstructor = this.constructorRef
                ?: (StrideCollection::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, PaginationParams::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<StrideCollection<T>>).also { this.constructorRef = it }
            localConstructor.newInstance(
                results ?: throw Util.missingProperty("results", "results", reader),
                totalCount,
                paginationParams,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StrideCollection<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three fields are written every time, even when they hold their default values.
        writer.beginObject()
        writer.name("results")
        listOfTLocalEntityAdapter.toJson(writer, value_.results)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("paginationParams")
        paginationParamsAdapter.toJson(writer, value_.paginationParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StrideCollection)"
}
