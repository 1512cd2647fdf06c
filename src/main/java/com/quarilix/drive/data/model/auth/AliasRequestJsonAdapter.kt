/*
 * Converts AliasRequest to and from a JSON object whose only recognized key is is_aliased, handing
 * the boolean itself to a Moshi adapter for nullable Boolean. Reading builds the object only after
 * the closing brace, and writing always emits that single key.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AliasRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AliasRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_aliased")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAliased")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AliasRequest").append(')') }

  override fun fromJson(reader: JsonReader): AliasRequest {
    var isAliased: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave isAliased null, and a repeated key keeps
        // the last value read.
        0 -> isAliased = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AliasRequest(
        isAliased = isAliased
    )
  }

  override fun toJson(writer: JsonWriter, value_: AliasRequest?) {
    if (value_ == null) {
      // Null input is rejected here, so callers must wrap the adapter with nullSafe to handle null
      // before this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_aliased")
    nullableBooleanAdapter.toJson(writer, value_.isAliased)
    writer.endObject()
  }
}
