/*
 * Converts ProfessionsRequest to and from JSON, passing the single list to a Moshi list-of-Int
 * adapter. fromJson skips unknown keys and throws through Util both when the key holds null and
 * when it never appears. As a result, the non-null property is always set from the JSON.
 */
package com.quarilix.drive.data.model.profession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProfessionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("professions")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "professions")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfessionsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfessionsRequest {
    var professions: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once, naming the key, instead of leaving the variable null and
          // being reported later as missing. If the key repeats, the last value wins.
          professions = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professions",
              "professions", reader)
        }
      }
    }
    reader.endObject()
    // This point is reached only after the whole object has been consumed, so absence can be
    // judged here.
    return ProfessionsRequest(
        professions = professions ?: throw Util.missingProperty("professions", "professions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfessionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professions")
    listOfIntAdapter.toJson(writer, value_.professions)
    writer.endObject()
  }
}
