/*
 * Converts Profession to and from JSON with Moshi, handing each value to an adapter for its type
 * taken from the Moshi instance. fromJson matches each key against a fixed list of names and
 * records in a bit mask which fields appeared. If all ten appeared, it calls the plain
 * constructor; otherwise it calls Kotlin's defaults-aware constructor, so missing keys keep their
 * declared defaults. toJson writes the same ten names in the same order.
 */
package com.quarilix.drive.data.model.profession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.image.ImageCollection
import java.lang.reflect.Constructor

@Suppress("DeprecatedCallableAddReplaceWith", "UNUSED_ANONYMOUS_PARAMETER")
internal class ProfessionJsonAdapter(moshi: Moshi) : JsonAdapter<Profession>() {
    /**
     * A name's position in this list is the index that selectName returns. The list must stay
     * aligned with the when branches in fromJson: "id" is 0 and "seoSlug" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayOrder", "name",
            "displayName", "subtitle", "professionTitle", "illustrationId", "illustration",
            "isSelected", "seoSlug")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "illustrationId")

    private val nullableImageCollectionAdapter: JsonAdapter<ImageCollection?> =
            moshi.adapter(ImageCollection::class.java, emptySet(), "illustration")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * The defaults-aware constructor is looked up by reflection the first time it is needed and
     * kept here for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Profession>? = null

    override fun fromJson(reader: JsonReader): Profession {
        var id: Int? = null
        var displayOrder: Int? = null
        var name: String? = null
        var displayName: String? = null
        var subtitle: String? = null
        var professionTitle: String? = null
        var illustrationId: Long? = null
        var illustration: ImageCollection? = null
        // False is only a placeholder here. If the key is absent, its mask bit stays set and the
        // constructor applies the declared default instead.
        var isSelected: Boolean? = false
        var seoSlug: String? = null
        // Starts with all bits set, and field n clears bit n when it is read. With only id and
        // name present, mask0 becomes -1 & ~1 & ~4 = -6, so the bits for the eight absent fields
        // stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, so the loop
                    // resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    professionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    illustrationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    illustration = nullableImageCollectionAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    // An explicit JSON null for isSelected throws, because the property is a
                    // non-null Boolean. Only an absent key falls back to the default.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSelected", "isSelected", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    seoSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with its low ten bits cleared, which means every key appeared and the plain
        // constructor has all its values.
        if (mask0 == -1024) {
            return Profession(
                    id = id,
                    displayOrder = displayOrder,
                    name = name,
                    displayName = displayName,
                    subtitle = subtitle,
                    professionTitle = professionTitle,
                    illustrationId = illustrationId,
                    illustration = illustration,
                    isSelected = isSelected!!,
                    seoSlug = seoSlug
            )
        } else {
            // This is the synthetic constructor's signature: the ten parameter types, then an int
            // mask and a marker. A set bit in the mask tells it to use that parameter's default.
            val localConstructor: Constructor<Profession> =
                    this.constructorRef ?: Profession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Long::class.javaObjectType,
                            ImageCollection::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 lets the constructor replace fields that were never read, which still hold
            // placeholder locals, with their defaults. The marker argument is passed as null.
            return localConstructor.newInstance(
                    id,
                    displayOrder,
                    name,
                    displayName,
                    subtitle,
                    professionTitle,
                    illustrationId,
                    illustration,
                    isSelected,
                    seoSlug,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profession?) {
        // Null is rejected here, so callers that need null support must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included, in the same order as the read options.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("professionTitle")
        nullableStringAdapter.toJson(writer, value_.professionTitle)
        writer.name("illustrationId")
        nullableLongAdapter.toJson(writer, value_.illustrationId)
        writer.name("illustration")
        nullableImageCollectionAdapter.toJson(writer, value_.illustration)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("seoSlug")
        nullableStringAdapter.toJson(writer, value_.seoSlug)
        writer.endObject()
    }

    /**
     * Shows up in debug output as GeneratedJsonAdapter(Profession).
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("Profession")
                .append(')').toString()
    }
}
