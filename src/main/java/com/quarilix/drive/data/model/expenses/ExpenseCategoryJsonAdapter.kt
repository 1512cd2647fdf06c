/*
 * Converts ExpenseCategory objects to and from JSON with Moshi, using one adapter per value type
 * for the eleven nullable properties. fromJson matches each key against the options table, reads
 * its value with the matching adapter and clears that property's bit in a mask. After the object
 * closes, the mask chooses the constructor. If every key was seen, the plain constructor is used.
 * Otherwise Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef, and fills in only the properties whose bits are still set. toJson writes all
 * eleven names in the same order as the options table.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseCategory>() {

    /**
     * Holds the default-arguments constructor after its first reflective lookup. Volatile, so a
     * reference stored by one thread is seen by the others. A race on the first lookup only stores
     * an equivalent constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<ExpenseCategory>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: 0 is id through 10 for notesAreMandatory. Any other name yields -1.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "displayName",
        "helpText",
        "helpCTAButton",
        "androidIconUrl",
        "iosIconUrl",
        "defaultDeductibleRate",
        "deductibleRateIsEditable",
        "notesPlaceholder",
        "notesAreMandatory"
    )
    /**
     * Boxed types through javaObjectType, so JSON null reads as Kotlin null. The String adapter
     * serves all seven String properties and the Boolean adapter serves both flags.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "defaultDeductibleRate")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "deductibleRateIsEditable")

    override fun toString(): String = "GeneratedJsonAdapter(ExpenseCategory)"

    override fun fromJson(reader: JsonReader): ExpenseCategory {
        var id: Int? = null
        var name: String? = null
        var displayName: String? = null
        var helpText: String? = null
        var helpCTAButton: String? = null
        var androidIconUrl: String? = null
        var iosIconUrl: String? = null
        var defaultDeductibleRate: Float? = null
        var deductibleRateIsEditable: Boolean? = null
        var notesPlaceholder: String? = null
        var notesAreMandatory: Boolean? = null
        // Each property read clears its bit; set bits tell the default constructor which defaults to apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name is skipped first so that skipValue starts
                    // at its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key sent with an explicit null still clears its bit, so that null replaces
                    // the declared default. A repeated key keeps its last value.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    helpText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    helpCTAButton = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    androidIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    iosIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    defaultDeductibleRate = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    deductibleRateIsEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    notesPlaceholder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    notesAreMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()

        // All eleven properties were present
        if (mask == 0xfffff800.toInt()) {
            return ExpenseCategory(
                id = id, name = name, displayName = displayName, helpText = helpText,
                helpCTAButton = helpCTAButton, androidIconUrl = androidIconUrl,
                iosIconUrl = iosIconUrl, defaultDeductibleRate = defaultDeductibleRate,
                deductibleRateIsEditable = deductibleRateIsEditable,
                notesPlaceholder = notesPlaceholder, notesAreMandatory = notesAreMandatory
            )
        }

        // Parameters are the eleven property types, then the Int mask, then the marker class that
        // selects this constructor. The lookup runs once, and later calls reuse constructorRef.
        val ctor = this.constructorRef ?: ExpenseCategory::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Float::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The mask is passed unchanged, so declared defaults replace the properties whose bits
        // remain set. The marker argument is null. Reflection wraps any exception thrown by the
        // constructor in InvocationTargetException.
        return ctor.newInstance(
            id, name, displayName, helpText, helpCTAButton, androidIconUrl, iosIconUrl,
            defaultDeductibleRate, deductibleRateIsEditable, notesPlaceholder, notesAreMandatory,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every name is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("helpText")
        nullableStringAdapter.toJson(writer, value_.helpText)

        writer.name("helpCTAButton")
        nullableStringAdapter.toJson(writer, value_.helpCTAButton)

        writer.name("androidIconUrl")
        nullableStringAdapter.toJson(writer, value_.androidIconUrl)

        writer.name("iosIconUrl")
        nullableStringAdapter.toJson(writer, value_.iosIconUrl)

        writer.name("defaultDeductibleRate")
        nullableFloatAdapter.toJson(writer, value_.defaultDeductibleRate)

        writer.name("deductibleRateIsEditable")
        nullableBooleanAdapter.toJson(writer, value_.deductibleRateIsEditable)

        writer.name("notesPlaceholder")
        nullableStringAdapter.toJson(writer, value_.notesPlaceholder)

        writer.name("notesAreMandatory")
        nullableBooleanAdapter.toJson(writer, value_.notesAreMandatory)

        writer.endObject()
    }
}
