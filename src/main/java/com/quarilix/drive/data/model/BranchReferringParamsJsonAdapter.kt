/*
 * Converts BranchReferringParams to and from a JSON object whose fifteen keys carry +, $ and ~
 * prefixes, using Moshi. fromJson matches each key against options and reads it with the adapter
 * for its Kotlin type. It also clears one bit in mask0 to record that the key was seen. After the
 * object closes, mask0 decides whether the plain constructor or a cached reflective defaults
 * constructor builds the result. toJson writes the same keys back in the order options lists them,
 * and every call on one adapter instance shares the delegate adapters and constructorRef.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated class BranchReferringParamsJsonAdapter. Should not be modified.
 */
public class BranchReferringParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BranchReferringParams>() {
    /**
     * The position of each key here is the index selectName returns, so both the when branches in
     * fromJson and the bit each branch clears depend on this order; inserting or reordering a key
     * without renumbering both would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("+is_first_session" , "+clicked_branch_link" , "\$android_url" , "\$marketing_title" , "\$one_time_use" , "~campaign" , "~channel" , "~creation_source" , "~feature" , "~id" , "~marketing" , "+click_timestamp" , "+referrer" , "+match_guaranteed" , "~referring_link")

    /**
     * Reads the two flags that the model takes as non-null primitive Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstSession")

    /**
     * Shared by all eight String properties; the field name passed here does not limit it to
     * androidUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "androidUrl")

    /**
     * Boxed Boolean lookup, so a JSON null comes back as null; it also reads ~marketing and
     * +match_guaranteed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "oneTimeUse")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "creationSource")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "clickTimestamp")

    @Volatile
    private var constructorRef: Constructor<BranchReferringParams>? = null

    public override fun fromJson(reader: JsonReader): BranchReferringParams {
        // Both flags start non-null so they can fill the primitive Boolean parameters of the
        // defaults constructor; if the key never appears, its bit stays set and the class's
        // default is used instead of this false.
        var isFirstSession: Boolean? = false
        var clickedBranchLink: Boolean? = false
        var androidUrl: String? = null
        var marketingTitle: String? = null
        var oneTimeUse: Boolean? = null
        var campaign: String? = null
        var channel: String? = null
        var creationSource: Int? = null
        var feature: String? = null
        var id: String? = null
        var marketing: Boolean? = null
        var clickTimestamp: Long? = null
        var referrer: String? = null
        var matchGuaranteed: Boolean? = null
        var referringLink: String? = null
        // Starts with every bit set, and the key at index i clears bit i (1 shl i), so after the
        // loop any set bit among the low fifteen marks a property the JSON did not contain.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws a JsonDataException naming both the Kotlin property and
                    // the JSON key, since the property cannot hold null.
                    isFirstSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstSession", "+is_first_session", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    clickedBranchLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickedBranchLink", "+clicked_branch_link", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Unlike the two flags, an explicit JSON null is accepted and still clears the
                    // bit, so a present null replaces the class's default rather than falling back
                    // to it.
                    androidUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    marketingTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    oneTimeUse = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    campaign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    creationSource = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    feature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // ~marketing is read as a Boolean, not a String, so a JSON string under this
                    // key makes the read throw.
                    marketing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    // Read as a Long, so timestamps beyond Int range still fit.
                    clickTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    referrer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    matchGuaranteed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    referringLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs before any object is built, so a malformed object end throws without constructing
        // anything.
        reader.endObject()
        // All fields were present, so the primary constructor can be used directly.
        if (mask0 == -32768) {
            // -32768 is -1 with the low fifteen bits cleared (0xFFFF8000), which happens only when
            // all fifteen keys were seen; both flags then hold non-null values, so the !! below
            // cannot throw and no defaults are needed.
            return BranchReferringParams(
                isFirstSession = isFirstSession!!,
                clickedBranchLink = clickedBranchLink!!,
                androidUrl = androidUrl,
                marketingTitle = marketingTitle,
                oneTimeUse = oneTimeUse,
                campaign = campaign,
                channel = channel,
                creationSource = creationSource,
                feature = feature,
                id = id,
                marketing = marketing,
                clickTimestamp = clickTimestamp,
                referrer = referrer,
                matchGuaranteed = matchGuaranteed,
                referringLink = referringLink
            )
        } else {
            // Reads the volatile field once so the null check and the call use the same reference.
            var localConstructor: Constructor<BranchReferringParams>? = constructorRef
            if (localConstructor == null) {
                // Matches the Kotlin-generated defaults constructor: the fifteen properties in
                // declaration order, then an Int bitmask and the marker type that keeps this
                // signature apart from any declared constructor.
                localConstructor =
                    BranchReferringParams::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Long::class.javaObjectType,
                            String::class.java, Boolean::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 is the bitmask: for each set bit the constructor ignores the passed argument
            // and uses the declared default; e.g. JSON holding only +is_first_session leaves mask0
            // = -2, so only isFirstSession takes its JSON value. The trailing null fills the
            // marker parameter.
            return localConstructor!!.newInstance(isFirstSession, clickedBranchLink, androidUrl,
                marketingTitle, oneTimeUse, campaign, channel, creationSource, feature, id,
                marketing, clickTimestamp, referrer, matchGuaranteed, referringLink, mask0, null)
        }
    }

    /**
     * Emits every property under its prefixed key in options order; a null property goes through
     * its nullable adapter, and whether the key then appears with null or is dropped depends on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: BranchReferringParams?) {
        if (value_ == null) {
            // A null model is rejected rather than written as JSON null; callers that need null
            // output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("+is_first_session")
        booleanAdapter.toJson(writer, value_.isFirstSession)

        writer.name("+clicked_branch_link")
        booleanAdapter.toJson(writer, value_.clickedBranchLink)

        writer.name("\$android_url")
        nullableStringAdapter.toJson(writer, value_.androidUrl)

        writer.name("\$marketing_title")
        nullableStringAdapter.toJson(writer, value_.marketingTitle)

        writer.name("\$one_time_use")
        nullableBooleanAdapter.toJson(writer, value_.oneTimeUse)

        writer.name("~campaign")
        nullableStringAdapter.toJson(writer, value_.campaign)

        writer.name("~channel")
        nullableStringAdapter.toJson(writer, value_.channel)

        writer.name("~creation_source")
        nullableIntAdapter.toJson(writer, value_.creationSource)

        writer.name("~feature")
        nullableStringAdapter.toJson(writer, value_.feature)

        writer.name("~id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("~marketing")
        nullableBooleanAdapter.toJson(writer, value_.marketing)

        writer.name("+click_timestamp")
        nullableLongAdapter.toJson(writer, value_.clickTimestamp)

        writer.name("+referrer")
        nullableStringAdapter.toJson(writer, value_.referrer)

        writer.name("+match_guaranteed")
        nullableBooleanAdapter.toJson(writer, value_.matchGuaranteed)

        writer.name("~referring_link")
        nullableStringAdapter.toJson(writer, value_.referringLink)

        writer.endObject()
    }

    /**
     * 43 is the exact length of the built string: 21 characters for GeneratedJsonAdapter(, 21 for
     * BranchReferringParams and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BranchReferringParams").append(')')
    }
}
