/*
 * Converts MileageRemoteDto to and from JSON objects with Moshi. fromJson matches each key by its
 * index in options, hands each value to a child adapter built once from the Moshi instance, and
 * tracks in a bitmask which defaulted properties appeared. When all of them appeared it calls the
 * primary constructor; otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef, so absent properties take their defaults. toJson writes
 * every property in a fixed order.
 */
package com.quarilix.drive.data.source.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.MileageType
import java.lang.reflect.Constructor
import java.util.Date

class MileageRemoteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MileageRemoteDto>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson are keyed to these indices, so inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startedOn", "finishedOn", "distanceMi",
        "deductibleAmount", "description", "entryType", "startAddress", "finishAddress", "professionId")

    /**
     * Shared by id and description, just as dateAdapter serves both startedOn and finishedOn.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "startedOn")

    /**
     * Built on the primitive double type, while nullableDoubleAdapter uses the boxed type so it
     * can carry null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "distanceMi")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "deductibleAmount")

    private val mileageTypeAdapter: JsonAdapter<MileageType> =
        moshi.adapter(MileageType::class.java, emptySet(), "entryType")

    private val nullableLegacyStrideAddressAdapter: JsonAdapter<LegacyStrideAddress?> =
        moshi.adapter(LegacyStrideAddress::class.java, emptySet(), "startAddress")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "professionId")

    @Volatile
    private var constructorRef: Constructor<MileageRemoteDto>? = null

    /**
     * Capacity 38 is exactly the length of GeneratedJsonAdapter(MileageRemoteDto): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MileageRemoteDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MileageRemoteDto {
        // Every slot starts null, so a required value that is still null after the loop means its
        // key was absent.
        var id: String? = null
        var startedOn: Date? = null
        var finishedOn: Date? = null
        var distanceMi: Double? = null
        var deductibleAmount: Double? = null
        var description: String? = null
        var entryType: MileageType? = null
        var startAddress: LegacyStrideAddress? = null
        var finishAddress: LegacyStrideAddress? = null
        var professionId: Int? = null
        // Bits are cleared for each defaulted property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed, or the reader would stay
                    // misaligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                // A present but null startedOn fails here through unexpectedNull, while an absent
                // one fails after the loop through missingProperty.
                1 -> startedOn = dateAdapter.fromJson(reader) ?: throw unexpectedNull("startedOn",
                        "startedOn", reader)
                2 -> finishedOn = dateAdapter.fromJson(reader) ?: throw unexpectedNull("finishedOn",
                        "finishedOn", reader)
                3 -> distanceMi = doubleAdapter.fromJson(reader) ?:
                        throw unexpectedNull("distanceMi", "distanceMi", reader)
                4 -> {
                    deductibleAmount = nullableDoubleAdapter.fromJson(reader)
                    // Bit 4 matches deductibleAmount's parameter position (0x10 = 1 shl 4); the
                    // same rule gives bits 7, 8 and 9 below.
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // description clears no bit, so its presence or absence never changes which
                    // constructor path is taken.
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> entryType = mileageTypeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("entryType", "entryType", reader)
                7 -> {
                    startAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    finishAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    professionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask == -913) {
            return MileageRemoteDto(
                id = id,
                startedOn = startedOn ?: throw missingProperty("startedOn", "startedOn", reader),
                finishedOn = finishedOn ?: throw missingProperty("finishedOn", "finishedOn", reader),
                distanceMi = distanceMi ?: throw missingProperty("distanceMi", "distanceMi",
                        reader),
                deductibleAmount = deductibleAmount,
                description = description,
                entryType = entryType ?: throw missingProperty("entryType", "entryType", reader),
                startAddress = startAddress,
                finishAddress = finishAddress,
                professionId = professionId
            )
        } else {
            // Example: JSON without finishAddress leaves bit 8 set, mask = -657, so this branch
            // runs. The lookup lists the ten parameter types, then the Int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, matching the Kotlin synthetic default-argument
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MileageRemoteDto> = this.constructorRef ?: MileageRemoteDto::class.java.getDeclaredConstructor(String::class.java,
                    Date::class.java, Date::class.java, Double::class.java,
                    Double::class.javaObjectType, String::class.java, MileageType::class.java,
                    LegacyStrideAddress::class.java, LegacyStrideAddress::class.java,
                    Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Parameters whose bits are still set in mask get their declared defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                startedOn ?: throw missingProperty("startedOn", "startedOn", reader),
                finishedOn ?: throw missingProperty("finishedOn", "finishedOn", reader),
                distanceMi ?: throw missingProperty("distanceMi", "distanceMi", reader),
                deductibleAmount,
                description,
                entryType ?: throw missingProperty("entryType", "entryType", reader),
                startAddress,
                finishAddress,
                professionId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MileageRemoteDto?) {
        // Only non-null values are accepted here; wrapping the adapter with nullSafe() handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, each through the same child adapter that
        // fromJson uses.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("startedOn")
        dateAdapter.toJson(writer, value_.startedOn)
        writer.name("finishedOn")
        dateAdapter.toJson(writer, value_.finishedOn)
        writer.name("distanceMi")
        doubleAdapter.toJson(writer, value_.distanceMi)
        writer.name("deductibleAmount")
        nullableDoubleAdapter.toJson(writer, value_.deductibleAmount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entryType")
        mileageTypeAdapter.toJson(writer, value_.entryType)
        writer.name("startAddress")
        nullableLegacyStrideAddressAdapter.toJson(writer, value_.startAddress)
        writer.name("finishAddress")
        nullableLegacyStrideAddressAdapter.toJson(writer, value_.finishAddress)
        writer.name("professionId")
        nullableIntAdapter.toJson(writer, value_.professionId)
        writer.endObject()
    }
}
