/*
 * Converts DealsRedeemInstructions to and from a JSON object with the keys redemption_method,
 * content_type, details and links. fromJson reads the keys in any order through child adapters
 * taken from the Moshi instance and records which keys were seen in a bit mask. If every key was
 * present it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, found
 * by reflection and cached. toJson writes all four keys in a fixed order.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsRedeemInstructionsJsonAdapter(moshi: Moshi) : JsonAdapter<DealsRedeemInstructions>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering it
   * means renumbering the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redemption_method",
      "content_type", "details", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redemptionMethod")

  private val detailsAdapter: JsonAdapter<DealsRedeemInstructions.Details> =
      moshi.adapter(DealsRedeemInstructions.Details::class.java, emptySet(), "details")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "links")

  @Volatile
  private var constructorRef: Constructor<DealsRedeemInstructions>? = null

  override fun fromJson(reader: JsonReader): DealsRedeemInstructions {
    var redemptionMethod: String? = null
    var contentType: String? = null
    var details: DealsRedeemInstructions.Details? = null
    var links: List<String>? = null
    // Every bit starts set, and each key read clears its own bit (bit 0 redemption_method through
    // bit 3 links). Afterwards a set bit marks a parameter to take its default; a duplicate key
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any of these four keys throws rather than falling back to a
          // default.
          redemptionMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redemptionMethod", "redemption_method", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          links = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. Example: with only redemption_method and
    // details present the mask is 0xfffffffa, bits 1 and 3 stay set, and the defaults constructor
    // supplies contentType and links.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DealsRedeemInstructions(
          redemptionMethod = redemptionMethod!!,
          contentType = contentType!!,
          details = details!!,
          links = links!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DealsRedeemInstructions> = this.constructorRef ?:
          DealsRedeemInstructions::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, DealsRedeemInstructions.Details::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor signature: the four values with nulls for
      // missing keys, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          redemptionMethod,
          contentType,
          details,
          links,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property regardless of defaults, so the output always holds all four keys.
   */
  override fun toJson(writer: JsonWriter, value: DealsRedeemInstructions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redemption_method")
    stringAdapter.toJson(writer, value.redemptionMethod)
    writer.name("content_type")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("links")
    listOfStringAdapter.toJson(writer, value.links)
    writer.endObject()
  }

  /**
   * Capacity 45 is the 21-character prefix, the 23-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DealsRedeemInstructions").append(')')
  }
}
