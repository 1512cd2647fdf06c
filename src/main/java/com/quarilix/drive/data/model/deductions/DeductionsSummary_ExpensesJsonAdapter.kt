/*
 * Converts DeductionsSummary.Expenses to and from a JSON object with the keys totalCount and
 * totalDeductions, using Moshi's Int and Float adapters. fromJson marks each key it reads in a bit
 * mask. When both keys are present it calls the constructor directly. Otherwise the mask goes to
 * the Kotlin defaults constructor, which is found by reflection when first needed and kept in
 * constructorRef.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class DeductionsSummary_ExpensesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeductionsSummary.Expenses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount",
        "totalDeductions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalCount")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "totalDeductions")

    @Volatile
    private var constructorRef: Constructor<DeductionsSummary.Expenses>? = null

    /**
     * 48 matches the length of the result: 21 characters of prefix, 26 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DeductionsSummary.Expenses").append(')')
            }

    override fun fromJson(reader: JsonReader): DeductionsSummary.Expenses {
        var localConstructor: Constructor<DeductionsSummary.Expenses>? = constructorRef
        var totalCount: Int = 0
        var totalDeductions: Float = 0f
        // totalCount clears bit 0 and totalDeductions clears bit 1; any bit left set tells the
        // defaults constructor to use that parameter's default.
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
                    // A JSON null is an error here even though the property has a default; only an
                    // absent key gets the default.
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "totalCount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalDeductions = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDeductions", "totalDeductions", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. If only totalCount arrives, the mask is 0xfffffffe
        // and bit 1 stays set, so the defaults constructor sets totalDeductions to 0f whatever
        // local is passed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, invoke the constructor.
            return DeductionsSummary.Expenses(
                totalCount = totalCount,
                totalDeductions = totalDeductions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor = localConstructor ?:
            DeductionsSummary.Expenses::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return constructor.newInstance(
                totalCount,
                totalDeductions,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, so decoding this output again takes the direct-constructor
     * path.
     */
    override fun toJson(writer: JsonWriter, value_: DeductionsSummary.Expenses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("totalDeductions")
        floatAdapter.toJson(writer, value_.totalDeductions)
        writer.endObject()
    }
}
