/*
 * Converts TaxEstimation values to and from JSON objects using Moshi. Three delegate adapters,
 * built once from the given Moshi instance, read and write the field values. fromJson fills six
 * nullable locals while scanning keys, then requires all six before building the object. toJson
 * writes the same six keys in a fixed order. Unknown keys are skipped, so extra fields in the
 * input don't stop parsing.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate

class TaxEstimationJsonAdapter(moshi: Moshi) : JsonAdapter<TaxEstimation>() {
    /**
     * The position of each key here is the number that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "totalEarnings",
          "totalDeductions", "estimatedTaxes", "deductionsCount")

    /**
     * One date adapter serves both start and end, and the float adapter below is likewise shared
     * by all three money fields; the last argument is only the property name handed to Moshi.
     */
    private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> = moshi.adapter(
          StrideLocalDate::class.java, emptySet(), "start")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
          emptySet(), "totalEarnings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
          emptySet(), "deductionsCount")

    /**
     * Keys may arrive in any order; if a key repeats, the last value wins because each branch
     * simply overwrites its local.
     */
    public override fun fromJson(reader: JsonReader): TaxEstimation {
        var start: StrideLocalDate? = null
        var end: StrideLocalDate? = null
        var totalEarnings: Float? = null
        var totalDeductions: Float? = null
        var estimatedTaxes: Float? = null
        var deductionsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, nested or not, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = strideLocalDateAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than treated as absent, so
                    // {"start": null} fails with an unexpected-null error even though the key is
                    // present.
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                }
                1 -> {
                    end = strideLocalDateAdapter.fromJson(reader)
                    if (end == null) {
                        throw Util.unexpectedNull("end", "end", reader)
                    }
                }
                2 -> {
                    totalEarnings = floatAdapter.fromJson(reader)
                    if (totalEarnings == null) {
                        throw Util.unexpectedNull("totalEarnings", "totalEarnings", reader)
                    }
                }
                3 -> {
                    totalDeductions = floatAdapter.fromJson(reader)
                    if (totalDeductions == null) {
                        throw Util.unexpectedNull("totalDeductions", "totalDeductions", reader)
                    }
                }
                4 -> {
                    estimatedTaxes = floatAdapter.fromJson(reader)
                    if (estimatedTaxes == null) {
                        throw Util.unexpectedNull("estimatedTaxes", "estimatedTaxes", reader)
                    }
                }
                5 -> {
                    deductionsCount = intAdapter.fromJson(reader)
                    if (deductionsCount == null) {
                        throw Util.unexpectedNull("deductionsCount", "deductionsCount", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so only the first absent key is reported; an
        // object holding just start and end fails on totalEarnings.
        if (start == null) {
            throw Util.missingProperty("start", "start", reader)
        }
        if (end == null) {
            throw Util.missingProperty("end", "end", reader)
        }
        if (totalEarnings == null) {
            throw Util.missingProperty("totalEarnings", "totalEarnings", reader)
        }
        if (totalDeductions == null) {
            throw Util.missingProperty("totalDeductions", "totalDeductions", reader)
        }
        if (estimatedTaxes == null) {
            throw Util.missingProperty("estimatedTaxes", "estimatedTaxes", reader)
        }
        if (deductionsCount == null) {
            throw Util.missingProperty("deductionsCount", "deductionsCount", reader)
        }
        return TaxEstimation(
            start = start,
            end = end,
            totalEarnings = totalEarnings,
            totalDeductions = totalDeductions,
            estimatedTaxes = estimatedTaxes,
            deductionsCount = deductionsCount
        )
    }

    /**
     * Every call writes all six keys in the order below. A null value throws, so callers that need
     * null written must wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: TaxEstimation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        strideLocalDateAdapter.toJson(writer, value_.start)
        writer.name("end")
        strideLocalDateAdapter.toJson(writer, value_.end)
        writer.name("totalEarnings")
        floatAdapter.toJson(writer, value_.totalEarnings)
        writer.name("totalDeductions")
        floatAdapter.toJson(writer, value_.totalDeductions)
        writer.name("estimatedTaxes")
        floatAdapter.toJson(writer, value_.estimatedTaxes)
        writer.name("deductionsCount")
        intAdapter.toJson(writer, value_.deductionsCount)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length: 21 characters for the prefix with its parenthesis,
     * 13 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TaxEstimation").append(')')
    }
}
