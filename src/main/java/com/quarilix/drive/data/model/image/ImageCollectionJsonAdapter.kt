/*
 * Converts ImageCollection to and from JSON for Moshi. fromJson reads the "id" and "images" keys
 * in any order and skips unknown keys. It clears one bit of a mask for each key it finds. If both
 * keys were seen, it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection and passes the mask, so the missing fields take their declared
 * defaults. toJson always writes both keys.
 */
package com.quarilix.drive.data.model.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCollection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "images")

    /**
     * The "id" tag is only used in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    /**
     * Volatile lets a constructor found on one thread be seen by others. Two threads that race
     * here at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ImageCollection>? = null

    override fun fromJson(reader: JsonReader): ImageCollection {
        var id: Int = 0
        // Bit 0 stands for id and bit 1 for images. A set bit tells the defaults constructor to
        // use the default for that parameter.
        var mask: Int = -1
        var images: List<Image>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws, because id is a non-null Int.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null is kept as a null list. Only a missing key falls back
                    // to the emptyList() default.
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            return ImageCollection(
                id = id,
                images = images
            )
        } else {
            // Example: with only "id" in the JSON, mask is 0xfffffffe. Bit 1 is still set, so
            // images becomes emptyList() rather than the local null.
            val localConstructor: Constructor<ImageCollection> = this.constructorRef ?:
                    ImageCollection::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                id,
                images,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ImageCollection").append(')')
    }
}
