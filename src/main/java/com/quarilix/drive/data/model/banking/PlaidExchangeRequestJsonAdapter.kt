/*
 * Reads and writes the exchange request as a JSON object with the keys public_token and metadata.
 * fromJson accepts the keys in any order, holding each known value in a nullable local, and builds
 * the request only after endObject. toJson always writes public_token first and metadata second.
 * The nested object goes through the adapter Moshi returns for Metadata.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidExchangeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidExchangeRequest>() {
  /**
   * selectName maps public_token to 0, metadata to 1 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_token", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicToken")

  private val metadataAdapter: JsonAdapter<PlaidExchangeRequest.Metadata> =
      moshi.adapter(PlaidExchangeRequest.Metadata::class.java, emptySet(), "metadata")

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaidExchangeRequest"})"

  override fun fromJson(reader: JsonReader): PlaidExchangeRequest {
    var publicToken: String? = null
    var metadata: PlaidExchangeRequest.Metadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken",
              "public_token", reader)
        }
        1 -> {
          metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws missingProperty here, while an explicit JSON
    // null has already thrown unexpectedNull inside the loop; a repeated key keeps its last value.
    return PlaidExchangeRequest(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token",
            reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidExchangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_token")
    stringAdapter.toJson(writer, value_.publicToken)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
