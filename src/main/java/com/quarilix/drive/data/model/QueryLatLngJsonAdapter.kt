/*
 * Converts QueryLatLng to and from a JSON object with numeric "lat" and "lon" members, using one
 * Moshi double adapter for both. fromJson accepts the members in any order, skips unknown names,
 * and throws if either coordinate is null or missing. toJson writes lat and then lon, and refuses
 * a null value.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QueryLatLngJsonAdapter(moshi: Moshi) : JsonAdapter<QueryLatLng>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    /**
     * The single adapter serves both fields; "lat" only names the field if the adapter lookup
     * fails.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
            "lat")

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("QueryLatLng").append(')') }

    public override fun fromJson(reader: JsonReader): QueryLatLng {
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run only after the object has ended, and lat is checked
        // first. So {"lon":2.0} fails on lat, and an empty object also reports lat.
        return QueryLatLng(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QueryLatLng?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }
}
