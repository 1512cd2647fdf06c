/*
 * Converts Perk.Vendor.Location to and from a JSON object of seven optional address and web
 * fields, each of which accepts JSON null. fromJson reads keys in any order and clears mask bit n
 * for options index n. The mask therefore tells an absent key apart from one sent as null. With
 * all seven keys present it calls the constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection, caches it in constructorRef, and lets the set
 * bits select the declared defaults.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Perk_Vendor_LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Perk.Vendor.Location>() {
  /**
   * Option order fixes both the selectName result and the mask bit: street_address is index 0 (bit
   * value 1) and web_address is index 6 (bit value 64).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street_address",
      "extended_street_address", "city_locality", "state_region", "postal_code", "online_exclusive",
      "web_address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetAddress")

  /**
   * javaObjectType requests the boxed Boolean, so this adapter can return null for a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "onlineExclusive")

  @Volatile
  private var constructorRef: Constructor<Perk.Vendor.Location>? = null

  /**
   * 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "Perk.Vendor.Location" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Perk.Vendor.Location").append(')') }

  override fun toJson(writer: JsonWriter, value_: Perk.Vendor.Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("street_address")
    nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.name("extended_street_address")
    nullableStringAdapter.toJson(writer, value_.extendedStreetAddress)
    writer.name("city_locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("state_region")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("online_exclusive")
    nullableBooleanAdapter.toJson(writer, value_.onlineExclusive)
    writer.name("web_address")
    nullableStringAdapter.toJson(writer, value_.webAddress)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Perk.Vendor.Location {
    // Starts with every bit set. No branch below checks for null, so reading a key clears its bit
    // whatever the value.
    var mask0 = -1
    var streetAddress0: String? = null
    var extendedStreetAddress0: String? = null
    var locality0: String? = null
    var state0: String? = null
    var postalCode0: String? = null
    var onlineExclusive0: Boolean? = null
    var webAddress0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          streetAddress0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extendedStreetAddress0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          locality0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          postalCode0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          onlineExclusive0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          webAddress0 = nullableStringAdapter.fromJson(reader)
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
    // Example: JSON with only street_address and city_locality clears bits 0 and 2, giving
    // 0xfffffffa rather than 0xffffff80. The reflective branch then runs, and the five missing
    // properties get their defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      Perk.Vendor.Location(
        streetAddress = streetAddress0,
        extendedStreetAddress = extendedStreetAddress0,
        locality = locality0,
        state = state0,
        postalCode = postalCode0,
        onlineExclusive = onlineExclusive0,
        webAddress = webAddress0
      )
    } else {
      // The parameter list follows the properties in order, then the Int mask and the marker.
      // Boolean is the boxed class here so that a null onlineExclusive can be passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Perk.Vendor.Location> = this.constructorRef ?:
          Perk.Vendor.Location::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the set bits of mask0 choose which of
      // the passed values are replaced by defaults.
      localConstructor.newInstance(
          streetAddress0,
          extendedStreetAddress0,
          locality0,
          state0,
          postalCode0,
          onlineExclusive0,
          webAddress0,
          mask0,
          null
      )
    }
  }
}
