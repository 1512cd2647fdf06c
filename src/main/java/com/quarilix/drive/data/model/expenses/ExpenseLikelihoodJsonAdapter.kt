/*
 * Reads and writes ExpenseLikelihood as a JSON object whose only known key, willExpense, goes
 * through a Boolean delegate adapter. fromJson records in a one-bit mask whether the key appeared
 * and skips every other name. If the key appeared it calls the constructor directly; otherwise it
 * looks up the Kotlin default-arguments constructor once by reflection and keeps it in a volatile
 * field for later calls. toJson writes the key back, and its value may be null.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseLikelihoodJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseLikelihood>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "willExpense"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "willExpense")


    @Volatile
    private var constructorRef: Constructor<ExpenseLikelihood>? = null

    override fun fromJson(reader: JsonReader): ExpenseLikelihood {
        var willExpense: Boolean? = null
        // Only bit 0x1 is used: reading willExpense, even as JSON null, turns -1 into 0xfffffffe,
        // the value checked after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    willExpense = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume a name it fails to
                    // match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once keeps the null check and the call consistent, even if
        // another thread stores the constructor at the same moment.
        val localConstructor = constructorRef
        return if (mask0 == 0xfffffffe.toInt()) {
            ExpenseLikelihood(
                    willExpense = willExpense
            )
        } else {
            (localConstructor ?: ExpenseLikelihood::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // For input {} the mask stays -1, so bit 0x1 is still set and the constructor
                // applies the property's default, which is null.
                constructorRef = it
            }).newInstance(
                    willExpense,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseLikelihood?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("willExpense")
        nullableBooleanAdapter.toJson(writer, value_.willExpense)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 prefix characters, 17 for ExpenseLikelihood and 1 closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("ExpenseLikelihood")
            .append(')')
            .toString()
}
