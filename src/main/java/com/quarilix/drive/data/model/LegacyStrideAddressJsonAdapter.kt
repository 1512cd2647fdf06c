/*
 * Converts LegacyStrideAddress to and from a JSON object with Moshi, passing each field's value to
 * one shared String adapter. fromJson starts every field at an empty string, maps each key to a
 * field by its position in options, and builds the address once the object ends. toJson writes all
 * five keys in a fixed order.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LegacyStrideAddress. Unknown keys are skipped; absent keys read as empty
 * strings.
 */
class LegacyStrideAddressJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyStrideAddress>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "state",
      "zipCode", "country")

  /**
   * One String adapter serves all five fields, because they share the same type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LegacyStrideAddress").append(')') }

  override fun fromJson(reader: JsonReader): LegacyStrideAddress {
    var street = ""
    var city = ""
    var state = ""
    var zipCode = ""
    var country = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, unlike an absent key. For example, {"street":null} fails,
        // while {} gives an address of empty strings.
        0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        3 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode", reader)
        4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        -1 -> {
          // selectName returns -1 for a name not in options. Both the name and its value must be
          // skipped before the loop reads the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegacyStrideAddress(street = street, city = city, state = state, zipCode = zipCode,
        country = country)
  }

  override fun toJson(writer: JsonWriter, value_: LegacyStrideAddress?) {
    // A null address is refused rather than written as JSON null. Writing nullable values needs
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
