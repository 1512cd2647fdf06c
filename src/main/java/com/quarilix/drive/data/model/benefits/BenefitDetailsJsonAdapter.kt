/*
 * Reads and writes BenefitDetails as a JSON object with snake_case keys through Moshi. fromJson
 * walks the object's keys and hands each value to a per-type adapter. It records in a bitmask
 * which of the ten keys appeared. When all ten appear it calls the primary constructor directly.
 * Otherwise it reflectively calls Kotlin's default-argument constructor, passing the mask so that
 * absent properties take their declared defaults, and caches that constructor in a volatile field
 * shared by all calls. toJson writes every key in one fixed order.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class BenefitDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitDetails>() {
    /**
     * The position of each key here is the index selectName returns, and index i pairs with bit 1
     * shl i in mask0, so reordering keys means renumbering both the when branches and the bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "link_type",
            "link",
            "nav_title",
            "action_text",
            "image",
            "bullet_points",
            "detail_header",
            "redemption",
            "modal",
            "sections",
        )

    private val nullableLinkTypeAdapter: JsonAdapter<LinkType?> =
        moshi.adapter(LinkType::class.java, emptySet(), "benefitDetailsLinkType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "benefitDetailsLink")
    /**
     * A single non-null String adapter serves nav_title, action_text, image and detail_header, and
     * fromJson turns a JSON null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "navTitle")
    /**
     * MutableList is java.util.List at runtime, so this parameterized type matches a List<String>
     * property.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            "bulletPoints",
        )
    private val nullableBenefitRedemptionAdapter: JsonAdapter<BenefitRedemption?> =
        moshi.adapter(BenefitRedemption::class.java, emptySet(), "redemption")
    private val nullableBenefitModalAdapter: JsonAdapter<BenefitModal?> =
        moshi.adapter(BenefitModal::class.java, emptySet(), "modal")
    /**
     * The type is a list whose elements are lists of section DTOs, so the JSON value is an array
     * of arrays.
     */
    private val listOfListOfBenefitDetailTextSectionRemoteDtoAdapter:
        JsonAdapter<List<List<BenefitDetailTextSectionRemoteDto>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    BenefitDetailTextSectionRemoteDto::class.java,
                ),
            ),
            emptySet(),
            "sections",
        )

    @Volatile
    private var constructorRef: Constructor<BenefitDetails>? = null

    override fun fromJson(reader: JsonReader): BenefitDetails {
        // Starts with all 32 bits set, and each key read clears its own bit, so any low bit still
        // set marks a parameter that should fall back to its default.
        var mask0 = -1
        var benefitDetailsLinkType: LinkType? = null
        var benefitDetailsLink: String? = null
        var navTitle: String? = null
        var actionText: String? = null
        var image: String? = null
        var bulletPoints: List<String>? = null
        var detailHeader: String? = null
        var redemption: BenefitRedemption? = null
        var modal: BenefitModal? = null
        var sections: List<List<BenefitDetailTextSectionRemoteDto>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept and still clears the bit, so the property ends
                    // up null rather than at its default.
                    benefitDetailsLinkType = nullableLinkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    benefitDetailsLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    navTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navTitle", "nav_title", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    actionText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText", "action_text", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    image =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    bulletPoints =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bulletPoints", "bullet_points", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    detailHeader =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailHeader", "detail_header", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    redemption = nullableBenefitRedemptionAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    modal = nullableBenefitModalAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    sections =
                        listOfListOfBenefitDetailTextSectionRemoteDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sections", "sections", reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()

        // -1024 is -1 with its low ten bits cleared, which happens only when keys 0 through 9 all
        // appeared, so every required local holds a non-null value and the casts succeed.
        if (mask0 == -1024) {
            return BenefitDetails(
                benefitDetailsLinkType = benefitDetailsLinkType,
                benefitDetailsLink = benefitDetailsLink,
                navTitle = navTitle as String,
                actionText = actionText as String,
                image = image as String,
                bulletPoints = bulletPoints as List<String>,
                detailHeader = detailHeader as String,
                redemption = redemption,
                modal = modal,
                sections = sections as List<List<BenefitDetailTextSectionRemoteDto>>,
            )
        }

        // Reached when at least one key was absent. For example, if only sections is missing,
        // mask0 is -1024 or 512 = -512, and bit 9 tells the constructor to use the default for
        // sections. The lookup's trailing Int and DefaultConstructorMarker parameters match the
        // signature Kotlin generates for constructors with default arguments.
        val constructor =
            constructorRef
                ?: BenefitDetails::class.java.getDeclaredConstructor(
                    LinkType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    BenefitRedemption::class.java,
                    BenefitModal::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorRef = this
                }

        // Absent values go in as null, and the constructor replaces those flagged by the mask with
        // defaults. The final null fills the marker slot.
        return constructor.newInstance(
            benefitDetailsLinkType,
            benefitDetailsLink,
            navTitle,
            actionText,
            image,
            bulletPoints,
            detailHeader,
            redemption,
            modal,
            sections,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BenefitDetails?,
    ) {
        // A null value is rejected here; a caller that needs to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and nullable properties go through their
        // nullable adapters.
        writer.beginObject()
        writer.name("link_type")
        nullableLinkTypeAdapter.toJson(writer, value.benefitDetailsLinkType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.benefitDetailsLink)
        writer.name("nav_title")
        stringAdapter.toJson(writer, value.navTitle)
        writer.name("action_text")
        stringAdapter.toJson(writer, value.actionText)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("bullet_points")
        listOfStringAdapter.toJson(writer, value.bulletPoints)
        writer.name("detail_header")
        stringAdapter.toJson(writer, value.detailHeader)
        writer.name("redemption")
        nullableBenefitRedemptionAdapter.toJson(writer, value.redemption)
        writer.name("modal")
        nullableBenefitModalAdapter.toJson(writer, value.modal)
        writer.name("sections")
        listOfListOfBenefitDetailTextSectionRemoteDtoAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("BenefitDetails")
            append(')')
        }
}
