/*
 * Reads and writes PaginationParams as a JSON object for Moshi. Decoding records in a bitmask
 * which of the three fields appeared. When all three appear, it calls the plain constructor;
 * otherwise it calls Kotlin's default-arguments constructor through reflection, so missing fields
 * take their declared defaults. Encoding always writes all three fields.
 */
package com.quarilix.drive.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationParams>() {

    private val options = JsonReader.Options.of("offset", "limit", "order")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "order")

    override fun fromJson(reader: JsonReader): PaginationParams {
        var offset: Int? = 0
        var limit: Int? = 0
        var order: String? = null

        // All bits start set, and reading a field clears its bit; any bit still set tells the
        // default-arguments constructor to use that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails even though the field has a default; only an
                    // absent field falls back to the default.
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    order = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, so this test means every field was present.
        return if (mask0 == -8) {
            PaginationParams(
                offset = offset!!,
                limit = limit!!,
                order = order as String
            )
        } else {
            // Example: {"limit":20} clears only bit 1, leaving mask0 at -3, so this branch runs.
            // offset and order take their declared defaults, and the null passed for order is
            // ignored because its bit is still set.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: run {
                val tmp = PaginationParams::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Caching the constructor lets later partial decodes skip the reflective lookup.
                constructorRef = tmp
                tmp
            }).newInstance(
                offset, limit, order,
                mask0, null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<PaginationParams>? = null

    override fun toJson(writer: JsonWriter, value: PaginationParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)

        writer.name("limit")
        intAdapter.toJson(writer, value.limit)

        writer.name("order")
        stringAdapter.toJson(writer, value.order)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("PaginationParams")
            .append(')')
            .toString()
    }
}
