/*
 * Converts ExpenseLinks to and from a JSON object whose only known key, receipt, is parsed by the
 * HalLink adapter that Moshi supplies. Reading clears bit 0x1 of a mask when receipt appears and
 * skips any other name. It then calls the constructor directly, or calls a reflected
 * default-arguments constructor that is cached in a volatile field. Writing emits the receipt name
 * followed by the HalLink value or JSON null.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.HalLink
import java.lang.reflect.Constructor

class ExpenseLinksJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseLinks>() {

    private val options : JsonReader.Options = JsonReader.Options.of(
            "receipt"
    )

    private val nullableHalLinkAdapter : JsonAdapter<HalLink?> =
            moshi.adapter(HalLink::class.java, emptySet(),"receipt")

    @Volatile
    private var constructorRef : Constructor<ExpenseLinks>? = null

    override fun fromJson(reader: JsonReader): ExpenseLinks {
        var receipt : HalLink? = null
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()){
            when (reader.selectName(options)){

                0 -> {
                    receipt = nullableHalLinkAdapter.fromJson(reader)
                    // If receipt is present, even as JSON null, the mask becomes 0xfffffffe; if it
                    // is absent, the mask stays -1 and the reflective path runs.
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name in place, so skipName comes first and
                    // skipValue then drops its value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A single read of the volatile cache; two first calls may both do the lookup, and either
        // stored constructor works afterwards.
        var localConstructor = constructorRef
        return if (mask0 == 0xfffffffe.toInt()) {
            ExpenseLinks(
                    receipt = receipt
            )
        } else {
             (localConstructor ?: ExpenseLinks::class.java.getDeclaredConstructor(
                    HalLink::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The mask passed next tells Kotlin to use the default for receipt when its bit is
                // still set, and null fills the marker parameter.
                constructorRef = it
            }).newInstance(
                    receipt,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receipt")
        nullableHalLinkAdapter.toJson(writer, value_.receipt)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 prefix characters, 12 for ExpenseLinks and 1 closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("ExpenseLinks")
            .append(')')
            .toString()
}
