/*
 * Converts TaxPeriod values to and from JSON objects using Moshi. fromJson scans the object's keys
 * into four nullable locals, dropping any key it doesn't know. After the object closes, it
 * requires every field before calling the TaxPeriod constructor. toJson writes the four keys in
 * the same order as the options list, using string, float and date adapters created once per
 * adapter instance.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate

class TaxPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<TaxPeriod>() {
    /**
     * selectName returns the position in this list, 0 to 3, and the branches in fromJson depend on
     * exactly that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "standardMileageRate",
          "startDate", "endDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "id")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
          emptySet(), "standardMileageRate")

    /**
     * Both startDate and endDate go through this single adapter instance.
     */
    private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> = moshi.adapter(
          StrideLocalDate::class.java, emptySet(), "startDate")

    /**
     * The keys may arrive in any order, and a repeated key keeps its last value. The result is
     * built only after endObject has consumed the closing brace.
     */
    public override fun fromJson(reader: JsonReader): TaxPeriod {
        var id: String? = null
        var standardMileageRate: Float? = null
        var startDate: StrideLocalDate? = null
        var endDate: StrideLocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is unknown, so both the name and its value are skipped to keep the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present key with a JSON null value is an error here, separate from the
                    // missing-key error raised after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    standardMileageRate = floatAdapter.fromJson(reader)
                    if (standardMileageRate == null) {
                        throw Util.unexpectedNull("standardMileageRate", "standardMileageRate", reader)
                    }
                }
                2 -> {
                    startDate = strideLocalDateAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                }
                3 -> {
                    endDate = strideLocalDateAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The first absent field in declaration order decides the error: input with only startDate
        // and endDate reports id, not standardMileageRate.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (standardMileageRate == null) {
            throw Util.missingProperty("standardMileageRate", "standardMileageRate", reader)
        }
        if (startDate == null) {
            throw Util.missingProperty("startDate", "startDate", reader)
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader)
        }
        return TaxPeriod(
            id = id,
            standardMileageRate = standardMileageRate,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * Null input throws instead of writing JSON null; the nullSafe wrapper is the route for
     * nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: TaxPeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("standardMileageRate")
        floatAdapter.toJson(writer, value_.standardMileageRate)
        writer.name("startDate")
        strideLocalDateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        strideLocalDateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    /**
     * 31 matches the output length exactly: 21 characters of prefix, 9 for TaxPeriod and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TaxPeriod").append(')')
    }
}
