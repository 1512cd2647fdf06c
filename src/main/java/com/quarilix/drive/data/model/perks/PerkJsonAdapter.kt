/*
 * Converts Perk objects to and from a JSON object with seven snake_case keys, handing each value
 * to an adapter obtained from Moshi at construction. fromJson accepts keys in any order, rejects
 * explicit nulls, and marks each key it sees in a bit mask. If all seven keys are present it calls
 * the Perk constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection, cached in constructorRef.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PerkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Perk>() {
  /**
   * Option order is the contract for fromJson: selectName returns index n for each name, from
   * offer_key at 0 to search_distance at 6, and index n clears mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_key", "title", "logo_url",
      "terms_of_use", "offer_store", "redemption_methods", "search_distance")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "key")

  /**
   * The third argument is only a label passed to Moshi; this one adapter also reads and writes
   * logo_url and terms_of_use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val vendorAdapter: JsonAdapter<Perk.Vendor> = moshi.adapter(Perk.Vendor::class.java,
      emptySet(), "vendor")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "redemptionMethods")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distance")

  @Volatile
  private var constructorRef: Constructor<Perk>? = null

  /**
   * A capacity of 26 is the exact length: 21 characters for "GeneratedJsonAdapter(", 4 for "Perk"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Perk").append(')') }

  override fun toJson(writer: JsonWriter, value_: Perk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("offer_key")
    longAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("terms_of_use")
    stringAdapter.toJson(writer, value_.termsOfUse)
    writer.name("offer_store")
    vendorAdapter.toJson(writer, value_.vendor)
    writer.name("redemption_methods")
    listOfStringAdapter.toJson(writer, value_.redemptionMethods)
    writer.name("search_distance")
    floatAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Perk {
    // These start at 0 rather than null because the reflective constructor takes primitive long
    // and float, and newInstance throws when given null for a primitive. The zero is ignored while
    // the matching mask bit stays set.
    var offerKey0: Long? = 0L
    var searchDistance0: Float? = 0f
    // -1 has every bit set. A repeated key overwrites the earlier value, and its bit is already
    // cleared.
    var mask0 = -1
    var title0: String? = null
    var logoUrl0: String? = null
    var termsOfUse0: String? = null
    var vendor0: Perk.Vendor? = null
    var redemptionMethods0: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offerKey0 = longAdapter.fromJson(reader)
          if (offerKey0 == null) {
            throw Util.unexpectedNull("key", "offer_key", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title0 = stringAdapter.fromJson(reader)
          if (title0 == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          logoUrl0 = stringAdapter.fromJson(reader)
          if (logoUrl0 == null) {
            throw Util.unexpectedNull("logoUrl", "logo_url", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsOfUse0 = stringAdapter.fromJson(reader)
          if (termsOfUse0 == null) {
            throw Util.unexpectedNull("termsOfUse", "terms_of_use", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          vendor0 = vendorAdapter.fromJson(reader)
          if (vendor0 == null) {
            throw Util.unexpectedNull("vendor", "offer_store", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          redemptionMethods0 = listOfStringAdapter.fromJson(reader)
          if (redemptionMethods0 == null) {
            throw Util.unexpectedNull("redemptionMethods", "redemption_methods", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          searchDistance0 = floatAdapter.fromJson(reader)
          if (searchDistance0 == null) {
            throw Util.unexpectedNull("distance", "search_distance", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means exactly bits 0 to 6 are cleared. Example: with only search_distance
    // missing, the mask is 0xffffffc0, so bit 6 (value 64) is still set and the reflective branch
    // runs.
    return if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      Perk(
        key = offerKey0 as Long,
        title = title0 as String,
        logoUrl = logoUrl0 as String,
        termsOfUse = termsOfUse0 as String,
        vendor = vendor0 as Perk.Vendor,
        redemptionMethods = redemptionMethods0 as List<String>,
        distance = searchDistance0 as Float
      )
    } else {
      // In this default-arguments constructor, each set bit in the Int mask makes the matching
      // parameter take its declared default instead of the value passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Perk> = this.constructorRef ?:
          Perk::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, String::class.java, Perk.Vendor::class.java, List::class.java,
          Float::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          offerKey0,
          title0,
          logoUrl0,
          termsOfUse0,
          vendor0,
          redemptionMethods0,
          searchDistance0,
          mask0,
          null
      )
    }
  }
}
