/*
 * Converts Benefit objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * is_offer and type_rank onto Kotlin properties. The field adapters are resolved once from the
 * Moshi instance in the constructor and are used for both reading and writing. fromJson streams
 * the object key by key and records in a bit mask which of the 17 properties it saw. It then
 * builds the result through the primary constructor or through a defaults constructor found by
 * reflection and cached on the adapter. toJson writes every property back under the same keys in a
 * fixed order.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.enterprise.Enterprise
import java.lang.reflect.Constructor

class BenefitJsonAdapter(moshi: Moshi) : JsonAdapter<Benefit>() {
    /**
     * Key order matters: selectName returns the index in this list, fromJson's when branches use
     * that index, and bit (1 shl index) in mask0 marks the same property. Keys are matched
     * exactly, so enterpriseId is read only in that spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_offer", "header", "subheader", "icon_url", "carousel_action_text", "list_action_text", "show_interstitial", "benefit_details", "link", "link_type", "type", "type_rank", "section_id", "section_rank", "enterprise", "enterpriseId")

    /**
     * One adapter per value type is shared by every property of that type: longAdapter serves id
     * and section_id, and intAdapter below serves type_rank and section_rank.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOffer")
    /**
     * stringAdapter is used for the required strings header, subheader and type, and a null from
     * it makes fromJson throw. nullableStringAdapter lets null through for the five optional
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")
    private val nullableBenefitDetailsAdapter: JsonAdapter<BenefitDetails?> = moshi.adapter(BenefitDetails::class.java, emptySet(), "benefitDetails")
    private val nullableLinkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java, emptySet(), "linkType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "typeRank")
    private val nullableEnterpriseAdapter: JsonAdapter<Enterprise?> = moshi.adapter(Enterprise::class.java, emptySet(), "enterprise")

    @Volatile
    private var constructorRef: Constructor<Benefit>? = null

    override fun fromJson(reader: JsonReader): Benefit {
        reader.beginObject()

        // Locals for primitive properties start at 0L, false or 0 so the reflective call can unbox
        // them even when the key was absent; in that case the still-set mask bit makes the
        // constructor use Benefit's own default instead.
        var id_: Long? = 0L
        var isOffer_: Boolean? = false
        var header_: String? = null
        var subheader_: String? = null
        var iconUrl_: String? = null
        var carouselActionText_: String? = null
        var listActionText_: String? = null
        var showInterstitial_: Boolean? = false
        var benefitDetails_: BenefitDetails? = null
        var link_: String? = null
        var linkType_: LinkType? = null
        var type_: String? = null
        var typeRank_: Int? = 0
        var sectionId_: Long? = 0L
        var sectionRank_: Int? = 0
        var enterprise_: Enterprise? = null
        var enterpriseId_: String? = null

        // Each bit stays set while its property has not been read from the JSON
        var mask0 = -1
        // A repeated key is read again and its last value wins, and its bit is cleared either way.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property throws at once, naming both
                    // the Kotlin and JSON names, rather than falling back to a default.
                    id_ = this.longAdapter.fromJson(reader)
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isOffer_ = this.booleanAdapter.fromJson(reader)
                    if (isOffer_ == null) {
                        throw Util.unexpectedNull("isOffer", "is_offer", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    header_ = this.stringAdapter.fromJson(reader)
                    if (header_ == null) {
                        throw Util.unexpectedNull("header_", "header", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subheader_ = this.stringAdapter.fromJson(reader)
                    if (subheader_ == null) {
                        throw Util.unexpectedNull("subheader", "subheader", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Optional fields accept null and still clear their bit, so an explicit null
                    // replaces whatever default Benefit declares for that property.
                    iconUrl_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    carouselActionText_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    listActionText_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    showInterstitial_ = this.booleanAdapter.fromJson(reader)
                    if (showInterstitial_ == null) {
                        throw Util.unexpectedNull("showInterstitial", "show_interstitial", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    benefitDetails_ = this.nullableBenefitDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    link_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    linkType_ = this.nullableLinkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    type_ = this.stringAdapter.fromJson(reader)
                    if (type_ == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    typeRank_ = this.intAdapter.fromJson(reader)
                    if (typeRank_ == null) {
                        throw Util.unexpectedNull("typeRank", "type_rank", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    sectionId_ = this.longAdapter.fromJson(reader)
                    if (sectionId_ == null) {
                        throw Util.unexpectedNull("sectionId", "section_id", reader)
                    }
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    sectionRank_ = this.intAdapter.fromJson(reader)
                    if (sectionRank_ == null) {
                        throw Util.unexpectedNull("sectionRank", "section_rank", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    enterprise_ = this.nullableEnterpriseAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    enterpriseId_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
            }
        }
        reader.endObject()
        // All 17 properties present: use the primary constructor, otherwise the defaults constructor
        return if (mask0 == -131072) {
            // The !! and as String casts cannot fail here: every required branch above either
            // stored a non-null value or threw.
            Benefit(
                id_!!.toLong(),
                isOffer_!!,
                header_ as String,
                subheader_ as String,
                iconUrl_,
                carouselActionText_,
                listActionText_,
                showInterstitial_!!,
                benefitDetails_,
                link_,
                linkType_,
                type_ as String,
                typeRank_!!,
                sectionId_!!.toLong(),
                sectionRank_!!,
                enterprise_,
                enterpriseId_
            )
        } else {
            // The signature is the 17 property types, then an Int mask and the marker parameter,
            // which together form the synthetic constructor Kotlin emits for parameters with
            // default values. If Benefit's declaration stops matching this list, the lookup throws
            // NoSuchMethodException on first use.
            val localConstructor: Constructor<Benefit> = this.constructorRef ?: Benefit::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, BenefitDetails::class.java, String::class.java, LinkType::class.java, String::class.java, Integer.TYPE, Long::class.javaPrimitiveType, Integer.TYPE, Enterprise::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 fills the mask argument so each still-set bit selects that parameter's
            // default, and null fills the marker slot.
            localConstructor.newInstance(id_, isOffer_, header_, subheader_, iconUrl_, carouselActionText_, listActionText_, showInterstitial_, benefitDetails_, link_, linkType_, type_, typeRank_, sectionId_, sectionRank_, enterprise_, enterpriseId_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Benefit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null optional fields; whether those null pairs
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("is_offer")
        this.booleanAdapter.toJson(writer, value_.isOffer)
        writer.name("header")
        this.stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        this.stringAdapter.toJson(writer, value_.subheader)
        writer.name("icon_url")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("carousel_action_text")
        this.nullableStringAdapter.toJson(writer, value_.carouselActionText)
        writer.name("list_action_text")
        this.nullableStringAdapter.toJson(writer, value_.listActionText)
        writer.name("show_interstitial")
        this.booleanAdapter.toJson(writer, value_.showInterstitial)
        writer.name("benefit_details")
        this.nullableBenefitDetailsAdapter.toJson(writer, value_.benefitDetails)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value_.link)
        writer.name("link_type")
        this.nullableLinkTypeAdapter.toJson(writer, value_.linkType)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("type_rank")
        this.intAdapter.toJson(writer, value_.typeRank)
        writer.name("section_id")
        this.longAdapter.toJson(writer, value_.sectionId)
        writer.name("section_rank")
        this.intAdapter.toJson(writer, value_.sectionRank)
        writer.name("enterprise")
        this.nullableEnterpriseAdapter.toJson(writer, value_.enterprise)
        // Written under enterpriseId, the same key fromJson reads, so this value survives a round
        // trip.
        writer.name("enterpriseId")
        this.nullableStringAdapter.toJson(writer, value_.enterpriseId)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 29 is the exact length of GeneratedJsonAdapter(Benefit): 21 + 7 + 1
        // characters.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Benefit").append(')')
        return sb.toString()
    }
}
