/*
 * Converts DeductionsSummary to and from a JSON object with the keys totalDeductions, mileage and
 * expenses, passing each value to a Moshi adapter for its type. fromJson records in a bit mask
 * which keys appeared. Unless all three did, it hands that mask to the Kotlin defaults
 * constructor, which it looks up by reflection once and caches in constructorRef.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class DeductionsSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeductionsSummary>() {
    /**
     * The key order sets the indexes that selectName returns, 0 for totalDeductions through 2 for
     * expenses, and the when branches in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalDeductions", "mileage",
        "expenses")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "totalDeductions")

    private val mileageAdapter: JsonAdapter<DeductionsSummary.Mileage> =
        moshi.adapter(DeductionsSummary.Mileage::class.java, emptySet(), "mileage")

    private val expensesAdapter: JsonAdapter<DeductionsSummary.Expenses> =
        moshi.adapter(DeductionsSummary.Expenses::class.java, emptySet(), "expenses")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; if two
     * threads race, the only cost is a second lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeductionsSummary>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DeductionsSummary").append(')') }

    override fun fromJson(reader: JsonReader): DeductionsSummary {
        var localConstructor: Constructor<DeductionsSummary>? = constructorRef
        var totalDeductions: Float = 0f
        var mileage: DeductionsSummary.Mileage? = null
        var expenses: DeductionsSummary.Expenses? = null
        // All bits start set, and reading a key clears its bit: bit 0 for totalDeductions, bit 1
        // for mileage, bit 2 for expenses. A bit still set marks a parameter that takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than falling back to the default, and a repeated
                    // key overwrites the earlier value.
                    totalDeductions = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalDeductions", "totalDeductions", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mileage = mileageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mileage",
                        "mileage", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expenses = expensesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expenses",
                        "expenses", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xfffffff8. If the JSON holds only totalDeductions, the
        // mask is 0xfffffffe, so the defaults constructor builds Mileage() and Expenses() and
        // ignores the null locals passed for them.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke the constructor.
            return DeductionsSummary(
                totalDeductions = totalDeductions,
                mileage = mileage as DeductionsSummary.Mileage,
                expenses = expenses as DeductionsSummary.Expenses
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor = localConstructor ?:
            DeductionsSummary::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                DeductionsSummary.Mileage::class.java, DeductionsSummary.Expenses::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return constructor.newInstance(
                totalDeductions,
                mileage,
                expenses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeductionsSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, including fields equal to their defaults, so the output always
        // carries all three keys.
        writer.beginObject()
        writer.name("totalDeductions")
        floatAdapter.toJson(writer, value_.totalDeductions)
        writer.name("mileage")
        mileageAdapter.toJson(writer, value_.mileage)
        writer.name("expenses")
        expensesAdapter.toJson(writer, value_.expenses)
        writer.endObject()
    }
}
