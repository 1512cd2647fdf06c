/*
 * Converts the branding object between JSON and Kotlin, reading the keys logo_url and
 * joint_logo_url and writing both back in that order. While reading, a bit mask records which of
 * the two keys appeared. When both did, it calls the constructor directly. Otherwise it calls the
 * synthetic default-argument constructor, found by reflection and cached in constructorRef. An
 * explicit JSON null for either key raises an error instead of falling back to a default.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.enterprise.Enterprise.Branding
import java.lang.reflect.Constructor

class Enterprise_BrandingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Enterprise.Branding>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo_url", "joint_logo_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logoUrl")

  @Volatile
  private var constructorRef: Constructor<Branding>? = null

  override fun fromJson(reader: JsonReader): Enterprise.Branding {
    var logoUrl: String? = null
    var jointLogoUrl: String? = null
    // Every bit starts set; reading logo_url clears bit 0 and joint_logo_url clears bit 1, so a
    // bit still set marks a parameter whose declared default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
              "logo_url", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jointLogoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jointLogoUrl",
              "joint_logo_url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only logo_url present the mask is 0xfffffffe, not 0xfffffffc, so the
    // reflective path runs with bit 1 set and jointLogoUrl takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set
      Branding(
          logoUrl = logoUrl as String,
          jointLogoUrl = jointLogoUrl as String
      )
    } else {
      // Reflection fallback for default parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Branding::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      localConstructor.newInstance(
          logoUrl,
          jointLogoUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Enterprise.Branding?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo_url")
    stringAdapter.toJson(writer, value.logoUrl)
    writer.name("joint_logo_url")
    stringAdapter.toJson(writer, value.jointLogoUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Enterprise.Branding").append(')') }
}
