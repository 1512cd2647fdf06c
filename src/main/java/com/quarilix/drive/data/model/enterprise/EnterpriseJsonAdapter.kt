/*
 * Converts Enterprise to and from a JSON object whose snake_case keys map onto the constructor
 * properties. fromJson reads keys in any order, records which ones appeared in a bit mask, and
 * then calls either the full constructor or Kotlin's default-argument constructor so that missing
 * keys take their declared defaults. toJson always writes all seven keys in a fixed order.
 * Sub-adapters are resolved once from the Moshi instance and reused.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterpriseJsonAdapter(moshi: Moshi) : JsonAdapter<Enterprise>() {
  /**
   * Name indexes here are the case numbers in fromJson, so reordering this list changes which
   * branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "enterprise_id", "name", "partner_name", "subdomain", "branding", "tier")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enterpriseId")

  private val nullableBrandingAdapter: JsonAdapter<Enterprise.Branding?> =
      moshi.adapter(Enterprise.Branding::class.java, emptySet(), "branding")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tier")

  /**
   * Caches the reflective default-argument constructor; if two threads race, each performs the
   * lookup and one result is kept, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<Enterprise>? = null

  override fun fromJson(reader: JsonReader): Enterprise {
    reader.beginObject()
    var id: Long? = 0
    var enterpriseId: String? = null
    var name: String? = null
    var partnerName: String? = null
    var subdomain: String? = null
    var branding: Enterprise.Branding? = null
    var tier: Int? = 0
    // Starts with every bit set; each key found clears its own bit (id bit 0 through tier bit 6),
    // so a set bit means that constructor argument should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // Null for a non-nullable property is rejected with both the Kotlin name and the JSON
          // key; only branding accepts null.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A repeated key simply overwrites the earlier value and clears the same bit again.
          enterpriseId = stringAdapter.fromJson(reader)
          if (enterpriseId == null) {
            throw Util.unexpectedNull("enterpriseId", "enterprise_id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          partnerName = stringAdapter.fromJson(reader)
          if (partnerName == null) {
            throw Util.unexpectedNull("partnerName", "partner_name", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subdomain = stringAdapter.fromJson(reader)
          if (subdomain == null) {
            throw Util.unexpectedNull("subdomain", "subdomain", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is stored as-is and still counts as present, clearing bit 5.
          branding = nullableBrandingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tier = intAdapter.fromJson(reader)
          if (tier == null) {
            throw Util.unexpectedNull("tier", "tier", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their values, whatever their structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals the mask with bits 0 to 6 cleared, which happens only when all seven keys appeared,
    // so every local is filled and the plain constructor can be used.
    if (mask0 == 0xffffff80.toInt()) {
      return Enterprise(id!!, enterpriseId!!, name!!, partnerName!!, subdomain!!, branding, tier!!)
    } else {
      // The synthetic constructor takes the seven properties, then the Int mask, then a marker
      // parameter; for example, if only "id" and "name" appeared, mask bits 1 and 3 to 6 stay set
      // and those arguments get their declared defaults ("" and -1).
      val localConstructor: Constructor<Enterprise> = this.constructorRef ?:
          Enterprise::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Enterprise.Branding::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Placeholder values such as id 0 or null strings are passed for missing keys but ignored
      // because their mask bits tell the constructor to use defaults.
      return localConstructor.newInstance(id, enterpriseId, name, partnerName, subdomain, branding,
          tier, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Enterprise?): Unit {
    if (value == null) {
      // A null Enterprise is refused here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("enterprise_id")
    stringAdapter.toJson(writer, value.enterpriseId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("partner_name")
    stringAdapter.toJson(writer, value.partnerName)
    writer.name("subdomain")
    stringAdapter.toJson(writer, value.subdomain)
    writer.name("branding")
    // Branding goes through the nullable adapter, the only property allowed to be null.
    nullableBrandingAdapter.toJson(writer, value.branding)
    writer.name("tier")
    intAdapter.toJson(writer, value.tier)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(32).append("GeneratedJsonAdapter(").append("Enterprise").append(')'
        ).toString()
  }
}
