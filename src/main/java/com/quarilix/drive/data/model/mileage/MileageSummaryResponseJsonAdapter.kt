/*
 * Reads and writes MileageSummaryResponse as a JSON object holding one "summaries" array. The list
 * is handled by a List<MileageSummaryItem> adapter requested from Moshi, which relies on whatever
 * adapter Moshi supplies for each item. fromJson skips unknown names and throws if "summaries" is
 * absent or null, while an empty array yields an empty list.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MileageSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MileageSummaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summaries")

  /**
   * Types.newParameterizedType keeps the element type, which a lookup by List::class.java alone
   * would lose to erasure.
   */
  private val listOfMileageSummaryItemAdapter: JsonAdapter<List<MileageSummaryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MileageSummaryItem::class.java), emptySet(),
      "summaries")

  public override fun fromJson(reader: JsonReader): MileageSummaryResponse {
    var summaries: List<MileageSummaryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summaries = listOfMileageSummaryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaries",
            "summaries", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} throws missingProperty here, after the whole object has been read.
    return MileageSummaryResponse(
        summaries = summaries ?: throw Util.missingProperty("summaries", "summaries", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MileageSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summaries")
    listOfMileageSummaryItemAdapter.toJson(writer, value_.summaries)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MileageSummaryResponse").append(')') }
}
