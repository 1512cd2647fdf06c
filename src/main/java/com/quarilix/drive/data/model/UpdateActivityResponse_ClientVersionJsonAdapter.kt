/*
 * Converts ClientVersion to and from JSON with Moshi. One nullable String adapter serves both
 * version and platform, and a nullable Boolean adapter serves isUnsupported. fromJson clears one
 * mask bit for each recognised key and skips unknown keys. The final mask then chooses between the
 * plain constructor and the default-filling one. toJson writes all three keys, including those
 * whose values are null.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.UpdateActivityResponse.ClientVersion
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class UpdateActivityResponse_ClientVersionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientVersion>() {
    /**
     * selectName returns 0, 1 or 2 in this order, which picks the when branch and the mask bit to
     * clear: 1, 2 or 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "platform",
        "isUnsupported")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * The boxed Boolean type is requested so that isUnsupported can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnsupported")

    @Volatile
    private var constructorRef: Constructor<ClientVersion>? = null

    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("UpdateActivityResponse.ClientVersion").append(')')
        }
    }

    @android.annotation.SuppressLint("DiscouragedConstructorDetector")
    @Suppress("SwallowedException","OBSOLETE_WITH_LEVEL")
    override fun fromJson(reader: JsonReader): ClientVersion {
        reader.beginObject()
        var version: String? = null
        var platform: String? = null
        var isUnsupported: Boolean? = null
        // Every bit starts set, meaning no field has been seen yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isUnsupported = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were present. For example, JSON
        // with only version and platform gives -1 and ~1 and ~2 = -4, which takes the else path.
        return if (mask0 == -8) {
            ClientVersion(
                version = version,
                platform = platform,
                isUnsupported = isUnsupported)
        } else {
            // Kotlin's default-argument constructor takes the three fields, the Int mask and a
            // marker, and fills in defaults wherever a bit is still set. It is looked up once and
            // cached; concurrent first calls may each look it up, and either result works.
            val localConstructor = this.constructorRef ?: ClientVersion::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(version, platform, isUnsupported, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClientVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("isUnsupported")
        nullableBooleanAdapter.toJson(writer, value_.isUnsupported)
        writer.endObject()
    }
}
