/*
 * Converts User objects to and from JSON objects with Moshi, using the seven keys listed in
 * options. Reading walks the object once, keeps each recognised value in a local, and clears that
 * field's bit in a presence mask. Once the object closes, the mask decides between the plain
 * constructor and Kotlin's defaults constructor, which is fetched by reflection and cached in
 * constructorRef. Writing emits the same seven keys in the same order through the shared per-type
 * adapters.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Key order matters: selectName returns the position in this list, so email is 0 and created_on
   * is 6. The when branches in fromJson and the mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "token",
      "is_aliased",
      "portal_username",
      "portal_password",
      "user_id",
      "created_on")

  /**
   * One adapter serves all five String fields for both reading and writing. The last argument only
   * names the field Moshi reports in errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The boxed Boolean class is requested so that a JSON null reads as a null Boolean rather than a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?>
      = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAliased")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdOn")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * A capacity of 26 is exactly the length of GeneratedJsonAdapter(User).
   */
  public override fun toString(): kotlin.String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
  }

  public override fun fromJson(reader: JsonReader): User {
      var email: String? = null
      var token: String? = null
      var isAliased: Boolean? = null
      var portalUsername: String? = null
      var portalPassword: String? = null
      var id: String? = null
      var createdOn: Date? = null
      // Starts with every bit set. Each key found clears its own bit, from 0x01 for email through
      // 0x40 for created_on, even when the value is JSON null.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // An unknown key is dropped together with its value instead of failing the read.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  email = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x01.inv()
              }
              1 -> {
                  token = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x02.inv()
              }
              2 -> {
                  isAliased = nullableBooleanAdapter.fromJson(reader)
                  mask = mask and 0x04.inv()
              }
              3 -> {
                  portalUsername = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x08.inv()
              }
              4 -> {
                  portalPassword = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x10.inv()
              }
              5 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x20.inv()
              }
              6 -> {
                  createdOn = nullableDateAdapter.fromJson(reader)
                  mask = mask and 0x40.inv()
              }
          }
      }
      reader.endObject()
      // If all seven low bits are cleared, every key was present and the plain constructor is
      // used. For example, with only email and token present, mask is 0xFFFFFFFC and the else
      // branch runs.
      if (mask == 0xFFFFFF80.toInt()) {

          return User(
              email = email,
              token = token,
              isAliased = isAliased,
              portalUsername = portalUsername,
              portalPassword = portalPassword,
              id = id,
              createdOn = createdOn
          )
      } else {
          // Some fields were absent: use the synthetic defaults constructor with the presence mask
          val localConstructor: Constructor<User> = this.constructorRef ?:
              User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, Date::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The bits still set in mask tell the defaults constructor which parameters get their
          // declared defaults, all null here. The trailing null fills the marker parameter.
          return localConstructor.newInstance(
              email,
              token,
              isAliased,
              portalUsername,
              portalPassword,
              id,
              createdOn,
              mask,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: User?) {
      // A null User is rejected here; wrapping the adapter with nullSafe() handles null before
      // this method is reached.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when its value is null. Whether a null actually appears in the
      // output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("email")
      nullableStringAdapter.toJson(writer, value_.email)
      writer.name("token")
      nullableStringAdapter.toJson(writer, value_.token)
      writer.name("is_aliased")
      nullableBooleanAdapter.toJson(writer, value_.isAliased)
      writer.name("portal_username")
      nullableStringAdapter.toJson(writer, value_.portalUsername)
      writer.name("portal_password")
      nullableStringAdapter.toJson(writer, value_.portalPassword)
      writer.name("user_id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("created_on")
      nullableDateAdapter.toJson(writer, value_.createdOn)
      writer.endObject()
  }
}
