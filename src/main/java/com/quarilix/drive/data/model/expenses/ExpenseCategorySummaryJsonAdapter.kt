/*
 * Converts ExpenseCategorySummary to and from JSON with Moshi, where all four properties are
 * required and non-null. fromJson accepts keys in any order, skips unknown ones and keeps each
 * value in a nullable local. An explicit null value fails as soon as it is read, while a missing
 * key fails only after the whole object has been consumed. toJson writes the four properties in
 * options order with the same adapters.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpenseCategorySummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseCategorySummary>() {

    private val options = JsonReader.Options.of(
        "categoryId", "totalCount", "totalExpenseAmount", "totalDeductibleAmount"
    )
    /**
     * Primitive Long, Int and Double types. doubleAdapter serves both amount properties.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "categoryId")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "totalCount")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "totalExpenseAmount")

    override fun toString(): String = "GeneratedJsonAdapter(ExpenseCategorySummary)"

    override fun fromJson(reader: JsonReader): ExpenseCategorySummary {
        // Null here means the key has not been seen yet. A key that appears twice keeps its last
        // value.
        var categoryId: Long? = null
        var totalCount: Int? = null
        var totalExpenseAmount: Double? = null
        var totalDeductibleAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A null result throws JsonDataException naming the property and the reader's
                // current path.
                0 -> categoryId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                1 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                2 -> totalExpenseAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalExpenseAmount", "totalExpenseAmount", reader)
                3 -> totalDeductibleAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalDeductibleAmount", "totalDeductibleAmount", reader)
            }
        }
        reader.endObject()
        // For example, {"categoryId":7,"totalCount":3,"totalExpenseAmount":12.5} reaches this
        // point with totalDeductibleAmount still null. The first three checks pass in written
        // order, then missingProperty throws.
        return ExpenseCategorySummary(
            categoryId    = categoryId    ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            totalCount    = totalCount    ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            totalExpenseAmount = totalExpenseAmount ?: throw Util.missingProperty("totalExpenseAmount", "totalExpenseAmount", reader),
            totalDeductibleAmount = totalDeductibleAmount ?: throw Util.missingProperty("totalDeductibleAmount", "totalDeductibleAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseCategorySummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names match the options table, so output read back through fromJson sets every property.
        writer.beginObject()
        writer.name("categoryId")
        longAdapter.toJson(writer, value_.categoryId)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("totalExpenseAmount")
        doubleAdapter.toJson(writer, value_.totalExpenseAmount)
        writer.name("totalDeductibleAmount")
        doubleAdapter.toJson(writer, value_.totalDeductibleAmount)
        writer.endObject()
    }
}
