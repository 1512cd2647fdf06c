/*
 * Maps LinkTokenResponse to a JSON object whose keys match the property names exactly, so it
 * expects camelCase keys such as linkToken, not snake_case. All four fields are required strings,
 * so one shared String adapter serves every field.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkTokenResponse>() {
    /**
     * This order fixes the indices 0 to 3 that fromJson branches on, and selectName matches names
     * exactly, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkToken", "expiration", "requestId",
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "linkToken")

    override fun fromJson(reader: JsonReader): LinkTokenResponse {
        var linkToken: String? = null
        var expiration: String? = null
        var requestId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field rejects an explicit null at once, but absence is checked only after
                // the object closes, so keys may come in any order and a repeated key keeps its
                // last value.
                0 -> linkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkToken",
                        "linkToken", reader)
                1 -> expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
                        "expiration", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
                        "requestId", reader)
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first missing field in declaration order is the one reported; for example, with
        // linkToken and status both absent, the error names linkToken.
        return LinkTokenResponse(
            linkToken = linkToken ?: throw Util.missingProperty("linkToken", "linkToken", reader),
            expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field in declaration order, whatever order the fields were read in.
        writer.beginObject()
        writer.name("linkToken")
        stringAdapter.toJson(writer, value_.linkToken)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(LinkTokenResponse); 39 only presizes the builder.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LinkTokenResponse")
        append(')')
    }
}
