/*
 * Reads and writes AuthResponse as JSON with one key, sessionId. Because sessionId has a default,
 * fromJson records in mask0 whether the key appeared. If it did, the plain constructor gets the
 * value read, even null. If not, a constructor taking the mask is found by reflection, cached in
 * constructorRef, and fills in the default.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

  override fun fromJson(reader: JsonReader): AuthResponse {
    var sessionId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, the position of sessionId, turning -1 into 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return AuthResponse(
          sessionId = sessionId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthResponse> = this.constructorRef ?:
          AuthResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments are the value, the mask with bit 0 still set so the default is used, and
      // null for the marker parameter.
      return localConstructor.newInstance(
          sessionId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    // A null sessionId is written only if the writer serializes nulls.
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<AuthResponse>? = null
}
