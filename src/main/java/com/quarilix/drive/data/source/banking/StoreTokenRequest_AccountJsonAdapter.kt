/*
 * Reads and writes StoreTokenRequest.Account as a JSON object with five string properties. All
 * five go through one String adapter obtained from Moshi at construction. fromJson walks the
 * object's keys in any order, skips unknown keys and builds the Account only after endObject. Each
 * property must be present and non-null. toJson writes the properties in the fixed order name, id,
 * mask, type, subType.
 */
package com.quarilix.drive.data.source.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StoreTokenRequest_AccountJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreTokenRequest.Account>() {

    /**
     * The position in this list is the index that selectName returns and that the when branches in
     * fromJson expect. For example, mask is at index 2 and subType is at index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "mask", "type",
            "subType")

    /**
     * The single adapter handles every field. "name" is only the field name passed along for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): StoreTokenRequest.Account {
        // A local still null after the loop marks a key that never appeared. A repeated key keeps
        // its last value.
        var name: String? = null
        var id: String? = null
        var mask: String? = null
        var type: String? = null
        var subType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null value fails here immediately with
                    // unexpectedNull. This is different from a missing key, which fails later with
                    // missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    mask = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mask", "mask", reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                4 -> {
                    subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType", "subType", reader)
                }
                -1 -> {
                    // For a name outside options, the key and its complete value are skipped. For
                    // example, {"extra":[1,2]} leaves the five fields unaffected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor order, so the first missing property in that order,
        // starting with name, is the one reported.
        return StoreTokenRequest.Account(name ?: throw Util.missingProperty("name", "name", reader),
                id ?: throw Util.missingProperty("id", "id", reader), mask ?:
                throw Util.missingProperty("mask", "mask", reader), type ?:
                throw Util.missingProperty("type", "type", reader), subType ?:
                throw Util.missingProperty("subType", "subType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StoreTokenRequest.Account?) {
        if (value_ == null) {
            // Null input is refused, so callers writing a nullable Account must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("mask")
        stringAdapter.toJson(writer, value_.mask)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subType")
        stringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 equals 21 characters for "GeneratedJsonAdapter(", plus 25 for
        // "StoreTokenRequest.Account", plus 1 for ")".
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("StoreTokenRequest.Account").append(')')
        }
    }
}
