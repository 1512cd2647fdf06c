/*
 * Converts Deduction objects to and from JSON with Moshi. It matches the fourteen known keys
 * through one options table and uses per-type value adapters built once from the supplied Moshi.
 * fromJson reads each key into a local and records which keys appeared in a bit mask. It then
 * calls the primary constructor when every key was seen. Otherwise it calls a reflectively found
 * default-argument constructor, cached in constructorRef, so that absent keys take the class's
 * defaults. toJson always writes all fourteen keys in the options order.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DeductionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Deduction>() {
    /**
     * Each name's position is the index selectName returns and also the bit cleared in mask0 for
     * that field, so reordering or inserting names means renumbering the when branches and every
     * mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "deductionType",
            "submittedOn", "executedOn", "totalAmount", "deductibleAmount", "deductibleRate",
            "expenseId", "expenseCategoryId", "mileageId", "mileageEntryType",
            "deductionTypeDisplayName", "hasNote", "hasReceipt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "submittedOn")

    /**
     * Boxed Float and Int types are requested so that a JSON null reads as a Kotlin null instead
     * of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "totalAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expenseCategoryId")

    /**
     * This adapter's result is treated as non-null: fromJson rejects a null for hasNote or
     * hasReceipt instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNote")

    /**
     * Looked up on the first object with a missing key and reused afterwards. Two racing threads
     * may each look it up, and the volatile write makes the stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Deduction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Deduction)"

    override fun fromJson(reader: JsonReader): Deduction {
        var totalAmount: Float? = null
        var deductibleAmount: Float? = null
        var deductibleRate: Float? = null
        var executedOn: Date? = null
        var deductionTypeDisplayName: String? = null
        var userId: String? = null
        var expenseId: String? = null
        var expenseCategoryId: Int? = null
        var submittedOn: Date? = null
        var mileageId: String? = null
        var deductionType: String? = null
        var mileageEntryType: String? = null
        // These initial values reach a constructor only on the default-argument path, where their
        // still-set mask bits make the constructor ignore them.
        var hasNote: Boolean = false
        var hasReceipt: Boolean = false
        // Starts with all 32 bits set, and each recognised key clears the bit at its options
        // index, so a set bit among the low fourteen means that key never appeared. A repeated key
        // overwrites the local and clears an already cleared bit.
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
                    userId = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks userId as present even when its JSON value is null,
                    // so an explicit null replaces the constructor default rather than counting as
                    // missing.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    deductionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    submittedOn = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    executedOn = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    totalAmount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    deductibleAmount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    deductibleRate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    expenseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    expenseCategoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    mileageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    mileageEntryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    deductionTypeDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    // A null here is rejected with the exception built by Util.unexpectedNull,
                    // which names the field and the reader's path.
                    hasNote = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNote",
                            "hasNote", reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    hasReceipt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasReceipt",
                            "hasReceipt", reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFC000 is -1 with only the low fourteen bits cleared, meaning every key was read, so
        // no reflection is needed. A body holding only userId and hasNote ends with mask0 at
        // 0xFFFFEFFE, which differs, so the else branch runs.
        if (mask0 == 0xFFFFC000.toInt()) {
            return Deduction(
                userId = userId,
                deductionType = deductionType,
                submittedOn = submittedOn,
                executedOn = executedOn,
                totalAmount = totalAmount,
                deductibleAmount = deductibleAmount,
                deductibleRate = deductibleRate,
                expenseId = expenseId,
                expenseCategoryId = expenseCategoryId,
                mileageId = mileageId,
                mileageEntryType = mileageEntryType,
                deductionTypeDisplayName = deductionTypeDisplayName,
                hasNote = hasNote,
                hasReceipt = hasReceipt
            )
        } else {
            // Some key was missing. The constructor that takes a default mask is used, and each
            // parameter whose bit is still set receives the class's declared default instead of
            // the passed local.
            @Suppress("UNCHECKED_CAST")
                var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This list must mirror the primary constructor's order and boxing, followed by
                // the Int mask and the marker. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = Deduction::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Date::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                userId,
                deductionType,
                submittedOn,
                executedOn,
                totalAmount,
                deductibleAmount,
                deductibleRate,
                expenseId,
                expenseCategoryId,
                mileageId,
                mileageEntryType,
                deductionTypeDisplayName,
                hasNote,
                hasReceipt,
                mask0,
                null
            )
        }
    }

    /**
     * A null Deduction is rejected here; callers that need nulls must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Deduction?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The names are written in a fixed order, and null-valued fields still go through their
        // adapters. Whether those appear as null or are dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("deductionType")
        nullableStringAdapter.toJson(writer, value.deductionType)
        writer.name("submittedOn")
        nullableDateAdapter.toJson(writer, value.submittedOn)
        writer.name("executedOn")
        nullableDateAdapter.toJson(writer, value.executedOn)
        writer.name("totalAmount")
        nullableFloatAdapter.toJson(writer, value.totalAmount)
        writer.name("deductibleAmount")
        nullableFloatAdapter.toJson(writer, value.deductibleAmount)
        writer.name("deductibleRate")
        nullableFloatAdapter.toJson(writer, value.deductibleRate)
        writer.name("expenseId")
        nullableStringAdapter.toJson(writer, value.expenseId)
        writer.name("expenseCategoryId")
        nullableIntAdapter.toJson(writer, value.expenseCategoryId)
        writer.name("mileageId")
        nullableStringAdapter.toJson(writer, value.mileageId)
        writer.name("mileageEntryType")
        nullableStringAdapter.toJson(writer, value.mileageEntryType)
        writer.name("deductionTypeDisplayName")
        nullableStringAdapter.toJson(writer, value.deductionTypeDisplayName)
        writer.name("hasNote")
        booleanAdapter.toJson(writer, value.hasNote)
        writer.name("hasReceipt")
        booleanAdapter.toJson(writer, value.hasReceipt)
        writer.endObject()
    }
}
