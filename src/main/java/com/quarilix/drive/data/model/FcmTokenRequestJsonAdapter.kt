/*
 * Reads and writes FcmTokenRequest as a JSON object with the keys token and deviceId, both
 * required non-null strings. fromJson collects the two values in locals, skipping unknown keys,
 * and builds the object only after the closing brace. toJson writes both keys in the same order.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated class FcmTokenRequestJsonAdapter. Should not be modified.
 */
public class FcmTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FcmTokenRequest>() {
    /**
     * Index 0 is token and 1 is deviceId, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token" , "deviceId")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    public override fun fromJson(reader: JsonReader): FcmTokenRequest {
        var token: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value fails here at once; a key that never appears is
                    // caught later by missingProperty, so the two cases give different messages.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so an absent key is reported only once the whole object
        // is read; e.g. an object with only token fails on deviceId.
        return FcmTokenRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FcmTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)

        writer.endObject()
    }

    /**
     * 37 is 21 characters for GeneratedJsonAdapter(, 15 for FcmTokenRequest and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FcmTokenRequest").append(')')
    }
}
