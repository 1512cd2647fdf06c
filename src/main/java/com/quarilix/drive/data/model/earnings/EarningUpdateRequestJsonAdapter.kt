/*
 * Reads and writes EarningUpdateRequest as a JSON object with the single key amount, passing the
 * number to Moshi's Float adapter. fromJson skips unknown keys, and it rejects both a null amount
 * and an object without that key. toJson writes only that key.
 */
package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class EarningUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "amount")

    /**
     * The capacity of 42 is 21 characters for the prefix, 20 for EarningUpdateRequest and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EarningUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EarningUpdateRequest {
        var amount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If amount appears more than once, the last value wins.
                0 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with amount still null, so missingProperty throws.
        return EarningUpdateRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EarningUpdateRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
