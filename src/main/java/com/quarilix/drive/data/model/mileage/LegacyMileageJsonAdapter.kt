/*
 * Reads and writes LegacyMileage objects as JSON with Moshi, mapping fifteen keys to fifteen
 * nullable properties and handing each value to a per-type child adapter built once in the
 * constructor. fromJson records which keys it has seen in a bitmask. If every key was present it
 * calls the plain constructor; otherwise it calls a cached reflective constructor that lets the
 * missing properties take their declared defaults. toJson writes the same keys back in the same
 * order, so the key distanceMi, not the property name, survives a round trip.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.LegacyStrideAddress
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.Volatile

class LegacyMileageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegacyMileage>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson and the mask bits they clear; note that the JSON key distanceMi fills the
   * property distanceMiles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "id", "userId", "startedOn",
      "finishedOn", "distanceMi", "entryType", "startAddress", "finishAddress", "deductionYear",
      "deductibleAmount", "professionId", "isInProgress", "description", "waypoints")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startedOn")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distanceMiles")

  private val nullableLegacyStrideAddressAdapter: JsonAdapter<LegacyStrideAddress?> =
      moshi.adapter(LegacyStrideAddress::class.java, emptySet(), "startAddress")

  /**
   * Shared by deductionYear and professionId, since both are nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deductionYear")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "deductibleAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isInProgress")

  private val nullableListOfWaypointAdapter: JsonAdapter<List<Waypoint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Waypoint::class.java), emptySet(), "waypoints")

  /**
   * Caches the reflective defaults constructor after its first lookup, and volatile makes the
   * stored reference visible to other threads. Two threads racing on their first partial object
   * may each do the lookup, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<LegacyMileage>? = null

  /**
   * The 35 only presizes the builder; the text is always GeneratedJsonAdapter(LegacyMileage).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LegacyMileage").append(')')
  }

  /**
   * Keys may arrive in any order, and a key repeated within one object keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LegacyMileage {
    var _id: Long? = null
    var id: String? = null
    var userId: String? = null
    var startedOn: Date? = null
    var finishedOn: Date? = null
    var distanceMiles: Double? = null
    var entryType: String? = null
    var startAddress: LegacyStrideAddress? = null
    var finishAddress: LegacyStrideAddress? = null
    var deductionYear: Int? = null
    var deductibleAmount: Float? = null
    var professionId: Int? = null
    var isInProgress: Boolean? = null
    var description: String? = null
    var waypoints: List<Waypoint>? = null
    // All 32 bits start set, and reading key i clears bit i, so a set bit among bits 0 to 14 marks
    // a property that never appeared. A key present with a JSON null still clears its bit, which
    // yields null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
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
          startedOn = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          finishedOn = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          distanceMiles = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          entryType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          startAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          finishAddress = nullableLegacyStrideAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          deductionYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          deductibleAmount = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          professionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isInProgress = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          waypoints = nullableListOfWaypointAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Bits 15 to 31 are never cleared, so 0xffff8000 means all fifteen keys were read. For
    // example, a body with only _id and id leaves mask0 at 0xfffffffc, which fails this test and
    // takes the reflective path.
    if (mask0 == 0xffff8000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LegacyMileage(
        _id = _id,
        id = id,
        userId = userId,
        startedOn = startedOn,
        finishedOn = finishedOn,
        distanceMiles = distanceMiles,
        entryType = entryType,
        startAddress = startAddress,
        finishAddress = finishAddress,
        deductionYear = deductionYear,
        deductibleAmount = deductibleAmount,
        professionId = professionId,
        isInProgress = isInProgress,
        description = description,
        waypoints = waypoints
      )
    } else {
      // This constructor takes the fifteen values plus the mask and a marker. Set mask bits tell
      // it which arguments to replace with their declared defaults, so the values passed in those
      // slots are ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LegacyMileage> = this.constructorRef ?:
          LegacyMileage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Date::class.java, Date::class.java,
          Double::class.javaObjectType, String::class.java, LegacyStrideAddress::class.java,
          LegacyStrideAddress::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Any exception thrown by the constructor itself arrives wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          /* _id = */_id,
          /* id = */id,
          /* userId = */userId,
          /* startedOn = */startedOn,
          /* finishedOn = */finishedOn,
          /* distanceMiles = */distanceMiles,
          /* entryType = */entryType,
          /* startAddress = */startAddress,
          /* finishAddress = */finishAddress,
          /* deductionYear = */deductionYear,
          /* deductibleAmount = */deductibleAmount,
          /* professionId = */professionId,
          /* isInProgress = */isInProgress,
          /* description = */description,
          /* waypoints = */waypoints,
          /* mask0 = */mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null LegacyMileage outright. Otherwise it writes every key even when the value is
   * null; whether those nulls reach the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LegacyMileage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableLongAdapter.toJson(writer, value_._id)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("startedOn")
    nullableDateAdapter.toJson(writer, value_.startedOn)
    writer.name("finishedOn")
    nullableDateAdapter.toJson(writer, value_.finishedOn)
    writer.name("distanceMi")
    nullableDoubleAdapter.toJson(writer, value_.distanceMiles)
    writer.name("entryType")
    nullableStringAdapter.toJson(writer, value_.entryType)
    writer.name("startAddress")
    nullableLegacyStrideAddressAdapter.toJson(writer, value_.startAddress)
    writer.name("finishAddress")
    nullableLegacyStrideAddressAdapter.toJson(writer, value_.finishAddress)
    writer.name("deductionYear")
    nullableIntAdapter.toJson(writer, value_.deductionYear)
    writer.name("deductibleAmount")
    nullableFloatAdapter.toJson(writer, value_.deductibleAmount)
    writer.name("professionId")
    nullableIntAdapter.toJson(writer, value_.professionId)
    writer.name("isInProgress")
    nullableBooleanAdapter.toJson(writer, value_.isInProgress)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("waypoints")
    nullableListOfWaypointAdapter.toJson(writer, value_.waypoints)
    writer.endObject()
  }
}
