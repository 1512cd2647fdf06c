/*
 * Converts PerksRedeemInstructions.Details to and from a JSON object with Moshi. fromJson reads
 * the known keys and clears one bit of mask0 for each key it sees. If all five keys appeared, it
 * builds the object directly; if not, it uses the cached defaults constructor. The four required
 * string fields reject an explicit JSON null, but phone_number accepts one. toJson writes all five
 * keys in declaration order.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerksRedeemInstructions_DetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerksRedeemInstructions.Details>() {

  /**
   * Positions 0 to 4 in this list are the branch numbers of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_code", "link",
      "display", "terms_of_use", "phone_number")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "promotionCode")

  /**
   * Same String type as stringAdapter, but typed as nullable so that phone_number can decode to
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  /**
   * Found once through getDeclaredConstructor, the first time a partial object has to be built,
   * and then reused.
   */
  @Volatile
  private var constructorRef: Constructor<PerksRedeemInstructions.Details>? = null

  /**
   * 53 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PerksRedeemInstructions.Details").append(')')
  }

  override fun fromJson(reader: JsonReader): PerksRedeemInstructions.Details {
    var promotionCode: String? = null
    var link: String? = null
    var display: String? = null
    var termsOfUse: String? = null
    var phoneNumber: String? = null
    // Bits 0 to 4 follow promotionCode, link, display, termsOfUse and phoneNumber. A bit that is
    // still set after the loop marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          promotionCode = stringAdapter.fromJson(reader)
          // An explicit null throws an error that names both the property and the JSON key, while
          // an absent key simply defaults to an empty string.
          if (promotionCode == null) {
            throw Util.unexpectedNull("promotionCode", "promotion_code", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
          if (link == null) {
            throw Util.unexpectedNull("link", "link", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          display = stringAdapter.fromJson(reader)
          if (display == null) {
            throw Util.unexpectedNull("display", "display", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsOfUse = stringAdapter.fromJson(reader)
          if (termsOfUse == null) {
            throw Util.unexpectedNull("termsOfUse", "terms_of_use", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // There is no null check here. An explicit null is stored and still clears bit 4, which
          // gives the same result as the default.
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key was read. phoneNumber may still be null, so it is
    // passed without !!.
    if (mask0 == 0xffffffe0.toInt()) {
      // Non-default constructor path
      return PerksRedeemInstructions.Details(
        promotionCode!!,
        link!!,
        display!!,
        termsOfUse!!,
        phoneNumber
      )
    }
    // Reflection path where at least one parameter has a default value
    val localConstructor = this.constructorRef ?:
        PerksRedeemInstructions.Details::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, an object with only promotion_code and link leaves mask0 at 0xfffffffc, so
    // display and termsOfUse become empty strings and phoneNumber stays null. The final null fills
    // the marker parameter.
    return localConstructor.newInstance(
        promotionCode,
        link,
        display,
        termsOfUse,
        phoneNumber,
        mask0,
            /*DefaultConstructorMarker*/
        null
    )
  }

  /**
   * A null Details is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PerksRedeemInstructions.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion_code")
    stringAdapter.toJson(writer, value_.promotionCode)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("terms_of_use")
    stringAdapter.toJson(writer, value_.termsOfUse)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
