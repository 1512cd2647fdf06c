/*
 * Converts MileageListResponse to and from a JSON object with the keys totalCount and results,
 * handing each value to an adapter taken from the given Moshi. fromJson records in a bit mask
 * which keys it saw. When both keys appear, it calls the primary constructor. Otherwise it passes
 * the mask to the synthetic defaults constructor, which it looks up once by reflection and then
 * caches. A JSON null for either key throws instead of falling back to the default.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MileageListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MileageListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount",
      "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val listOfLegacyMileageAdapter: JsonAdapter<List<LegacyMileage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyMileage::class.java),
      emptySet(), "results")

  /**
   * Whichever thread first needs the defaults constructor writes this field; if two threads race,
   * the lookup is simply repeated.
   */
  @Volatile
  private var constructorRef: Constructor<MileageListResponse>? = null

  override fun fromJson(reader: JsonReader): MileageListResponse {
    // Each set bit marks a parameter that has not been read yet: bit 0 is totalCount and bit 1 is
    // results.
    var mask0 = -1
    var totalCount: Int? = 0
    var results: List<LegacyMileage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "totalCount", reader)
          // Clears bit 0, so a mask of -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          results = listOfLegacyMileageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
              "results", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and ignored so that reading continues past them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when both low bits were cleared. For example, a body with
    // only totalCount leaves 0xfffffffd and falls through to the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return MileageListResponse(
          totalCount = totalCount!!,
          results = results!!
      )
    }
    // The defaults constructor takes both values, then the mask, then a marker. Each set mask bit
    // makes it use the declared default in place of the zero or null passed for that parameter.
    val localConstructor: Constructor<MileageListResponse> = this.constructorRef ?:
        MileageListResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        totalCount,
        results,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MileageListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("results")
    listOfLegacyMileageAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MileageListResponse").append(')') }
}
