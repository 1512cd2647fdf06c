/*
 * Reads and writes AuthRequest as JSON with the keys email and password. fromJson collects the
 * fields into locals and uses a bit mask to record which defaulted parameters were seen. If
 * password was present, it calls the plain constructor. If password was absent, it finds a
 * constructor by reflection that takes the mask and applies the Kotlin default.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthRequest").append(')') }

  override fun fromJson(reader: JsonReader): AuthRequest {
    var email: String? = null
    var password: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null email fails here with unexpectedNull, while an absent email fails later
        // with missingProperty.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of password, so -1 becomes 0xFFFFFFFD.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"email":"a"} leaves mask0 at -1, so the else branch runs and password receives
    // its declared default.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return AuthRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthRequest> = this.constructorRef ?:
          AuthRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  /**
   * Cached on first use. Concurrent first calls may each look it up and store an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuthRequest>? = null
}
