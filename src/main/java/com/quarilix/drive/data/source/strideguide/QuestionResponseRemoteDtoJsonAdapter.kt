/*
 * Converts QuestionResponseRemoteDto to and from JSON objects with Moshi. fromJson matches each
 * key against options and reads its value through an adapter obtained once from the Moshi
 * instance. It stores the values in local variables and records in a bit mask which defaulted
 * properties appeared. If all ten defaulted properties were read, it calls the primary constructor
 * directly. Otherwise it calls the Kotlin synthetic defaults constructor by reflection and passes
 * the mask, so absent properties get their declared defaults. toJson writes all twelve properties
 * in a fixed order.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionResponseRemoteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionResponseRemoteDto>() {
  /**
   * Key order matters because selectName returns the index into this list, and the when in
   * fromJson maps each index to one property. Inserting a name here shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "responses",
      "showResponsesVertically", "characterLimit", "minimumResponseLength", "questionType",
      "responseType", "responseFormat", "helpText", "validationId", "errorMessage")

  /**
   * Shared by id and title. Both are required, so a null it returns becomes an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfStrideGuideResponseRemoteDtoAdapter:
      JsonAdapter<List<StrideGuideResponseRemoteDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StrideGuideResponseRemoteDto::class.java), emptySet(),
      "responses")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showResponsesVertically")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "characterLimit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionType")

  @Volatile
  private var constructorRef: Constructor<QuestionResponseRemoteDto>? = null

  override fun fromJson(reader: JsonReader): QuestionResponseRemoteDto {
    var id: String? = null
    var title: String? = null
    var responses: List<StrideGuideResponseRemoteDto>? = null
    var showResponsesVertically: Boolean = false
    var characterLimit: Int? = null
    var minimumResponseLength: Int? = null
    var questionType: String? = null
    var responseType: String? = null
    var responseFormat: String? = null
    var helpText: String? = null
    var validationId: String? = null
    var errorMessage: String? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and a bit that is still
    // set tells the defaults constructor to use that parameter's default. Bits 0 and 1 (id and
    // title) are never cleared because those properties are required.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value alike, so the reader is positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key is only reported after the loop
          // as a missing property. A repeated key overwrites the earlier value, and clearing its
          // mask bit again changes nothing.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          responses = listOfStrideGuideResponseRemoteDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("responses", "responses", reader)
          // Bit 2 is cleared only after a non-null list is read. That is why the direct
          // constructor path can cast responses as non-null.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          showResponsesVertically = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showResponsesVertically", "showResponsesVertically", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null still clears the bit, so an explicit null replaces the declared default
          // instead of falling back to it.
          characterLimit = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          minimumResponseLength = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          questionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          responseType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          responseFormat = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          helpText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          validationId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff003 has bits 2 through 11 cleared and bits 0, 1 and 12 upward set, which means every
    // defaulted property was read. For example, JSON with only id, title and responses leaves mask
    // at 0xfffffffb, which fails this test and takes the reflective route.
    if (mask == 0xfffff003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuestionResponseRemoteDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          responses = responses as List<StrideGuideResponseRemoteDto>,
          showResponsesVertically = showResponsesVertically,
          characterLimit = characterLimit,
          minimumResponseLength = minimumResponseLength,
          questionType = questionType,
          responseType = responseType,
          responseFormat = responseFormat,
          helpText = helpText,
          validationId = validationId,
          errorMessage = errorMessage
      )
    }
    // Some defaulted parameters are missing; use the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<QuestionResponseRemoteDto> =
        this.constructorRef ?: QuestionResponseRemoteDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The argument list ends with the mask and a null for the DEFAULT_CONSTRUCTOR_MARKER
    // parameter. showResponsesVertically is passed as the local false, but the class default
    // replaces it whenever bit 3 is still set.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        responses,
        showResponsesVertically,
        characterLimit,
        minimumResponseLength,
        questionType,
        responseType,
        responseFormat,
        helpText,
        validationId,
        errorMessage,
        mask,
        null
    )
  }

  /**
   * Throws on a null object instead of writing JSON null. Every property is written in a fixed
   * order even when it equals its default, and nullable ones go through adapters that accept null.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionResponseRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("responses")
    listOfStrideGuideResponseRemoteDtoAdapter.toJson(writer, value_.responses)
    writer.name("showResponsesVertically")
    booleanAdapter.toJson(writer, value_.showResponsesVertically)
    writer.name("characterLimit")
    nullableIntAdapter.toJson(writer, value_.characterLimit)
    writer.name("minimumResponseLength")
    nullableIntAdapter.toJson(writer, value_.minimumResponseLength)
    writer.name("questionType")
    nullableStringAdapter.toJson(writer, value_.questionType)
    writer.name("responseType")
    nullableStringAdapter.toJson(writer, value_.responseType)
    writer.name("responseFormat")
    nullableStringAdapter.toJson(writer, value_.responseFormat)
    writer.name("helpText")
    nullableStringAdapter.toJson(writer, value_.helpText)
    writer.name("validationId")
    nullableStringAdapter.toJson(writer, value_.validationId)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  /**
   * Capacity 47 is exactly the length of the result: 21 for the prefix, 25 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("QuestionResponseRemoteDto").append(')') }
}
