package com.quarilix.drive.data.model.profession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProfessionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.a("professions")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.f(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "professions")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfessionsRequest").append(')')
  }

  /**
   * The sole parameter has no default, so no mask is tracked and the primary constructor is always
   * used.
   */
  override fun fromJson(reader: JsonReader): ProfessionsRequest {
    var professions: List<Int>? = null
    reader.b()
    while (reader.i()) {
      when (reader.n0(options)) {
        -1 -> {
          reader.u0()
          reader.w0()
        }
        0 -> {
          // An explicit null throws here instead of being stored.
          professions = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professions",
              "professions", reader)
        }
      }
    }
    reader.g()
    // A missing key leaves professions null and throws once the object is read.
    return ProfessionsRequest(
        professions = professions ?: throw Util.missingProperty("professions", "professions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfessionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("professions")
    listOfIntAdapter.toJson(writer, value_.professions)
    writer.h()
  }
}
