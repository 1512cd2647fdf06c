/*
 * Converts EarningsResponse to and from a JSON object with one "results" key, passing the list to
 * Moshi's List<Earning> adapter. fromJson reads the object, skips unknown keys and records in a
 * bit mask whether "results" appeared. toJson always writes "results", even when the list is null.
 */
package com.quarilix.drive.data.model.earnings.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_CONSTRUCTOR_KEYWORD")
public class EarningsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EarningsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val nullableListOfEarningAdapter: JsonAdapter<List<Earning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Earning::class.java), emptySet(),
      "results")

  @Volatile
  private var constructorRef: Constructor<EarningsResponse>? = null

  override fun fromJson(reader: JsonReader): EarningsResponse {
    var results: List<Earning>? = null
    // Every bit starts set, and bit 0 is cleared once "results" is read. A JSON null value
    // therefore still counts as present and is passed on as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          results = nullableListOfEarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is used only when "results" appeared. With the mask still at -1, the
    // synthetic constructor gets the mask, so EarningsResponse applies its own default for
    // results.
    if (mask0 == 0xfffffffe.toInt()) {
      return EarningsResponse(results)
    } else {
      // The constructor is looked up by reflection once and kept in the volatile field for later
      // calls.
      val constructorRef = this.constructorRef ?:
          EarningsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(results, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EarningsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfEarningAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EarningsResponse").append(')') }
}
