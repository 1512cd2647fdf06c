/*
 * Reads and writes StrideGuideProfileRemoteDto as a JSON object with keys results and
 * guide_user_complete, passing each value to an adapter taken from the Moshi instance at
 * construction. fromJson walks the keys, records in a bitmask which ones appeared, then calls the
 * primary constructor or, if any key is absent, a cached reflective constructor that fills in
 * Kotlin defaults. toJson writes both keys in fixed order. The cached constructor is the only
 * mutable state and is shared across calls.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StrideGuideProfileRemoteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StrideGuideProfileRemoteDto>()
    {
  /**
   * The position of each name here is the case number selectName returns below, so reordering it
   * changes which branch reads which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "guide_user_complete")

  private val listOfProfileQuestionRemoteDtoAdapter: JsonAdapter<List<ProfileQuestionRemoteDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileQuestionRemoteDto::class.java), emptySet(),
      "resultQuestionResponseIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasUserCompletedProfiling")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StrideGuideProfileRemoteDto>? = null

  override fun fromJson(reader: JsonReader): StrideGuideProfileRemoteDto {
    var resultQuestionResponseIds: List<ProfileQuestionRemoteDto>? = null
    var hasUserCompletedProfiling: Boolean? = false
    // A set bit means that parameter was not read: bit 0 for results, bit 1 for
    // guide_user_complete.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the empty default.
          resultQuestionResponseIds = listOfProfileQuestionRemoteDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("resultQuestionResponseIds", "results", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasUserCompletedProfiling = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasUserCompletedProfiling", "guide_user_complete", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if guide_user_complete is missing, mask0 stays 0xfffffffe and the reflective path
    // defaults that field to false.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StrideGuideProfileRemoteDto(
          resultQuestionResponseIds = resultQuestionResponseIds!!,
          hasUserCompletedProfiling = hasUserCompletedProfiling!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StrideGuideProfileRemoteDto> =
          this.constructorRef ?: StrideGuideProfileRemoteDto::class.java.getDeclaredConstructor(
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 choose which arguments take defaults; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          resultQuestionResponseIds,
          hasUserCompletedProfiling,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StrideGuideProfileRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfProfileQuestionRemoteDtoAdapter.toJson(writer, value_.resultQuestionResponseIds)

    writer.name("guide_user_complete")
    booleanAdapter.toJson(writer, value_.hasUserCompletedProfiling)

    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StrideGuideProfileRemoteDto").append(')') }
}
