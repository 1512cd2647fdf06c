/*
 * Converts Professions to and from JSON with Moshi, passing each property to a nested adapter that
 * is built once from the Moshi instance. fromJson accepts keys in any order and skips unknown
 * ones. It records in a bitmask which of the three known keys appeared. If all three appeared, it
 * calls the constructor directly. Otherwise it calls Kotlin's synthetic default-arguments
 * constructor by reflection, so missing properties take their declared defaults. toJson writes the
 * properties in a fixed order through the same nested adapters.
 */
package com.quarilix.drive.data.model.profession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ProfessionsJsonAdapter(moshi: Moshi) : JsonAdapter<Professions>() {
  /**
   * Position in this list is the index that selectName returns below: 0 is defaulted, 1 is
   * professions, 2 is selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaulted", "professions",
      "selected")

  /**
   * The constructor is looked up lazily and cached. Volatile makes the cached reference visible
   * across threads. A race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Professions>? = null

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaulted")

  private val nullableListOfProfessionAdapter: JsonAdapter<List<Profession>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Profession::class.java), emptySet(), "professions")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "selected")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Professions").append(')')
  }

  override fun fromJson(reader: JsonReader): Professions {
    var defaulted: Boolean? = null
    var professions: List<Profession>? = null
    var selected: List<Int>? = null
    // All bits start set, and reading a key clears its bit. If all three keys are read, -1 with
    // bits 0 to 2 cleared equals -8. If only professions is read, the mask is -3, so the set bits
    // 0 and 2 tell the constructor to default defaulted and selected.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          defaulted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          professions = nullableListOfProfessionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          selected = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -8) {
      Professions(
          defaulted = defaulted,
          professions = professions,
          selected = selected
      )
    } else {
      val localConstructor: Constructor<Professions>? = constructorRef
      // The parameter types are the three properties, then the int mask, then the marker type.
      // This is the shape of the synthetic default-arguments constructor; the trailing null below
      // fills the marker slot.
      val constructor: Constructor<Professions> = localConstructor ?:
          Professions::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      constructor.newInstance(
          defaulted, 
          professions, 
          selected, 
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Professions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaulted")
    nullableBooleanAdapter.toJson(writer, value_.defaulted)
    writer.name("professions")
    nullableListOfProfessionAdapter.toJson(writer, value_.professions)
    writer.name("selected")
    nullableListOfIntAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
