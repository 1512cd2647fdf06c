/*
 * Converts DeductionsSummary.Mileage to and from a JSON object with the keys totalCount,
 * totalDeductions and totalMiles. fromJson clears one mask bit for each key it reads. When all
 * three keys are present it builds the object directly. Otherwise it passes the mask to the Kotlin
 * defaults constructor, which it finds once by reflection and caches in constructorRef for later
 * calls.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class DeductionsSummary_MileageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeductionsSummary.Mileage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount",
        "totalDeductions", "totalMiles")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalCount")

    /**
     * This one Float adapter serves both totalDeductions and totalMiles.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "totalDeductions")

    @Volatile
    private var constructorRef: Constructor<DeductionsSummary.Mileage>? = null

    /**
     * 47 is the exact length of the result: 21 characters of prefix, 25 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DeductionsSummary.Mileage").append(')') }

    override fun fromJson(reader: JsonReader): DeductionsSummary.Mileage {
        // Copied into a local so the volatile field is read only once per call.
        var localConstructor: Constructor<DeductionsSummary.Mileage>? = constructorRef
        var totalCount: Int = 0
        var totalDeductions: Float = 0f
        var totalMiles: Float = 0f
        // Bits 0, 1 and 2 belong to totalCount, totalDeductions and totalMiles. Reading a key
        // clears its bit, and any bit still set afterwards selects that parameter's default.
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
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "totalCount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalDeductions = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDeductions", "totalDeductions", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A null value throws for every key. A duplicate key keeps the last value,
                    // because clearing a bit twice changes nothing.
                    totalMiles = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMiles",
                        "totalMiles", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xfffffff8. For example, JSON with only totalCount and
        // totalMiles yields 0xfffffffa, so bit 1 stays set and totalDeductions falls back to 0f.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke the constructor.
            return DeductionsSummary.Mileage(
                totalCount = totalCount,
                totalDeductions = totalDeductions,
                totalMiles = totalMiles
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor = localConstructor ?:
            DeductionsSummary.Mileage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null argument fills the DefaultConstructorMarker slot of the defaults
            // constructor.
            return constructor.newInstance(
                totalCount,
                totalDeductions,
                totalMiles,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeductionsSummary.Mileage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("totalDeductions")
        floatAdapter.toJson(writer, value_.totalDeductions)
        writer.name("totalMiles")
        floatAdapter.toJson(writer, value_.totalMiles)
        writer.endObject()
    }
}
