/*
 * Converts MileageMapPreview to and from a JSON object with the keys waypoints and distanceMi. The
 * distanceMi value maps to the distanceMiles property. Unlike a required field, a JSON null for
 * either key is accepted and stored as null. The same presence mask decides between the primary
 * constructor and a cached reflective defaults constructor. When writing, both names are emitted,
 * so whether null values appear in the output depends on the writer's null setting.
 */
package com.quarilix.drive.data.model.mileage

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MileageMapPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MileageMapPreview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("waypoints", "distanceMi")

  private val nullableListOfLatLngAdapter: JsonAdapter<List<LatLng>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LatLng::class.java), emptySet(),
      "waypoints")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "distanceMiles")

  @Volatile
  private var constructorRef: Constructor<MileageMapPreview>? = null

  override fun fromJson(reader: JsonReader): MileageMapPreview {
    // Bit 0 tracks waypoints and bit 1 tracks distanceMi; a bit stays set while its key is absent.
    var mask0 = -1
    var waypoints: List<LatLng>? = null
    var distanceMiles: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          waypoints = nullableListOfLatLngAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null counts as a supplied value
          // rather than a missing one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          distanceMiles = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys were present. For example, {"distanceMi": 2.5} alone leaves the mask at 0xfffffffe
    // and takes the reflective path, so waypoints gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return MileageMapPreview(
          waypoints = waypoints,
          distanceMiles = distanceMiles
      )
    }
    // Parameter types must match the synthetic constructor exactly: the list, a boxed Double, an
    // int mask and the marker.
    val localConstructor: Constructor<MileageMapPreview> = this.constructorRef ?:
        MileageMapPreview::class.java.getDeclaredConstructor(List::class.java,
        Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        waypoints,
        distanceMiles,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MileageMapPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("waypoints")
    nullableListOfLatLngAdapter.toJson(writer, value_.waypoints)
    writer.name("distanceMi")
    nullableDoubleAdapter.toJson(writer, value_.distanceMiles)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MileageMapPreview").append(')') }
}
