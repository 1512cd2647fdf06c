/*
 * Converts Earning to and from a JSON object with the keys id, date, amount and range, passing
 * each value to an adapter obtained from the Moshi instance. fromJson accepts the keys in any
 * order and fills four nullable locals. It builds the Earning only after the object is closed.
 * toJson always writes the four keys in the same fixed order.
 */
package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate

@Suppress("unused")
class EarningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Earning>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "amount", "range")

    /**
     * This one String adapter is used for both id and range.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> =
        moshi.adapter(StrideLocalDate::class.java, emptySet(), "date")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "amount")

    /**
     * The capacity of 29 is 21 characters for the prefix, 7 for Earning and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Earning").append(')')
    }

    override fun fromJson(reader: JsonReader): Earning {
        var id: String? = null
        var date: StrideLocalDate? = null
        var amount: Float? = null
        var range: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value. An explicit JSON null throws
            // unexpectedNull instead of being treated as absent.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> date = strideLocalDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader
                )
                2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                3 -> range = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "range",
                    "range",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and missingProperty then throws; for
        // example, {"id":"a","amount":1} fails on date.
        return Earning(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            range = range ?: throw Util.missingProperty("range", "range", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Earning?
    ) {
        // The parameter is nullable only to match JsonAdapter; a null value is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("date")
        strideLocalDateAdapter.toJson(writer, value_.date)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("range")
        stringAdapter.toJson(writer, value_.range)
        writer.endObject()
    }
}
