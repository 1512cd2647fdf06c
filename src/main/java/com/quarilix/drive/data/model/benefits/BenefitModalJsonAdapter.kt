/*
 * Reads and writes BenefitModal JSON objects through one shared String adapter. fromJson collects
 * the four keys into nullable locals as they stream past. It checks for absent keys only after
 * endObject, so the order of keys in the input does not matter. toJson writes the same four keys
 * in a fixed order.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitModalJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitModal>() {
    /**
     * selectName returns the index in this list, and that index picks the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "accept_text", "deny_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "modalTitle")

    override fun fromJson(reader: JsonReader): BenefitModal {
        reader.beginObject()

        var modalTitle_: String? = null
        var modalDescription_: String? = null
        var acceptText_: String? = null
        var denyText_: String? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull at once, while an absent key is
                    // reported by missingProperty only after the object ends.
                    modalTitle_ = this.stringAdapter.fromJson(reader)
                    if (modalTitle_ == null) {
                        throw Util.unexpectedNull("modalTitle", "title", reader)
                    }
                }
                1 -> {
                    modalDescription_ = this.stringAdapter.fromJson(reader)
                    if (modalDescription_ == null) {
                        throw Util.unexpectedNull("modalDescription", "description", reader)
                    }
                }
                2 -> {
                    acceptText_ = this.stringAdapter.fromJson(reader)
                    if (acceptText_ == null) {
                        throw Util.unexpectedNull("acceptText", "accept_text", reader)
                    }
                }
                3 -> {
                    denyText_ = this.stringAdapter.fromJson(reader)
                    if (denyText_ == null) {
                        throw Util.unexpectedNull("denyText", "deny_text", reader)
                    }
                }
            }
        }
        reader.endObject()

        // No property has a default, so any absent key fails the parse. With several keys missing,
        // only the first in this order is reported; for example, an object holding just deny_text
        // fails on title.
        val modalTitleNonNull_ = modalTitle_ ?: throw Util.missingProperty("modalTitle", "title", reader)
        val modalDescriptionNonNull_ = modalDescription_ ?: throw Util.missingProperty("modalDescription", "description", reader)
        val acceptTextNonNull_ = acceptText_ ?: throw Util.missingProperty("acceptText", "accept_text", reader)
        val denyTextNonNull_ = denyText_ ?: throw Util.missingProperty("denyText", "deny_text", reader)

        return BenefitModal(
            modalTitleNonNull_,
            modalDescriptionNonNull_,
            acceptTextNonNull_,
            denyTextNonNull_
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitModal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all four name/value pairs always appear in the output.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.modalTitle)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.modalDescription)
        writer.name("accept_text")
        this.stringAdapter.toJson(writer, value_.acceptText)
        writer.name("deny_text")
        this.stringAdapter.toJson(writer, value_.denyText)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 matches GeneratedJsonAdapter(BenefitModal): 21 + 12 + 1 characters.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("BenefitModal").append(')')
        return sb.toString()
    }
}
