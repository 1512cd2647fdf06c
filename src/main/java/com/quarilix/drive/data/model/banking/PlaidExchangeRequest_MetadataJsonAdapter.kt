/*
 * Converts the Metadata wrapper to and from a JSON object whose single key, institution, holds the
 * Institution object. Reading and writing hand the inner object to the adapter Moshi returns for
 * Institution, so this adapter only handles the surrounding braces and the one key.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidExchangeRequest_MetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidExchangeRequest.Metadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("institution")

  private val institutionAdapter: JsonAdapter<PlaidExchangeRequest.Institution> =
      moshi.adapter(PlaidExchangeRequest.Institution::class.java, emptySet(), "institution")

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaidExchangeRequest.Metadata"})"

  override fun fromJson(reader: JsonReader): PlaidExchangeRequest.Metadata {
    var institution: PlaidExchangeRequest.Institution? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than institution yields -1, and its whole value, including nested objects,
      // is skipped.
      when (reader.selectName(options)) {
        0 -> {
          institution = institutionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("institution", "institution", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no institution key, such as {}, throws missingProperty here.
    return PlaidExchangeRequest.Metadata(
        institution = institution ?: throw Util.missingProperty("institution", "institution", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidExchangeRequest.Metadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institution")
    institutionAdapter.toJson(writer, value_.institution)
    writer.endObject()
  }
}
