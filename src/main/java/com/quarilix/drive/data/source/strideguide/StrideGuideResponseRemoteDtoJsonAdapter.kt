/*
 * Reads and writes StrideGuideResponseRemoteDto as a JSON object without reflection, matching key
 * names against a prebuilt options table and passing each value to a shared String adapter.
 * Parsing rejects null values and absent keys and ignores unknown keys, while writing always emits
 * both fields.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [StrideGuideResponseRemoteDto].
 */
class StrideGuideResponseRemoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StrideGuideResponseRemoteDto>() {
    /**
     * The order of names here sets the indices that fromJson checks: 0 is id and 1 is
     * responsePrompt.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    init {
        options = JsonReader.Options.of("id", "responsePrompt")
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")
    }

    override fun fromJson(reader: JsonReader): StrideGuideResponseRemoteDto {
        reader.beginObject()
        var id: String? = null
        var responsePrompt: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so unknown keys and their values are
            // skipped; if a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while a key that is missing altogether is
                // caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 -> responsePrompt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "responsePrompt",
                        "responsePrompt",
                        reader
                    )
            }
        }
        reader.endObject()
        // For example, {"id":"a"} ends the loop with responsePrompt still null, so missingProperty
        // is thrown for it.
        return StrideGuideResponseRemoteDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            responsePrompt = responsePrompt ?: throw Util.missingProperty(
                "responsePrompt",
                "responsePrompt", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StrideGuideResponseRemoteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("responsePrompt")
        stringAdapter.toJson(writer, value_.responsePrompt)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(").append("StrideGuideResponseRemoteDto").append(')') }
    }
}
