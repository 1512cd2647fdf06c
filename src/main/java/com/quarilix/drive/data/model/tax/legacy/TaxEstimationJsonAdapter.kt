/*
 * Converts TaxEstimation to and from JSON, reading the links property from the _links key and
 * skipping any unknown keys. fromJson tracks the seven keys in a bitmask, with one bit per key in
 * the order of options. If every key was present it calls the public constructor; otherwise it
 * calls the Kotlin default-argument constructor by reflection, so missing properties take the
 * class defaults. toJson writes every property through the same per-type adapters.
 */
package com.quarilix.drive.data.model.tax.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.StrideLocalDate
import java.lang.reflect.Constructor

class TaxEstimationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxEstimation>() {
    /**
     * Indices 0 to 6 map to the when branches in fromJson and to the mask bits 1, 2, 4 and so on
     * up to 64, so reordering the keys means updating both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "end", "totalEarnings", "totalDeductions", "estimatedTaxes", "deductionsCount", "_links")

    /**
     * This date adapter is shared by start and end. The Float adapter below serves all three
     * amounts, and it uses the boxed type so that a JSON null is accepted.
     */
    private val nullableStrideLocalDateAdapter: JsonAdapter<StrideLocalDate?> =
        moshi.adapter(StrideLocalDate::class.java, emptySet(), "start")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "totalEarnings")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "deductionsCount")
    private val nullableTaxEstimationLinksAdapter: JsonAdapter<TaxEstimationLinks?> =
        moshi.adapter(TaxEstimationLinks::class.java, emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<TaxEstimation>? = null

    override fun fromJson(reader: JsonReader): TaxEstimation {
        var start: StrideLocalDate? = null
        var end: StrideLocalDate? = null
        var totalEarnings: Float? = null
        var totalDeductions: Float? = null
        var estimatedTaxes: Float? = null
        var deductionsCount: Int? = 0
        var links: TaxEstimationLinks? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable keys clear their bit even when the value is a JSON null, so an explicit
                // null is passed on rather than replaced by the default.
                0 -> { start = nullableStrideLocalDateAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { end = nullableStrideLocalDateAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { totalEarnings = nullableFloatAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { totalDeductions = nullableFloatAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { estimatedTaxes = nullableFloatAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> {
                    deductionsCount = intAdapter.fromJson(reader)
                    // deductionsCount is the only non-null property. An explicit null fails with a
                    // JsonDataException, while an absent key leaves bit 32 set, so the
                    // constructor's default of 0 is used.
                    if (deductionsCount == null) throw Util.unexpectedNull("deductionsCount", "deductionsCount", reader)
                    mask = mask and 32.inv()
                }
                6 -> { links = nullableTaxEstimationLinksAdapter.fromJson(reader); mask = mask and 64.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared. For example, JSON holding only start
        // and deductionsCount leaves -1 & ~1 & ~32 = 0xFFFFFFDE, so the reflective constructor
        // runs and the other five properties take their defaults.
        if (mask == 0xFFFFFF80.toInt()) {
            return TaxEstimation(start, end, totalEarnings, totalDeductions, estimatedTaxes, deductionsCount!!, links)
        }
        // The constructor is looked up once and then cached. @Volatile makes the cached reference
        // visible to other threads, and concurrent first calls may each perform the lookup.
        val localConstructor = constructorRef ?: TaxEstimation::class.java.getDeclaredConstructor(
            StrideLocalDate::class.java, StrideLocalDate::class.java,
            Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, TaxEstimationLinks::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(start, end, totalEarnings, totalDeductions, estimatedTaxes, deductionsCount, links, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TaxEstimation?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start"); nullableStrideLocalDateAdapter.toJson(writer, value.start)
        writer.name("end"); nullableStrideLocalDateAdapter.toJson(writer, value.end)
        writer.name("totalEarnings"); nullableFloatAdapter.toJson(writer, value.totalEarnings)
        writer.name("totalDeductions"); nullableFloatAdapter.toJson(writer, value.totalDeductions)
        writer.name("estimatedTaxes"); nullableFloatAdapter.toJson(writer, value.estimatedTaxes)
        writer.name("deductionsCount"); intAdapter.toJson(writer, value.deductionsCount)
        // Null properties go through the adapters' null handling, so whether their keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("_links"); nullableTaxEstimationLinksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxEstimation)"
}
