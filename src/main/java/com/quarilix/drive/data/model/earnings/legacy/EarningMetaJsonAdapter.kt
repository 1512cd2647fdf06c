/*
 * Reads and writes EarningMeta JSON with Moshi, using one date adapter for both fields. Both
 * fields are required. An explicit null throws as soon as it is read, and a missing key throws
 * once the object is closed. No mask or reflection is needed, because EarningMeta has no default
 * values.
 */
package com.quarilix.drive.data.model.earnings.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate

internal class EarningMetaJsonAdapter(moshi: Moshi) : JsonAdapter<EarningMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")

  /**
   * The adapter's type is non-null, so fromJson checks each result for null itself.
   */
  private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> =
      moshi.adapter(StrideLocalDate::class.java, emptySet(), "startDate")

  override fun fromJson(reader: JsonReader): EarningMeta {
    var startDate: StrideLocalDate? = null
    var endDate: StrideLocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped, so extra fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws right away instead of leaving startDate unset; a repeated key keeps
        // the last value read.
        0 -> startDate = strideLocalDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        1 -> endDate = strideLocalDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
      }
    }
    // The check for missing keys runs only after the whole object has been consumed.
    reader.endObject()
    return EarningMeta(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    strideLocalDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    strideLocalDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  /**
   * The capacity of 33 is 21 for "GeneratedJsonAdapter(", 11 for "EarningMeta" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("EarningMeta").append(')')
  }
}
