/*
 * Reads and writes JwtResponse as a JSON object with the required jwt string. Unknown keys are
 * skipped. Since jwt has no default, no mask or reflective constructor is needed.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JwtResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JwtResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jwt")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JwtResponse").append(')') }

  override fun fromJson(reader: JsonReader): JwtResponse {
    var jwt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, and a missing key throws missingProperty
        // after endObject, so both fail with a JSON data error.
        0 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JwtResponse(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JwtResponse?) {
    // Null must be handled by wrapping this adapter with nullSafe before it reaches this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }
}
