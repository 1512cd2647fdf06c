/*
 * Moshi adapter that reads and writes the optional results list of EarningsResponse. fromJson
 * records which properties appeared in a bit mask. If results was present, it calls the
 * constructor directly. Otherwise, it calls the synthetic defaults constructor through reflection
 * so Kotlin applies the declared default. That reflected constructor is looked up once and cached
 * in a volatile field shared by later calls.
 */
package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
  private val nullableListOfEarningAdapter: JsonAdapter<List<Earning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Earning::class.java), emptySet(),
      "results")

    @Volatile
    private var constructorRef: Constructor<EarningsResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EarningsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EarningsResponse {
    var results: List<Earning>? = null

    // All bits set means every parameter takes its default; reading results clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          results = nullableListOfEarningAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with results read, mask0 is 1.inv() (-2) and the plain constructor runs; an empty
    // object leaves -1 and falls through.
    if (mask0 == 1.inv()) {
      return EarningsResponse(
          results = results
      )
    }
    val localConstructorRef = this.constructorRef
    val constructorRef =
        localConstructorRef
        ?: EarningsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
    return constructorRef.newInstance(
        results,
        mask0,
        null
    )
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
}
