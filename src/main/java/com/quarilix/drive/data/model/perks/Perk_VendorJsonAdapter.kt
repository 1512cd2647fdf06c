/*
 * Converts Perk.Vendor to and from a JSON object with name, description and physical_location
 * keys, following the same mask-and-constructor pattern as the Perk adapter. Only name and
 * physical_location reject an explicit JSON null; description accepts it.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Perk_VendorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Perk.Vendor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "physical_location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This reads the same String type as stringAdapter, but it is typed nullable, so a JSON null
   * decodes to null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val locationAdapter: JsonAdapter<Perk.Vendor.Location> =
      moshi.adapter(Perk.Vendor.Location::class.java, emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<Perk.Vendor>? = null

  /**
   * 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for "Perk.Vendor" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Perk.Vendor").append(')') }

  override fun toJson(writer: JsonWriter, value_: Perk.Vendor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("physical_location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Perk.Vendor {
    var mask0 = -1
    var name0: String? = null
    var description0: String? = null
    var location0: Perk.Vendor.Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name0 = stringAdapter.fromJson(reader)
          if (name0 == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description0 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a null value. An explicit "description": null passes null,
          // while an absent key leaves bit 1 set so the constructor default applies.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          location0 = locationAdapter.fromJson(reader)
          if (location0 == null) {
            throw Util.unexpectedNull("location", "physical_location", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so all three keys were present. Example: without
    // description the mask is 0xfffffffa, so the reflective path supplies the default.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      Perk.Vendor(
        name = name0 as String,
        description = description0,
        location = location0 as Perk.Vendor.Location
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Perk.Vendor> = this.constructorRef ?:
          Perk.Vendor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Perk.Vendor.Location::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the default-arguments constructor which parameters to default, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
          name0,
          description0,
          location0,
          mask0,
          null
      )
    }
  }
}
