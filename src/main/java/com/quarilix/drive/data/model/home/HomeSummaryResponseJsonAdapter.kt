/*
 * Converts HomeSummaryResponse to and from a JSON object with seven named fields, handing each
 * value to a nested Moshi adapter obtained once at construction. Reading fills local slots and
 * records which names appeared in a bitmask. If all seven appeared, it calls the primary
 * constructor directly; otherwise a cached reflective defaults constructor receives the mask.
 * Writing emits all seven names in a fixed order.
 */
package com.quarilix.drive.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.banking.Transaction
import java.lang.reflect.Constructor

class HomeSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeSummaryResponse>() {
    /**
     * Each name's position here is the index selectName returns, which picks the when branch and
     * the mask bit (1 shl index) for that field, so reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalEarnings",
        "totalExpenses", "totalDeductions", "estimatedTax", "earningsCount", "deductionsCount",
        "suggestedTransaction")

    private val financialDecimalAdapter: JsonAdapter<FinancialDecimal> =
        moshi.adapter(FinancialDecimal::class.java, emptySet(), "totalEarnings")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "earningsCount")

    /**
     * Nullable, so an explicit JSON null for suggestedTransaction is accepted rather than
     * rejected.
     */
    private val nullableTransactionAdapter: JsonAdapter<Transaction?> =
        moshi.adapter(Transaction::class.java, emptySet(), "suggestedTransaction")

    /**
     * Caches the defaults constructor; concurrent first reads may each look it up, and whichever
     * result is stored is an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HomeSummaryResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HomeSummaryResponse").append(')')
    }

    /**
     * A name given twice keeps its last value; a JSON null in any non-nullable field throws
     * JsonDataException carrying the reader path.
     */
    override fun fromJson(reader: JsonReader): HomeSummaryResponse {
        var totalEarnings: FinancialDecimal? = null
        var totalExpenses: FinancialDecimal? = null
        var totalDeductions: FinancialDecimal? = null
        var estimatedTax: FinancialDecimal? = null
        // The counts start at 0, not null, so the reflective call still gets a valid int for the
        // primitive parameter when the name is absent; the still-set mask bit makes the
        // constructor use the declared default instead.
        var earningsCount: Int? = 0
        var deductionsCount: Int? = 0
        var suggestedTransaction: Transaction? = null
        // All 32 bits start set, and each field read clears bit (1 shl index), so a set bit among
        // the low seven marks a field that never appeared.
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
                    totalEarnings = financialDecimalAdapter.fromJson(reader)
                    if (totalEarnings == null) {
                        throw Util.unexpectedNull("totalEarnings", "totalEarnings", reader)
                    }
                    mask0 = mask0 and (1.inv()) 
                }
                1 -> {
                    totalExpenses = financialDecimalAdapter.fromJson(reader)
                    if (totalExpenses == null) {
                        throw Util.unexpectedNull("totalExpenses", "totalExpenses", reader)
                    }
                    mask0 = mask0 and (2.inv()) 
                }
                2 -> {
                    totalDeductions = financialDecimalAdapter.fromJson(reader)
                    if (totalDeductions == null) {
                        throw Util.unexpectedNull("totalDeductions", "totalDeductions", reader)
                    }
                    mask0 = mask0 and (4.inv()) 
                }
                3 -> {
                    estimatedTax = financialDecimalAdapter.fromJson(reader)
                    if (estimatedTax == null) {
                        throw Util.unexpectedNull("estimatedTax", "estimatedTax", reader)
                    }
                    mask0 = mask0 and (8.inv()) 
                }
                4 -> {
                    earningsCount = intAdapter.fromJson(reader)
                    if (earningsCount == null) {
                        throw Util.unexpectedNull("earningsCount", "earningsCount", reader)
                    }
                    mask0 = mask0 and (0x10.inv()) 
                }
                5 -> {
                    deductionsCount = intAdapter.fromJson(reader)
                    if (deductionsCount == null) {
                        throw Util.unexpectedNull("deductionsCount", "deductionsCount", reader)
                    }
                    mask0 = mask0 and (0x20.inv()) 
                }
                6 -> {
                    // There is no null check here: an explicit null still clears bit 0x40, so the
                    // field ends up null rather than taking its default.
                    suggestedTransaction = nullableTransactionAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv()) 
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, meaning every field appeared. For
        // example, a missing suggestedTransaction leaves mask0 = 0xffffffc0, which fails this test
        // and takes the reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HomeSummaryResponse(
                totalEarnings = totalEarnings as FinancialDecimal,
                totalExpenses = totalExpenses as FinancialDecimal,
                totalDeductions = totalDeductions as FinancialDecimal,
                estimatedTax = estimatedTax as FinancialDecimal,
                earningsCount = earningsCount as Int,
                deductionsCount = deductionsCount as Int,
                suggestedTransaction = suggestedTransaction
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<HomeSummaryResponse> = this.constructorRef ?:
            HomeSummaryResponse::class.java.getDeclaredConstructor(FinancialDecimal::class.java,
            FinancialDecimal::class.java, FinancialDecimal::class.java,
            FinancialDecimal::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Transaction::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declaration order, then the mask and a null marker, matching the
        // getDeclaredConstructor signature above; mask bits still set tell it which parameters to
        // take from their declared defaults.
        return localConstructor.newInstance(
            totalEarnings,
            totalExpenses,
            totalDeductions,
            estimatedTax,
            earningsCount,
            deductionsCount,
            suggestedTransaction,
            mask0,
         /* DefaultConstructorMarker */ null)
    }

    /**
     * Passes a null suggestedTransaction on to the nullable adapter instead of skipping its name
     * here.
     */
    override fun toJson(writer: JsonWriter, value_: HomeSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEarnings")
        financialDecimalAdapter.toJson(writer, value_.totalEarnings)
        writer.name("totalExpenses")
        financialDecimalAdapter.toJson(writer, value_.totalExpenses)
        writer.name("totalDeductions")
        financialDecimalAdapter.toJson(writer, value_.totalDeductions)
        writer.name("estimatedTax")
        financialDecimalAdapter.toJson(writer, value_.estimatedTax)
        writer.name("earningsCount")
        intAdapter.toJson(writer, value_.earningsCount)
        writer.name("deductionsCount")
        intAdapter.toJson(writer, value_.deductionsCount)
        writer.name("suggestedTransaction")
        nullableTransactionAdapter.toJson(writer, value_.suggestedTransaction)
        writer.endObject()
    }
}
