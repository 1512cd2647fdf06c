/*
 * Reads and writes MarkTransactionsReviewedRequest as a JSON object with a single "ids" array, and
 * hands the list itself to a List<String> adapter obtained from Moshi. fromJson scans the object's
 * names, skips any it does not know, and throws if ids is null or absent. toJson rejects a null
 * request and otherwise writes just the one field.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MarkTransactionsReviewedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkTransactionsReviewedRequest>() {
    /**
     * selectName returns index 0 of this list when it meets "ids", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, String::class.java),
            emptySet(), "ids")

    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("MarkTransactionsReviewedRequest").append(')') }

    public override fun fromJson(reader: JsonReader): MarkTransactionsReviewedRequest {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ids throws rather than being stored. A repeated "ids" key
                // overwrites the earlier value, so the last one wins.
                0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkTransactionsReviewedRequest(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MarkTransactionsReviewedRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
