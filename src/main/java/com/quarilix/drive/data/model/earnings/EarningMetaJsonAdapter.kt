/*
 * Moshi adapter that reads and writes EarningMeta as a JSON object with startDate and endDate
 * keys, handing each date to the StrideLocalDate adapter taken from the Moshi instance. fromJson
 * walks the object's names, matching each by index against options and skipping unknown ones. It
 * builds the object only after the closing brace, so both dates must be present and non-null.
 * toJson always writes the two keys in the same order.
 */
package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate

class EarningMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningMeta>() {
    /**
     * Index 0 is startDate and 1 is endDate; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")
  private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> =
      moshi.adapter(StrideLocalDate::class.java, emptySet(), "startDate")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EarningMeta").append(')')
    }

  override fun fromJson(reader: JsonReader): EarningMeta {
    var startDate: StrideLocalDate? = null
    var endDate: StrideLocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startDate = strideLocalDateAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("startDate", "startDate", reader)
        }
        1 -> {
          endDate = strideLocalDateAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("endDate", "endDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, unlike a key holding JSON null, which
    // throws unexpectedNull while reading.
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
}
