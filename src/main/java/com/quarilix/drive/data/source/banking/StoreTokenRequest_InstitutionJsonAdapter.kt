/*
 * Converts a StoreTokenRequest.Institution to and from a JSON object with two required string
 * fields, "name" and "id". fromJson reads every key through one shared String adapter and builds
 * the object only after the whole object is consumed; toJson writes both fields in a fixed order.
 */
package com.quarilix.drive.data.source.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreTokenRequest_InstitutionJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTokenRequest.Institution>() {
  /**
   * The order here sets the indexes used in fromJson: 0 is "name" and 1 is "id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): StoreTokenRequest.Institution {
    reader.beginObject()
    var name: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so an unknown field is skipped along
      // with its value instead of failing the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, but an absent key only throws later as a missing
        // property; if a key repeats, the last value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    return StoreTokenRequest.Institution(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreTokenRequest.Institution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StoreTokenRequest.Institution").append(')')
    }
}
