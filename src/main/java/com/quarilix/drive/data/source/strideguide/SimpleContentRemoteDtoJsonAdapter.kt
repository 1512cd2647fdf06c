/*
 * Converts SimpleContentRemoteDto to and from JSON with Moshi, using the same scheme as
 * QuestionResponseRemoteDtoJsonAdapter. fromJson collects the keys into local variables and tracks
 * in a bit mask which of the four defaulted properties appeared. It then chooses either the
 * primary constructor or the reflective defaults constructor. The JSON key "icon" maps to the
 * iconUrl property in both directions. toJson writes all six properties in a fixed order.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpleContentRemoteDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleContentRemoteDto>() {
  /**
   * Index order is tied to the when cases in fromJson; "icon" at index 5 feeds iconUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "description", "bulletPoints", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used alike for subtitle, description and iconUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bulletPoints")

  @Volatile
  private var constructorRef: Constructor<SimpleContentRemoteDto>? = null

  override fun fromJson(reader: JsonReader): SimpleContentRemoteDto {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var bulletPoints: List<String>? = null
    var iconUrl: String? = null
    // Bits 2 to 5 stand for subtitle, description, bulletPoints and iconUrl. Bits 0 and 1 (id and
    // title) always stay set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit null throws unexpectedNull, while an absent title is caught after the loop
          // by missingProperty.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null still clears the bit, so an explicit null counts as present.
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          bulletPoints = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 means bits 2 through 5 are all cleared. For example, a body with just id and
    // title leaves mask at -1, so all four optional properties take their defaults through the
    // reflective constructor. Every default here is null, so both paths produce the same values,
    // and this test only chooses the constructor.
    if (mask == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SimpleContentRemoteDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          description = description,
          bulletPoints = bulletPoints,
          iconUrl = iconUrl
      )
    }
    // Some defaulted parameters are missing; use the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SimpleContentRemoteDto> =
        this.constructorRef ?: SimpleContentRemoteDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing arguments are the mask and a null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        description,
        bulletPoints,
        iconUrl,
        mask,
        null
    )
  }

  /**
   * Throws on a null object instead of writing JSON null. Nullable fields are written through
   * adapters that accept null.
   */
  override fun toJson(writer: JsonWriter, value_: SimpleContentRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("bulletPoints")
    nullableListOfStringAdapter.toJson(writer, value_.bulletPoints)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  /**
   * Capacity 44 equals 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SimpleContentRemoteDto").append(')') }
}
