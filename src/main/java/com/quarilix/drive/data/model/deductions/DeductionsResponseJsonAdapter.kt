/*
 * Converts DeductionsResponse to and from JSON with Moshi. It delegates the count to a nullable
 * Int adapter and the results array to a List<Deduction> adapter. fromJson tracks which of the two
 * keys appeared in mask0 and chooses between the primary constructor and a cached default-argument
 * constructor. toJson always writes both keys.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeductionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeductionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

    /**
     * Types.newParameterizedType builds the List<Deduction> type so Moshi can supply a collection
     * adapter whose elements go through the Deduction adapter registered with this Moshi.
     */
    private val nullableListOfDeductionAdapter: JsonAdapter<List<Deduction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deduction::class.java),
        emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<DeductionsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeductionsResponse)"

    override fun fromJson(reader: JsonReader): DeductionsResponse {
        var totalCount: Int? = null
        var results: List<Deduction>? = null
        // Bit 0 is cleared when totalCount is read and bit 1 when results is read, including
        // explicit JSON nulls. Unknown keys leave the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    results = nullableListOfDeductionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both keys appeared. With only {"totalCount":3}, mask0 ends as
        // 0xFFFFFFFE and bit 1 stays set, so the reflective path lets results take its declared
        // default of null.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return DeductionsResponse(
                totalCount = totalCount,
                results = results
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<DeductionsResponse>? = this.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the two declared parameters, then the Int
                // default mask and the DefaultConstructorMarker, which is passed as null below.
                localConstructor = DeductionsResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                totalCount,
                results,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeductionsResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.name("results")
        nullableListOfDeductionAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
