/*
 * Converts TaxYear to and from a JSON object with the keys year, standardMileageRate and taxDay,
 * handing each value to an adapter obtained from the Moshi instance. fromJson records in a bitmask
 * which keys it has seen. When all three are present it calls the plain constructor. Otherwise it
 * calls the Kotlin default-argument constructor by reflection, so absent keys take TaxYear's
 * declared defaults; that constructor is cached in constructorRef once it has been looked up.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate
import java.lang.reflect.Constructor

class TaxYearJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxYear>() {
    /**
     * selectName returns these indices, so their order must match the when branches in fromJson: 0
     * is year, 1 is standardMileageRate and 2 is taxDay.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("year", "standardMileageRate", "taxDay")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "year")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "standardMileageRate")
    private val strideLocalDateAdapter: JsonAdapter<StrideLocalDate> = moshi.adapter(StrideLocalDate::class.java, emptySet(), "taxDay")

    @Volatile
    private var constructorRef: Constructor<TaxYear>? = null

    override fun fromJson(reader: JsonReader): TaxYear {
        var year: Int? = 0
        var standardMileageRate: Float? = 0f
        var taxDay: StrideLocalDate? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2 or 4), so a bit
        // still set at the end means that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    year = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails with a JsonDataException
                    // naming the key, instead of falling back to a default.
                    if (year == null) throw Util.unexpectedNull("year", "year", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    standardMileageRate = floatAdapter.fromJson(reader)
                    if (standardMileageRate == null) throw Util.unexpectedNull("standardMileageRate", "standardMileageRate", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    taxDay = strideLocalDateAdapter.fromJson(reader)
                    if (taxDay == null) throw Util.unexpectedNull("taxDay", "taxDay", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. For
        // example, a JSON object with only year and taxDay gives -1 & ~1 & ~4 = 0xFFFFFFFA, so the
        // reflective path runs with bit 1 still set and standardMileageRate takes its default.
        if (mask == 0xFFFFFFF8.toInt()) {
            return TaxYear(year!!, standardMileageRate!!, taxDay as StrideLocalDate)
        }
        val localConstructor = constructorRef ?: TaxYear::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            StrideLocalDate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The placeholder values 0 and 0f are passed for absent keys, but the constructor ignores
        // any argument whose bit is still set in mask.
        return localConstructor.newInstance(year, standardMileageRate, taxDay, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TaxYear?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("year"); intAdapter.toJson(writer, value.year)
        writer.name("standardMileageRate"); floatAdapter.toJson(writer, value.standardMileageRate)
        writer.name("taxDay"); strideLocalDateAdapter.toJson(writer, value.taxDay)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxYear)"
}
