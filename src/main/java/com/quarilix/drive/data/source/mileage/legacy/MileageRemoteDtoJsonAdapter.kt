/*
 * Converts MileageRemoteDto to and from a JSON object with eleven named fields using Moshi. Each
 * field has a delegate adapter obtained once from the Moshi instance. fromJson reads fields in any
 * order and records in a bitmask which defaultable fields were present. It then calls the
 * constructor directly, or, when any of those fields is absent, calls the Kotlin default-arguments
 * constructor, which it finds by reflection and caches. toJson writes all eleven fields in a fixed
 * order and passes null values on to the delegates.
 */
package com.quarilix.drive.data.source.mileage.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.MileageType
import java.lang.reflect.Constructor
import java.util.Date

/**
 * A type adapter for [com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDto].
 */
class MileageRemoteDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MileageRemoteDto>() {

    /**
     * Positions in this list are the indexes that selectName returns, so the when branches in
     * fromJson must follow the same order; a name that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "startedOn", "finishedOn", "distanceMi", "deductibleAmount", "deductibleRate",
            "description", "entryType", "startAddress", "finishAddress", "professionId")

  /**
   * Shared by id and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for both startedOn and finishedOn; a null from it makes fromJson throw, because both
   * dates are required.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startedOn")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "distanceMi")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "deductibleAmount")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "deductibleRate")

  private val mileageTypeAdapter: JsonAdapter<MileageType> = moshi.adapter(MileageType::class.java,
      emptySet(), "entryType")

  /**
   * One adapter serves both startAddress and finishAddress, and either value may be null.
   */
  private val nullableLegacyStrideAddressAdapter: JsonAdapter<LegacyStrideAddress?> =
      moshi.adapter(LegacyStrideAddress::class.java, emptySet(), "startAddress")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "professionId")

  /**
   * Holds the reflective defaults constructor after its first lookup. Volatile makes a value
   * written by one thread visible to others; two threads racing here just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MileageRemoteDto>? = null

  /**
   * Absent and null are handled differently. The required fields startedOn, finishedOn, distanceMi
   * and entryType throw unexpectedNull on a JSON null and missingProperty when absent. Nullable
   * fields just keep null.
   */
  override fun fromJson(reader: JsonReader): MileageRemoteDto? {
    var id: String? = null
    var startedOn: Date? = null
    var finishedOn: Date? = null
    var distanceMi: Double? = null
    var deductibleAmount: Double? = null
    var deductibleRate: Float? = null
    var description: String? = null
    var entryType: MileageType? = null
    var startAddress: LegacyStrideAddress? = null
    var finishAddress: LegacyStrideAddress? = null
    var professionId: Int? = null
    // Bit i stands for constructor parameter i and means "use the default". Starting at -1 sets
    // every bit. Reading a defaultable field clears its bit: 4 deductibleAmount, 5 deductibleRate,
    // 8 startAddress, 9 finishAddress, 10 professionId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would meet it where a name
          // is expected.
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> startedOn = dateAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("startedOn", "startedOn", reader)
        2 -> finishedOn = dateAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("finishedOn", "finishedOn", reader)
        3 -> distanceMi = doubleAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("distanceMi", "distanceMi", reader)
        4 -> {
          deductibleAmount = nullableDoubleAdapter.fromJson(reader)
          // 0xffffffef has only bit 4 clear. The bit is cleared even when the value read is null,
          // so an explicit JSON null is kept instead of the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deductibleRate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> entryType = mileageTypeAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("entryType", "entryType", reader)
        8 -> {
          startAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          finishAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          professionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all five defaultable bits are clear: 0x10+0x20+0x100+0x200+0x400 =
    // 0x730, and -1 with those bits cleared is 0xfffff8cf. If only professionId is missing, bit 10
    // stays set, mask0 is 0xfffffccf, and the reflective path runs.
    if (mask0 == 0xfffff8cf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MileageRemoteDto(
          id = id,
          startedOn = startedOn ?: throw
              com.squareup.moshi.internal.Util.missingProperty("startedOn", "startedOn", reader),
          finishedOn = finishedOn ?: throw
              com.squareup.moshi.internal.Util.missingProperty("finishedOn", "finishedOn", reader),
          distanceMi = distanceMi ?: throw
              com.squareup.moshi.internal.Util.missingProperty("distanceMi", "distanceMi", reader),
          deductibleAmount = deductibleAmount,
          deductibleRate = deductibleRate,
          description = description,
          entryType = entryType ?: throw
              com.squareup.moshi.internal.Util.missingProperty("entryType", "entryType", reader),
          startAddress = startAddress,
          finishAddress = finishAddress,
          professionId = professionId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types are the eleven declared ones followed by the Int mask and the marker
        // class, in the Kotlin defaults-constructor layout. Any mismatch makes the lookup throw
        // NoSuchMethodException.
        localConstructor = MileageRemoteDto::class.java.getDeclaredConstructor(String::class.java,
            Date::class.java, Date::class.java, Double::class.java, Double::class.javaObjectType,
            Float::class.javaObjectType, String::class.java, MileageType::class.java,
            LegacyStrideAddress::class.java, LegacyStrideAddress::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which parameters to replace with their defaults, and the
      // marker argument is passed as null.
      return localConstructor.newInstance(
          id,
          startedOn ?: throw com.squareup.moshi.internal.Util.missingProperty("startedOn", "startedOn",
              reader),
          finishedOn ?: throw com.squareup.moshi.internal.Util.missingProperty("finishedOn", "finishedOn",
              reader),
          distanceMi ?: throw com.squareup.moshi.internal.Util.missingProperty("distanceMi", "distanceMi",
              reader),
          deductibleAmount,
          deductibleRate,
          description,
          entryType ?: throw com.squareup.moshi.internal.Util.missingProperty("entryType", "entryType",
              reader),
          startAddress,
          finishAddress,
          professionId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field under the same names that fromJson reads, so this adapter can read back its
   * own output.
   */
  override fun toJson(writer: JsonWriter, value_: MileageRemoteDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("deductibleRate")
    nullableFloatAdapter.toJson(writer, value_.deductibleRate)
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

  /**
   * The capacity of 38 is exactly the length of the text built.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("MileageRemoteDto").append(')')
  }
}
