/*
 * Reads and writes TaxEstimationResponse as JSON with Moshi, delegating the estimations to a
 * List<TaxEstimation> adapter. Unlike the links adapter, this one treats results as required.
 * fromJson throws JsonDataException when the key is missing or its value is null, so it never
 * needs a defaults-constructor path.
 */
package com.quarilix.drive.data.model.tax.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaxEstimationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxEstimationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfTaxEstimationAdapter: JsonAdapter<List<TaxEstimation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaxEstimation::class.java), emptySet(), "results")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TaxEstimationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxEstimationResponse {
        // Stays null until the key is read. If 'results' appears twice, the last value wins.
        var results: List<TaxEstimation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipValue()
                }
                // An explicit JSON null, as in {"results":null}, fails here.
                0 -> results =
                    listOfTaxEstimationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "results", "results", reader
                    )
            }
        }
        reader.endObject()
        // A missing key, as in {}, fails here instead.
        return TaxEstimationResponse(
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxEstimationResponse?) {
        // Null values are rejected outright. Callers must wrap the adapter with nullSafe() to
        // write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfTaxEstimationAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
