/*
 * Converts BenefitsSummaryResponse to and from a JSON object with the keys partner_name and
 * sections, using Moshi adapters for the string and for the section list. fromJson reads the keys
 * in any order and skips unknown ones. It records each property it reads in a bit mask, then
 * builds the object either directly or through a reflective constructor cached in constructorRef.
 * toJson always writes both keys.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsSummaryResponse>() {
    /**
     * selectName returns the index of a name in this list, so branch 0 handles partner_name and
     * branch 1 handles sections; reordering these names requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partner_name", "sections")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "partnerName")

    private val listOfBenefitsSectionResponseAdapter:
            JsonAdapter<List<BenefitsSectionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, BenefitsSectionResponse::class.java
            ),
            emptySet(),
            "sections"
        )

    @Volatile
    private var constructorRef: Constructor<BenefitsSummaryResponse>? = null

    override fun fromJson(reader: JsonReader): BenefitsSummaryResponse {
        reader.beginObject()
        var partnerName: String? = null
        var sections: List<BenefitsSectionResponse>? = null
        // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws an error naming both the Kotlin property and the
                    // JSON key, instead of storing null.
                    partnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partnerName", "partner_name", reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    sections = listOfBenefitsSectionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sections", "sections", reader
                        )
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // selectName gives -1 for a name not in options, so the name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both bits are cleared, -1 and not 1 gives -2, and -2 and not 2 gives -4, so both
        // properties were read and the primary constructor can be used; the casts hold because
        // each branch rejected null.
        if (mask == -4) {
            return BenefitsSummaryResponse(
                partnerName = partnerName as String,
                sections = sections as List<BenefitsSectionResponse>
            )
        }
        // Reached when a key was absent: the Kotlin constructor that takes the mask and a marker
        // argument puts defaults in place of properties whose bits are still set.
        val localConstructor: Constructor<BenefitsSummaryResponse> = this.constructorRef
            ?: BenefitsSummaryResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(partnerName, sections, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_name")
        stringAdapter.toJson(writer, value_.partnerName)
        writer.name("sections")
        listOfBenefitsSectionResponseAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    /**
     * The 45 only presizes the builder; the result is the same at any capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("BenefitsSummaryResponse")
        append(')')
    }
}
