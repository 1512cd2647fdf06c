/*
 * Converts Earning to and from JSON objects with Moshi, handing each of the six fields to a
 * per-type adapter that is fetched once in the constructor. Reading records which keys appeared in
 * a bitmask. If all six appeared, it calls the primary constructor directly. Otherwise it calls
 * Kotlin's default-arguments constructor through reflection, so absent fields take their declared
 * defaults. Writing always emits the six keys in the same order as the read options.
 */
package com.quarilix.drive.data.model.earnings.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate
import java.lang.reflect.Constructor
import java.util.UUID

internal class EarningJsonAdapter(moshi: Moshi) : JsonAdapter<Earning>() {
  /**
   * Caches the reflective constructor after the first lookup. Volatile makes a value stored by one
   * thread visible to others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Earning>? = null

  /**
   * Indices 0 to 5 of these names are the branch numbers in fromJson, so the order must match
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "id", "date", "amount",
      "range", "meta")

  /**
   * javaObjectType requests boxed Long, so a JSON null can be read as a null value.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "_id")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "id")

  private val nullableStrideLocalDateAdapter: JsonAdapter<StrideLocalDate?> =
      moshi.adapter(StrideLocalDate::class.java, emptySet(), "date")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  private val nullableRangeAdapter: JsonAdapter<Earning.Range?> =
      moshi.adapter(Earning.Range::class.java, emptySet(), "range")

  private val nullableEarningMetaAdapter: JsonAdapter<EarningMeta?> =
      moshi.adapter(EarningMeta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): Earning {
    var _id: Long? = null
    var id: UUID? = null
    var date: StrideLocalDate? = null
    var amount: Float? = null
    var range: Earning.Range? = null
    var meta: EarningMeta? = null
    // Starts with all 32 bits set, and each key read clears its own bit, bit 0 for _id up to bit 5
    // for meta. For example, with only date and amount present the mask is 0xFFFFFFF3.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so a key that is present counts as set
          // even when its value is null.
          _id = nullableLongAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          id = nullableUUIDAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          date = nullableStrideLocalDateAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          amount = nullableFloatAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          range = nullableRangeAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          meta = nullableEarningMetaAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, which is the case where every key was seen.
    if (mask == 0xffffffc0.toInt()) {
      return Earning(
        _id = _id,
        id = id,
        date = date,
        amount = amount,
        range = range,
        meta = meta
      )
    }
    // This constructor takes the six values, an int mask and a marker. Each set bit in the mask
    // makes it use that parameter's default instead of the value passed.
    val localConstructor: Constructor<Earning> = this.constructorRef ?:
        Earning::class.java.getDeclaredConstructor(Long::class.javaObjectType, UUID::class.java,
        StrideLocalDate::class.java, Float::class.javaObjectType, Earning.Range::class.java,
        EarningMeta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Null fills the marker slot; the absent fields arrive as null here and are replaced by their
    // defaults because of the mask.
    return localConstructor.newInstance(
        _id,
        id,
        date,
        amount,
        range,
        meta,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Earning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field goes through its nullable adapter, so null properties are handed to the writer as
    // JSON null.
    writer.beginObject()
    writer.name("_id")
    nullableLongAdapter.toJson(writer, value_._id)
    writer.name("id")
    nullableUUIDAdapter.toJson(writer, value_.id)
    writer.name("date")
    nullableStrideLocalDateAdapter.toJson(writer, value_.date)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.amount)
    writer.name("range")
    nullableRangeAdapter.toJson(writer, value_.range)
    writer.name("meta")
    nullableEarningMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * The capacity of 29 is the exact length: 21 characters for "GeneratedJsonAdapter(", 7 for
   * "Earning" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Earning").append(')')
  }
}
