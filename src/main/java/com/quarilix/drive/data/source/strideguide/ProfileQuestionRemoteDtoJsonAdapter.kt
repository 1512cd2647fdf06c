/*
 * Reads and writes ProfileQuestionRemoteDto as a JSON object with the string fields questionId,
 * responseId and userId. fromJson gathers the fields into nullable locals in any key order and
 * skips unknown names. It builds the object only after the JSON object ends, so both a null value
 * and an absent key raise an error. toJson writes the fields in a fixed order through one shared
 * String adapter.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileQuestionRemoteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileQuestionRemoteDto>() {
  /**
   * Option indexes 0, 1 and 2 follow this name order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "responseId",
      "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  override fun fromJson(reader: JsonReader): ProfileQuestionRemoteDto {
    var questionId: String? = null
    var responseId: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index of the next name, or -1 for a name not in options.
      when (reader.selectName(this.options)) {
        0 -> questionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "questionId", "questionId", reader)
        1 -> responseId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "responseId", "responseId", reader)
        2 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a missing key fails here rather than inside the
    // loop.
    return ProfileQuestionRemoteDto(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        responseId = responseId ?: throw Util.missingProperty("responseId", "responseId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileQuestionRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    this.stringAdapter.toJson(writer, value_.questionId)
    writer.name("responseId")
    this.stringAdapter.toJson(writer, value_.responseId)
    writer.name("userId")
    this.stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProfileQuestionRemoteDto").append(')') }
}
