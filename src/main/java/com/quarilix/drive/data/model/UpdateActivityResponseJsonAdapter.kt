/*
 * Converts UpdateActivityResponse to and from JSON with Moshi, and hands the nested clientVersion
 * object to the adapter Moshi supplies for ClientVersion. fromJson skips unknown keys and records
 * in a bitmask whether clientVersion appeared. That bitmask decides whether the plain constructor
 * or the default-filling constructor builds the result. toJson always writes the clientVersion
 * key, even when its value is null.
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
class UpdateActivityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateActivityResponse>() {
    /**
     * Index 0 from selectName means the key was clientVersion, and -1 means the key was not
     * recognised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientVersion")

    private val nullableClientVersionAdapter: JsonAdapter<UpdateActivityResponse.ClientVersion?>
    =moshi.adapter(UpdateActivityResponse.ClientVersion::class.java, emptySet(), "clientVersion")

    @Volatile
    private var constructorRef: Constructor<UpdateActivityResponse>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateActivityResponse").append(')')
        }
    }

    @android.annotation.SuppressLint("DiscouragedConstructorDetector")
    @Suppress("SwallowedException","OBSOLETE_WITH_LEVEL")
    override fun fromJson(reader: JsonReader): UpdateActivityResponse {
        reader.beginObject()
        var clientVersion: ClientVersion? = null
        // All bits start set. Clearing bit 0 marks clientVersion as supplied, even when its JSON
        // value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientVersion = nullableClientVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so the key was present and the normal constructor gets
        // every argument.
        return if (mask0 == -2) {
            UpdateActivityResponse(
                clientVersion = clientVersion)
        } else {
            // The key was missing, so mask0 is still -1. Kotlin's default-argument constructor
            // takes the mask and a marker, and applies the default for each set bit. It is found
            // once by reflection and cached in the volatile field.
            val localConstructor = this.constructorRef ?: UpdateActivityResponse::class.java.getDeclaredConstructor(
                ClientVersion::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                clientVersion, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateActivityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientVersion")
        nullableClientVersionAdapter.toJson(writer, value_.clientVersion)
        writer.endObject()
    }
}
