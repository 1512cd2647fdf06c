/*
 * Reads and writes PerksRedeemInstructions as a JSON object with Moshi. fromJson reads each known
 * key with the matching delegate adapter, rejects an explicit JSON null, and clears one bit of
 * mask0 for each key it reads. When all four keys are present it calls the primary constructor.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which it looks up by reflection
 * and keeps in constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerksRedeemInstructionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerksRedeemInstructions>() {

  /**
   * selectName returns the position of the key in this list, so the when branches 0 to 3 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redemption_method",
      "content_type", "details", "links")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "redemptionMethod")

  private val detailsAdapter: JsonAdapter<PerksRedeemInstructions.Details> =
      moshi.adapter(PerksRedeemInstructions.Details::class.java, emptySet(), "details")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<PerksRedeemInstructions>? = null

  /**
   * 45 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PerksRedeemInstructions").append(')')
  }

  override fun fromJson(reader: JsonReader): PerksRedeemInstructions {
    var redemptionMethod: String? = null
    var contentType: String? = null
    var details: PerksRedeemInstructions.Details? = null
    var links: List<String>? = null
    // All bits start set. Bits 0 to 3 track redemptionMethod, contentType, details and links, and
    // a bit stays set until its key has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored, so extra fields in the JSON do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          redemptionMethod = stringAdapter.fromJson(reader)
          // A key that is present with an explicit JSON null is an error, while a missing key
          // falls back to its default.
          if (redemptionMethod == null) {
            throw Util.unexpectedNull("redemptionMethod", "redemption_method", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentType = stringAdapter.fromJson(reader)
          if (contentType == null) {
            throw Util.unexpectedNull("contentType", "content_type", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          details = detailsAdapter.fromJson(reader)
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          links = listOfStringAdapter.fromJson(reader)
          if (links == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when the low four bits have all been cleared, that is, when every key
    // appeared, so the !! assertions below cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-default constructor path
      return PerksRedeemInstructions(
        redemptionMethod!!,
        contentType!!,
        details!!,
        links!!
      )
    }
    // Reflection path where at least one parameter has a default value
    val localConstructor = this.constructorRef ?:
        PerksRedeemInstructions::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, PerksRedeemInstructions.Details::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the synthetic constructor which arguments to replace with defaults.
    // For example, JSON that lacks only links leaves mask0 at 0xfffffff8, so links becomes
    // emptyList() and the other three fields keep their parsed values. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        redemptionMethod,
        contentType,
        details,
        links,
        mask0,
            /*DefaultConstructorMarker*/
        null
    )
  }

  /**
   * A null value is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PerksRedeemInstructions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redemption_method")
    stringAdapter.toJson(writer, value_.redemptionMethod)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("links")
    listOfStringAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
