/*
 * Converts ImageDetails to and from JSON for Moshi. fromJson matches "size", "width" and "height"
 * in any order and skips unknown keys. It clears one mask bit for each key it finds, then builds
 * the object with the normal constructor if all three were seen. Otherwise it uses the reflective
 * defaults constructor. toJson always writes all three keys.
 */
package com.quarilix.drive.data.model.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size", "width", "height")

    /**
     * One Int adapter serves all three fields. The "size" tag only affects error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<ImageDetails>? = null

    override fun fromJson(reader: JsonReader): ImageDetails {
        var size: Int = 0
        // Bits 0, 1 and 2 stand for size, width and height. The mask starts with every bit set,
        // meaning nothing has been seen yet.
        var mask: Int = -1
        var width: Int = 0
        var height: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three fields throws instead of becoming 0.
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so every key was present.
        if (mask == 0xfffffff8.toInt()) {
            return ImageDetails(
                size = size,
                width = width,
                height = height
            )
        } else {
            // Example: with only "width" present, mask is 0xfffffffd, so size and height take
            // their defaults. Those defaults are 0, the same as the local start values, so either
            // constructor path gives the same result.
            val localConstructor: Constructor<ImageDetails> = this.constructorRef ?:
                    ImageDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                size,
                width,
                height,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws here. Callers that need to write nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ImageDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ImageDetails").append(')')
    }
}
