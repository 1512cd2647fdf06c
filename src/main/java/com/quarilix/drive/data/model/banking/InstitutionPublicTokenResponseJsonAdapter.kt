/*
 * Reads and writes InstitutionPublicTokenResponse as a JSON object with one required public_token
 * string; any other keys are skipped on read.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstitutionPublicTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstitutionPublicTokenResponse>() {
    /**
     * Holds the single key, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "publicToken")

    override fun fromJson(reader: JsonReader): InstitutionPublicTokenResponse {
        var publicToken: String? = null
        // beginObject throws if the next token is not an object, so arrays or bare strings are
        // rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A public_token that is present but null fails here, while a missing key fails
                // after endObject; if the key repeats, the last value wins.
                0 -> publicToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("publicToken", "public_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstitutionPublicTokenResponse(
            publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstitutionPublicTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_token")
        stringAdapter.toJson(writer, value_.publicToken)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(InstitutionPublicTokenResponse); 52 is only the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("InstitutionPublicTokenResponse")
        append(')')
    }
}
