/*
 * Maps JSON objects to Expense and back with Moshi. fromJson reads the object once, matching each
 * name against a fixed option list whose positions line up with the when branches and with the
 * bits of a presence mask, and it skips unknown names. When every property was seen it calls the
 * Expense constructor directly; otherwise it calls Kotlin's default-arguments constructor through
 * reflection and keeps that constructor in a volatile field shared by later calls. toJson writes
 * the same thirteen names in the same order, and each value type has one delegate adapter used for
 * both reading and writing.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ExpenseJsonAdapter(moshi: Moshi) : JsonAdapter<Expense>() {

    /**
     * Order matters: selectName returns the position of the matched name, and position n owns bit
     * 1 shl n in mask0, so index 12 is "_links" with bit 0x1000 and fills the Kotlin property
     * links. Inserting or reordering a name means renumbering both the when branches and the mask
     * constants.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
            "_id",
            "id",
            "userId",
            "settledOn",
            "description",
            "amount",
            "deductibleRate",
            "deductibleAmount",
            "professionId",
            "categoryId",
            "transactionId",
            "expenseCategory",
            "_links"
    )

    /**
     * One delegate serves every property of its type: the string adapter handles id, userId,
     * description and transactionId, the float adapter handles the three amount fields, and the
     * int adapter handles professionId and categoryId. The boxed object types are requested so
     * that a JSON null comes back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "settledOn")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "professionId")

    private val nullableExpenseCategoryAdapter: JsonAdapter<ExpenseCategory?> =
            moshi.adapter(ExpenseCategory::class.java, emptySet(), "expenseCategory")

    private val nullableExpenseLinksAdapter: JsonAdapter<ExpenseLinks?> =
            moshi.adapter(ExpenseLinks::class.java, emptySet(), "links")

    /**
     * Stays null until some input lacks at least one property; after the first reflective lookup,
     * later partial objects reuse it instead of calling getDeclaredConstructor again.
     */
    @Volatile
    private var constructorRef: Constructor<Expense>? = null

    override fun fromJson(reader: JsonReader): Expense {
        var _id: Long? = null
        var id: String? = null
        var userId: String? = null
        var settledOn: Date? = null
        var description: String? = null
        var amount: Float? = null
        var deductibleRate: Float? = null
        var deductibleAmount: Float? = null
        var professionId: Int? = null
        var categoryId: Int? = null
        var transactionId: String? = null
        var expenseCategory: ExpenseCategory? = null
        var links: ExpenseLinks? = null
        // Starts with every bit set, and each branch clears the bit of the property it read, so a
        // bit left set means the property was absent and takes its Kotlin default. Reading only
        // "_id" and "amount" leaves 0xffffffde. A key that is present with JSON null still clears
        // its bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one; its bit is
            // already clear.
            when (reader.selectName(options)) {
                0 -> {
                    _id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    settledOn = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    amount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    deductibleRate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    deductibleAmount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    professionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    expenseCategory = nullableExpenseCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    links = nullableExpenseLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue, which then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reads the volatile field once, so the null check and the use below see the same
        // constructor.
        val localConstructor = constructorRef
        // All 13 properties present: call the primary constructor directly.
        return if (mask0 == 0xffffe000.toInt()) {
            // Here the low 13 bits, one per option, are all clear, so no default is needed and
            // reflection is avoided.
            Expense(
                    _id = _id,
                    id = id,
                    userId = userId,
                    settledOn = settledOn,
                    description = description,
                    amount = amount,
                    deductibleRate = deductibleRate,
                    deductibleAmount = deductibleAmount,
                    professionId = professionId,
                    categoryId = categoryId,
                    transactionId = transactionId,
                    expenseCategory = expenseCategory,
                    links = links
            )
        } else {
            (localConstructor ?: Expense::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    ExpenseCategory::class.java,
                    ExpenseLinks::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Concurrent first calls may each look up and store the constructor, and any
                // stored one serves later calls. The trailing arguments are the mask, whose set
                // bits tell Kotlin which parameters take their defaults, and null for the marker
                // parameter that only distinguishes this constructor's signature.
                constructorRef = it
            }).newInstance(
                    _id,
                    id,
                    userId,
                    settledOn,
                    description,
                    amount,
                    deductibleRate,
                    deductibleAmount,
                    professionId,
                    categoryId,
                    transactionId,
                    expenseCategory,
                    links,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Expense?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are written every time, in option order. For a null property the
        // delegate writes JSON null, and the writer's serializeNulls setting decides whether that
        // name stays in the output.
        writer.beginObject()
        writer.name("_id")
        nullableLongAdapter.toJson(writer, value_._id)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("settledOn")
        nullableDateAdapter.toJson(writer, value_.settledOn)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        nullableFloatAdapter.toJson(writer, value_.amount)
        writer.name("deductibleRate")
        nullableFloatAdapter.toJson(writer, value_.deductibleRate)
        writer.name("deductibleAmount")
        nullableFloatAdapter.toJson(writer, value_.deductibleAmount)
        writer.name("professionId")
        nullableIntAdapter.toJson(writer, value_.professionId)
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("expenseCategory")
        nullableExpenseCategoryAdapter.toJson(writer, value_.expenseCategory)
        // The property links goes out as "_links", the same name fromJson matches at index 12, so
        // output reads back unchanged.
        writer.name("_links")
        nullableExpenseLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * Capacity 29 is exact: 21 characters of prefix, 7 for Expense and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(29)
            .append("GeneratedJsonAdapter(")
            .append("Expense")
            .append(')')
            .toString()
}
