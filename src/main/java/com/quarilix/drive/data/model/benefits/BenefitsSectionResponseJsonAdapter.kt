/*
 * Reads and writes BenefitsSectionResponse JSON by hand. fromJson walks the object's keys, parses
 * each known key with a nested adapter from the Moshi instance, and records in a bit mask which
 * fields appeared. When all five appear it calls the primary constructor directly. Otherwise it
 * calls Kotlin's defaults constructor through cached reflection, so absent fields get their
 * declared defaults. toJson writes all five fields.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class BenefitsSectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsSectionResponse>() {

    /**
     * The key order here fixes the indexes that selectName returns in fromJson: 0 for section_id
     * up to 4 for rank, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("section_id",
            "display_type",
            "section_title",
            "items",
            "rank")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * This one adapter is shared by displayType and title, since both are non-null Strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayType")

    private val listOfBenefitAdapter =
            moshi.adapter<List<Benefit>>(Types.newParameterizedType(List::class.java,
            Benefit::class.java),
        emptySet(), "items")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rank")

    @Volatile
    private var constructorRef: Constructor<BenefitsSectionResponse>? = null

    override fun fromJson(reader: JsonReader): BenefitsSectionResponse {
        // id and rank start at 0 rather than null because they feed primitive parameters of the
        // defaults constructor. When their mask bit stays set, that constructor applies the
        // declared default of -1 instead.
        var id: Long? = 0L
        var displayType: String? = null
        var title: String? = null
        var items: List<Benefit>? = null
        var rank: Int? = 0
        // Every bit starts set, meaning "use the default". Reading field i clears bit i, from
        // section_id at bit 0 to rank at bit 4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known key throws instead of falling back to the default.
                    // A repeated key overwrites the earlier value.
                    id =
                            longAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("id", "section_id",
                                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    displayType =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("displayType",
                                            "display_type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("title", "section_title",
                                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    items =
                            listOfBenefitAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("items", "items",
                                            reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    rank =
                            intAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("rank", "rank", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, so every key was seen and each !! below
        // holds. Example: if only section_id and rank are present, the mask is -1 & ~1 & ~16 =
        // 0xffffffee. This branch is then skipped, and displayType, title and items take their
        // defaults.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters present, we can use the full constructor!
            return BenefitsSectionResponse(
                    id = id!!,
                    displayType = displayType!!,
                    title = title!!,
                    items = items!!,
                    rank = rank!!
            )
        } else {
            // The signature is the five properties plus the Int mask and the marker parameter that
            // Kotlin adds to a constructor with default arguments.
            val localConstructor = constructorRef ?:
            BenefitsSectionResponse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

            // The marker is passed as null. Nulls left in displayType, title or items are replaced
            // by the declared defaults because their mask bits are set.
            return localConstructor.newInstance(id, displayType,
                    title, items, rank, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // All fields are written, defaults included, in the same order as options. A value that
        // was read with missing keys is therefore written back with those keys filled in.
        writer.beginObject()
        writer.name("section_id")
        longAdapter.toJson(writer, value_.id)

        writer.name("display_type")
        stringAdapter.toJson(writer, value_.displayType)

        writer.name("section_title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("items")
        listOfBenefitAdapter.toJson(writer, value_.items)

        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)

        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "BenefitsSectionResponse" + ")")
    }
}
