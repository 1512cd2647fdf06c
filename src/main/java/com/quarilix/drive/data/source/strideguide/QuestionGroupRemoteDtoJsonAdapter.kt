/*
 * Reads and writes QuestionGroupRemoteDto as a JSON object with id, content and questions.
 * fromJson fills nullable locals while scanning names in any order. It hands content to the
 * TopLevelContentRemoteDto adapter and questions to a List<QuestionResponseRemoteDto> adapter,
 * then builds the object after endObject; a null value or a missing key throws. toJson writes the
 * three fields in a fixed order using the same delegate adapters.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QuestionGroupRemoteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionGroupRemoteDto>() {
  /**
   * Indexes 0, 1 and 2 of these names match the branches in fromJson, so the order here and there
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val topLevelContentRemoteDtoAdapter: JsonAdapter<TopLevelContentRemoteDto> =
      moshi.adapter(TopLevelContentRemoteDto::class.java, emptySet(), "content")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for
   * QuestionResponseRemoteDto; an empty JSON array yields an empty list rather than an error.
   */
  private val listOfQuestionResponseRemoteDtoAdapter:
      JsonAdapter<List<QuestionResponseRemoteDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionResponseRemoteDto::class.java), emptySet(), "questions")

  override fun fromJson(reader: JsonReader): QuestionGroupRemoteDto {
    var id: String? = null
    var content: TopLevelContentRemoteDto? = null
    var questions: List<QuestionResponseRemoteDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> content = this.topLevelContentRemoteDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("content", "content", reader)
        2 -> questions = this.listOfQuestionResponseRemoteDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questions", "questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionGroupRemoteDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionGroupRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    this.topLevelContentRemoteDtoAdapter.toJson(writer, value_.content)
    writer.name("questions")
    this.listOfQuestionResponseRemoteDtoAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }

  /**
   * The 44 is only the initial StringBuilder capacity for the adapter's description.
   */
  override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("QuestionGroupRemoteDto").append(')') }
}
