/*
 * Converts Transaction to and from a JSON object of eleven keys, delegating each value to a Moshi
 * adapter for its type. One String adapter is shared by the five string properties, and one Date
 * adapter by both dates. Reading records the keys it sees in a bit mask and uses the plain
 * constructor only when all eleven arrived; otherwise a cached reflective constructor applies
 * defaults for the rest. Writing emits every key in a fixed order and stores embeds under
 * _embedded.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import java.lang.reflect.Constructor
import java.util.Date

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
    @Volatile
    private var constructorRef: Constructor<Transaction>? = null

    override fun fromJson(reader: JsonReader): Transaction? {
        reader.beginObject()
        // Bit n stays set until the key at index n in options is read, and a JSON null still
        // clears it, so an explicit null is kept rather than replaced by a default.
        var mask = -1
        var id: String? = null
        var userId: String? = null
        var submittedOn: Date? = null
        var date: StrideLocalDate? = null
        var source: String? = null
        var description: String? = null
        var amount: Float? = null
        var expenseId: String? = null
        var reviewedOn: Date? = null
        var expenseCategory: ExpenseCategory? = null
        var embeds: TransactionEmbeds? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value, so extra fields in the
            // payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    submittedOn = nullableDateAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    date = nullableStrideLocalDateAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    // Read as a boxed Float, so a JSON null amount stays null instead of becoming
                    // zero.
                    amount = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    expenseId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    reviewedOn = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    expenseCategory = nullableExpenseCategoryAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    embeds = nullableTransactionEmbedsAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }

        reader.endObject()
        // All fields present: use the primary constructor; otherwise the synthetic defaults constructor
        if (mask == -2048) {
            // Eleven cleared bits leave -1 with its low 11 bits cleared, which is -2048; if only
            // _embedded is missing, the mask is -1024 and the reflective path runs instead.
            return Transaction(
                id,
                userId,
                submittedOn,
                date,
                source,
                description,
                amount,
                expenseId,
                reviewedOn,
                expenseCategory,
                embeds
            )
        }
        val localConstructor = constructorRef
        // The parameter list is the eleven property types, then the Int mask and the marker type;
        // amount uses the boxed Float class to match a Float? parameter.
        val constructor: Constructor<Transaction> = localConstructor ?: Transaction::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Date::class.java,
            StrideLocalDate::class.java,
            String::class.java,
            String::class.java,
            Float::class.javaObjectType,
            String::class.java,
            Date::class.java,
            ExpenseCategory::class.java,
            TransactionEmbeds::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each set bit in mask, such as 0x400 for embeds, makes the constructor use that
        // property's default, and null fills the marker slot.
        return constructor.newInstance(
            id,
            userId,
            submittedOn,
            date,
            source,
            description,
            amount,
            expenseId,
            reviewedOn,
            expenseCategory,
            embeds,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("submittedOn")
        nullableDateAdapter.toJson(writer, value_.submittedOn)
        writer.name("date")
        nullableStrideLocalDateAdapter.toJson(writer, value_.date)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        nullableFloatAdapter.toJson(writer, value_.amount)
        writer.name("expenseId")
        nullableStringAdapter.toJson(writer, value_.expenseId)
        writer.name("reviewedOn")
        nullableDateAdapter.toJson(writer, value_.reviewedOn)
        writer.name("expenseCategory")
        nullableExpenseCategoryAdapter.toJson(writer, value_.expenseCategory)
        // The embeds property is written under the _embedded key, which matches index 10 in
        // options, so a written Transaction reads back through this same adapter.
        writer.name("_embedded")
        nullableTransactionEmbedsAdapter.toJson(writer, value_.embeds)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact label length: 21 characters of prefix, 11 for the class name
        // and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("Transaction")
            append(')')
        }
    }

    /**
     * Positions here are the selectName indices used by fromJson and the mask bits, so reordering
     * or inserting keys means updating both.
     */
    private val options = JsonReader.Options.of(
        "id",
        "userId",
        "submittedOn",
        "date",
        "source",
        "description",
        "amount",
        "expenseId",
        "reviewedOn",
        "expenseCategory",
        "_embedded"
    )
    /**
     * One instance serves id, userId, source, description and expenseId.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * Shared by submittedOn and reviewedOn.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "submittedOn")
    private val nullableStrideLocalDateAdapter = moshi.adapter<StrideLocalDate?>(
        StrideLocalDate::class.java,
        emptySet(),
        "date"
    )
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "amount")
    private val nullableExpenseCategoryAdapter = moshi.adapter<ExpenseCategory?>(
        ExpenseCategory::class.java,
        emptySet(),
        "expenseCategory"
    )
    private val nullableTransactionEmbedsAdapter = moshi.adapter<TransactionEmbeds?>(
        TransactionEmbeds::class.java,
        emptySet(),
        "embeds"
    )
}
