/*
 * Converts JSON objects shaped like {"summaries": [...]} to and from ExpensesSummary with Moshi.
 * The list itself is handled by a List<ExpenseCategorySummary> adapter taken from the supplied
 * Moshi instance. Reading scans the object's keys once and skips any other key, and a repeated
 * summaries key overwrites the earlier value. Writing always emits exactly one summaries field.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpensesSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpensesSummary>() {

    /**
     * selectName returns 0 for summaries and -1 for any name not in these options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summaries")

    private val listOfExpenseCategorySummaryAdapter: JsonAdapter<List<ExpenseCategorySummary>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpenseCategorySummary::class.java
            ),
            emptySet(),
            "summaries"
        )

    override fun fromJson(reader: JsonReader): ExpensesSummary {
        // This stays null until the key is seen, so an object without summaries fails with
        // missingProperty after endObject.
        var summaries: List<ExpenseCategorySummary>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for summaries throws at once instead of being stored.
                0 -> summaries =
                    listOfExpenseCategorySummaryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("summaries", "summaries", reader)
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays aligned for
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpensesSummary(
            summaries
                ?: throw Util.missingProperty("summaries", "summaries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpensesSummary?) {
        // A null value is rejected, and callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summaries")
        listOfExpenseCategorySummaryAdapter.toJson(writer, value.summaries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpensesSummary)"
    }

}
