/*
 * Converts PerksRemoteResponse to and from a JSON object whose only mapped key is offers, with a
 * Moshi list adapter for the deals. There is no required field and no defaults handling, so the
 * constructor is always called directly.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PerksRemoteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PerksRemoteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offers")

  private val nullableListOfDealAdapter: JsonAdapter<List<Deal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Deal::class.java), emptySet(),
      "deals")

  override fun fromJson(reader: JsonReader): PerksRemoteResponse {
    var deals: List<Deal>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing offers key or a JSON null both leave deals null; if the key repeats, the last
        // value wins.
        0 -> deals = nullableListOfDealAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PerksRemoteResponse(
        deals = deals
    )
  }

  override fun toJson(writer: JsonWriter, value: PerksRemoteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offers")
    // A null list is emitted or dropped according to the writer's serializeNulls setting.
    nullableListOfDealAdapter.toJson(writer, value.deals)
    writer.endObject()
  }

  /**
   * Capacity 41 is the 21-character prefix plus the 19-character type name plus the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PerksRemoteResponse").append(')') }
}
