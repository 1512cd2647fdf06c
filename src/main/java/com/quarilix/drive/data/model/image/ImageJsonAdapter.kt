/*
 * Converts Image objects to and from JSON objects keyed id, url, contentType and details,
 * delegating each field to a Moshi adapter. Reading stores each recognised field and uses a bit
 * mask to record whether id appeared. It then builds the Image through either the primary
 * constructor or Kotlin's defaults constructor, which is found by reflection once and cached.
 */
package com.quarilix.drive.data.model.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * The order matters: selectName returns a matched key's index, and fromJson branches on 0 to 3
     * in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "contentType", "details")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val imageDetailsAdapter: JsonAdapter<ImageDetails> = moshi.adapter(
        ImageDetails::class.java, emptySet(), "details"
    )

    /**
     * Volatile so that a constructor stored by one thread is seen by others; concurrent first
     * reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        var id = 0
        var url: String? = null
        var contentType: String? = null
        var details: ImageDetails? = null

        reader.beginObject()
        // All bits start set, and reading id clears only bit 0. So 0xFFFFFFFE means id was
        // present, while -1 means the default id applies.
        var mask = -1

        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once, but a key that never appears
            // is reported only after the object ends.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                3 -> {
                    details = imageDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details", "details", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The id was present in the JSON, so the primary constructor can be used directly
        if (mask == 0xFFFFFFFE.toInt()) {
            // With id present no parameter needs a default, so the plain constructor is used; an
            // absent url, contentType or details still throws missingProperty.
            return Image(
                id = id,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader)
            )
        }

        // Otherwise use the synthetic defaults constructor, which applies the default id
        var localContentType: Constructor<Image>? = constructorRef
        if (localContentType == null) {
            // The defaults constructor takes the four properties, then an int mask whose set bits
            // select default values, then a marker argument.
            localContentType = Image::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                ImageDetails::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localContentType
        }

        // For JSON without id, mask is still -1, so bit 0 makes the constructor ignore the passed
        // id of 0 and apply Image's default; null fills the marker slot.
        return localContentType.newInstance(
            id,
            url ?: throw Util.missingProperty("url", "url", reader),
            contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            details ?: throw Util.missingProperty("details", "details", reader),
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("details")
        imageDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is the result's exact length: 21 prefix characters, 5 for Image and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Image").append(')')
        return sb.toString()
    }
}
