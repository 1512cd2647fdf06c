/*
 * Moshi adapter converting EnterpriseConfigResponse to and from a JSON object. fromJson matches
 * keys by their index in options, hands each value to the Boolean or List adapter, and records
 * which keys were seen in a bitmask. With all three present it calls the plain constructor;
 * otherwise it calls Kotlin's defaults constructor through cached reflection so absent keys get
 * the class defaults. toJson always writes all three keys.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnterpriseConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnterpriseConfigResponse>() {
    /**
     * Order matters: selectName returns the index into this list, which the when branches in
     * fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enterprise_provisioned",
            "hide_deals", "enterprises")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isEnterpriseProvisioned")

    private val listOfEnterpriseAdapter: JsonAdapter<List<Enterprise>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Enterprise::class.java), emptySet(), "enterprises")

    /**
     * Looked up on the first parse that lacks a key; volatile so other threads see it, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EnterpriseConfigResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EnterpriseConfigResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EnterpriseConfigResponse? {
        reader.beginObject()
        // Placeholders only: if a key is absent its mask bit stays set and the defaults
        // constructor ignores this value in favour of the declared default.
        var isEnterpriseProvisioned: Boolean? = false
        var hideDeals: Boolean? = false
        var enterprises: List<Enterprise>? = null
        // Starts with all bits set; keys 0, 1 and 2 each clear their own low bit, so reading all
        // three leaves 0xfffffff8.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to the default, and a repeated
                    // key overwrites the earlier value.
                    isEnterpriseProvisioned = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isEnterpriseProvisioned", "is_enterprise_provisioned", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hideDeals = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hideDeals", "hide_deals", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    enterprises = listOfEnterpriseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enterprises", "enterprises", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff8.toInt()) {
            EnterpriseConfigResponse(
                    isEnterpriseProvisioned = isEnterpriseProvisioned!!,
                    hideDeals = hideDeals!!,
                    enterprises = enterprises as List<Enterprise>
            )
        } else {
            // Example: only hide_deals present gives mask0 = 0xfffffffd, so bits 0 and 2 stay set
            // and the result has isEnterpriseProvisioned false and an empty enterprises list.
            val localConstructor = constructorRef ?: EnterpriseConfigResponse::class.java.getDeclaredConstructor(
                    Boolean::class.java, Boolean::class.java, List::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    isEnterpriseProvisioned,
                    hideDeals,
                    enterprises,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnterpriseConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enterprise_provisioned")
        booleanAdapter.toJson(writer, value_.isEnterpriseProvisioned)
        writer.name("hide_deals")
        booleanAdapter.toJson(writer, value_.hideDeals)
        writer.name("enterprises")
        listOfEnterpriseAdapter.toJson(writer, value_.enterprises)
        writer.endObject()
    }
}
