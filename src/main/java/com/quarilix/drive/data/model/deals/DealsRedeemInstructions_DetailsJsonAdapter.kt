/*
 * Converts DealsRedeemInstructions.Details to and from a JSON object with four required string
 * keys and an optional phone_number. fromJson reads the keys in any order and marks each one seen
 * in a bit mask. If every key was present it calls the plain constructor; otherwise it calls the
 * cached reflective defaults constructor with that mask. toJson writes all five keys in a fixed
 * order.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsRedeemInstructions_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DealsRedeemInstructions.Details>() {
  /**
   * Each key's position is the index selectName returns, which in turn picks the when branch and
   * the mask bit to clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_code", "link",
      "display", "terms_of_use", "phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promotionCode")

  /**
   * Used only for phone_number, the one key whose JSON null is kept as a value instead of raising
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  @Volatile
  private var constructorRef: Constructor<DealsRedeemInstructions.Details>? = null

  override fun fromJson(reader: JsonReader): DealsRedeemInstructions.Details {
    var promotionCode: String? = null
    var link: String? = null
    var display: String? = null
    var termsOfUse: String? = null
    var phoneNumber: String? = null
    // Bits 0 to 4 follow the key order in options; a bit still set after the loop makes the
    // defaults constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for promotion_code, link, display or terms_of_use throws rather than using
          // a default.
          promotionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionCode", "promotion_code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsOfUse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsOfUse",
              "terms_of_use", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null is stored and still clears bit 4, so an explicit null replaces any
          // default, while an absent key leaves the default in place.
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five bits were cleared. Example: JSON without phone_number leaves mask
    // 0xfffffff0, with bit 4 set, so phoneNumber comes from the constructor default.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DealsRedeemInstructions.Details(
          promotionCode = promotionCode!!,
          link = link!!,
          display = display!!,
          termsOfUse = termsOfUse!!,
          phoneNumber = phoneNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DealsRedeemInstructions.Details> = this.constructorRef ?:
          DealsRedeemInstructions.Details::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The order matches the getDeclaredConstructor signature: five values, then the mask, then
      // null for the marker parameter.
      localConstructor.newInstance(
          promotionCode,
          link,
          display,
          termsOfUse,
          phoneNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DealsRedeemInstructions.Details?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotion_code")
    stringAdapter.toJson(writer, value.promotionCode)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("display")
    stringAdapter.toJson(writer, value.display)
    writer.name("terms_of_use")
    stringAdapter.toJson(writer, value.termsOfUse)
    // Whether a null phoneNumber appears in the output depends on the writer's serializeNulls
    // setting.
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  /**
   * Capacity 53 is the 21-character prefix plus the 31-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DealsRedeemInstructions.Details").append(')') }
}
