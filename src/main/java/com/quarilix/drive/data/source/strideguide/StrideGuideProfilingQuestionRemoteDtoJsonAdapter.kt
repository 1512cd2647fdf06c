/*
 * Reads and writes StrideGuideProfilingQuestionRemoteDto as a JSON object with keys id, intro,
 * questionGroups and outro, using per-type adapters from the Moshi instance. fromJson tracks in a
 * bitmask which of the four keys appeared, then uses the primary constructor or a cached
 * reflective constructor that supplies Kotlin defaults for the rest. intro and outro accept JSON
 * null, while id and questionGroups throw on it. toJson writes all four keys in fixed order.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StrideGuideProfilingQuestionRemoteDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StrideGuideProfilingQuestionRemoteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "intro", "questionGroups",
      "outro")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One adapter serves both intro and outro because they share a type.
   */
  private val nullableSimpleContentRemoteDtoAdapter: JsonAdapter<SimpleContentRemoteDto?> =
      moshi.adapter(SimpleContentRemoteDto::class.java, emptySet(), "intro")

  private val listOfQuestionGroupRemoteDtoAdapter: JsonAdapter<List<QuestionGroupRemoteDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionGroupRemoteDto::class.java), emptySet(),
      "questionGroups")

  @Volatile
  private var constructorRef: Constructor<StrideGuideProfilingQuestionRemoteDto>? = null

  override fun fromJson(reader: JsonReader): StrideGuideProfilingQuestionRemoteDto {
    var id: String? = null
    var intro: SimpleContentRemoteDto? = null
    var questionGroups: List<QuestionGroupRemoteDto>? = null
    var outro: SimpleContentRemoteDto? = null
    // Bits 0 to 3 stand for id, intro, questionGroups and outro; a bit is cleared once its key is
    // read, even when the value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped with their values rather than failing the parse.
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null yields null and still clears bit 1, so no default is applied, though the
          // default here is null as well.
          intro = nullableSimpleContentRemoteDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          questionGroups = listOfQuestionGroupRemoteDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("questionGroups", "questionGroups", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          outro = nullableSimpleContentRemoteDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. Example: a body with only id and
    // questionGroups leaves bits 1 and 3 set, so mask0 is 0xfffffffa and the reflective path
    // defaults intro and outro to null.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StrideGuideProfilingQuestionRemoteDto(
          id = id!!,
          intro = intro,
          questionGroups = questionGroups!!,
          outro = outro
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StrideGuideProfilingQuestionRemoteDto> =
          this.constructorRef ?: StrideGuideProfilingQuestionRemoteDto::class.java.getDeclaredConstructor(
          String::class.java, SimpleContentRemoteDto::class.java, List::class.java,
          SimpleContentRemoteDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask argument selects the defaulted parameters; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          id,
          intro,
          questionGroups,
          outro,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StrideGuideProfilingQuestionRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("intro")
    nullableSimpleContentRemoteDtoAdapter.toJson(writer, value_.intro)

    writer.name("questionGroups")
    listOfQuestionGroupRemoteDtoAdapter.toJson(writer, value_.questionGroups)

    writer.name("outro")
    nullableSimpleContentRemoteDtoAdapter.toJson(writer, value_.outro)

    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StrideGuideProfilingQuestionRemoteDto").append(')') }
}
