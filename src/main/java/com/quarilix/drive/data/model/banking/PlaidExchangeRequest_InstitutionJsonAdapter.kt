/*
 * Converts an Institution to and from a JSON object with the string fields id and name, the
 * innermost level of the exchange request body. Both fields share one String adapter, unknown keys
 * are skipped, and the Institution is built only once the whole object has been read.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidExchangeRequest_InstitutionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidExchangeRequest.Institution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaidExchangeRequest.Institution"})"

  override fun fromJson(reader: JsonReader): PlaidExchangeRequest.Institution {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"x"} arrives here with name still null and throws missingProperty for
    // name, while {"id":"x","name":null} has already failed inside the loop with unexpectedNull.
    return PlaidExchangeRequest.Institution(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null Institution is rejected rather than written as JSON null; wrapping the adapter with
   * nullSafe() is what allows null.
   */
  override fun toJson(writer: JsonWriter, value_: PlaidExchangeRequest.Institution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
