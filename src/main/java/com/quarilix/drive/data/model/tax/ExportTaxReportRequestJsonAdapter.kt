/*
 * Converts ExportTaxReportRequest to and from a JSON object with Moshi's streaming reader and
 * writer, sending all four fields through one String adapter. fromJson matches each key against a
 * prebuilt options table and keeps each value in a nullable local. It builds the object only after
 * the closing brace, so key order in the input does not matter. Both directions map email to
 * requestedRecipient.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExportTaxReportRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExportTaxReportRequest>() {

    /**
     * selectName returns the index in this list, 0 for startDate through 3 for requestedRecipient,
     * which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startDate",
        "endDate",
        "timeZone",
        "requestedRecipient"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): ExportTaxReportRequest {
        reader.beginObject()

        var startDate: String? = null
        var endDate: String? = null
        var timeZone: String? = null
        var email: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1; skipping both its name and its value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once, before the missing-key check at the end.
                0 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                2 -> timeZone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)
                // The error names both the Kotlin property email and the JSON key
                // requestedRecipient.
                3 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "requestedRecipient", reader)
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and throws here; a repeated key just
        // overwrites the earlier value.
        return ExportTaxReportRequest(
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader),
            timeZone = timeZone
                ?: throw Util.missingProperty("timeZone", "timeZone", reader),
            email = email
                ?: throw Util.missingProperty("email", "requestedRecipient", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ExportTaxReportRequest?) {
        // Null is refused; wrapping the adapter with nullSafe writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("requestedRecipient")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(ExportTaxReportRequest); the literal's length only presizes the
     * builder.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ExportTaxReportRequest)".length.let { length ->
        StringBuilder(length).append("GeneratedJsonAdapter(").append("ExportTaxReportRequest").append(')').toString()
    }
}
