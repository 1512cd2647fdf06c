/*
 * Converts TopLevelContentRemoteDto to and from JSON objects, handing each field to a child
 * adapter taken from the given Moshi instance. fromJson matches keys by index against options and
 * records in a bit mask which of the eight keys appeared. It then calls the plain constructor when
 * all eight appeared, or a cached default-filling constructor when some are missing. toJson writes
 * the same eight keys.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopLevelContentRemoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopLevelContentRemoteDto>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches in fromJson. "icon" is the JSON key for iconUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "subtitle",
            "description",
            "bulletPoints",
            "icon",
            "intro",
            "outro",
        )

    /**
     * Used only for id and title. A null it returns makes fromJson throw through the elvis checks
     * there.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bulletPoints")

    private val nullableSimpleContentRemoteDtoAdapter: JsonAdapter<SimpleContentRemoteDto?> =
        moshi.adapter(SimpleContentRemoteDto::class.java, emptySet(), "intro")

    @Volatile
    private var constructorRef: Constructor<TopLevelContentRemoteDto>? = null

    override fun fromJson(reader: JsonReader): TopLevelContentRemoteDto {
        reader.beginObject()
        // Starts with all 32 bits set. Each key read clears its own bit, from id at bit 0 to outro
        // at bit 7. A repeated key overwrites the value, and its bit stays cleared.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var bulletPoints: List<String>? = null
        var iconUrl: String? = null
        var intro: SimpleContentRemoteDto? = null
        var outro: SimpleContentRemoteDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id throws here. An absent id falls back to its empty
                    // default instead.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // An explicit null still clears the bit, so null is passed as the value. For
                    // these nullable fields that matches the default.
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    bulletPoints = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    intro = nullableSimpleContentRemoteDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    outro = nullableSimpleContentRemoteDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // This equals 0xFFFFFF00 only when bits 0 to 7 are all cleared, meaning all eight keys
        // appeared. In that case id and title were assigned non-null, which makes the casts below
        // hold. For example, a body with only id and title leaves 0xFFFFFFFC and takes the
        // reflective path.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return TopLevelContentRemoteDto(
                id = id as String,
                title = title as String,
                subtitle = subtitle,
                description = description,
                bulletPoints = bulletPoints,
                iconUrl = iconUrl,
                intro = intro,
                outro = outro,
            )
        }
        // Some fields were absent: the synthetic constructor applies their defaults for every bit still set in mask0.
        var localRef = this.constructorRef
        if (localRef == null) {
            // Requests the constructor that takes the eight fields plus the Int mask and the
            // marker parameter Kotlin adds for default arguments. Two racing threads may each look
            // it up and store it.
            localRef = TopLevelContentRemoteDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                SimpleContentRemoteDto::class.java,
                SimpleContentRemoteDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localRef
        }
        // With mask 0xFFFFFFFE, id is absent, so its null here is replaced by the empty-string
        // default because bit 0 is still set.
        return localRef.newInstance(
            id,
            title,
            subtitle,
            description,
            bulletPoints,
            iconUrl,
            intro,
            outro,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TopLevelContentRemoteDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time. Whether the null-valued ones appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("bulletPoints")
        nullableListOfStringAdapter.toJson(writer, value_.bulletPoints)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.iconUrl)

        writer.name("intro")
        nullableSimpleContentRemoteDtoAdapter.toJson(writer, value_.intro)

        writer.name("outro")
        nullableSimpleContentRemoteDtoAdapter.toJson(writer, value_.outro)

        writer.endObject()
    }

    /**
     * Gives the label printed for this adapter. The 46 only presizes the builder.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("TopLevelContentRemoteDto").append(')')
        }
}
