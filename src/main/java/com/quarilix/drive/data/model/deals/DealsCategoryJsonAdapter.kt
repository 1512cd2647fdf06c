/*
 * Converts DealsCategory to and from JSON with Moshi's streaming reader and writer, mapping the
 * category_ prefixed names onto the model's properties. fromJson records in a bit mask which of
 * the six properties appeared. When all six are present it calls the plain constructor; otherwise
 * it falls back to the Kotlin default-argument constructor, looked up by reflection once and
 * cached, so absent fields keep the model's defaults. Nested subcategories go back through a list
 * adapter taken from the same Moshi instance.
 */
package com.quarilix.drive.data.model.deals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<DealsCategory>() {
    /**
     * The order here fixes the index that selectName returns and so the bit each field clears:
     * position n maps to bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_key", "category_name", "category_type",
        "category_parent_key", "category_parent_name", "subcategories"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "key")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentKey")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentName")
    private val nullableListOfDealsCategoryAdapter: JsonAdapter<List<DealsCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DealsCategory::class.java), emptySet(), "subcategories")

    /**
     * Volatile so that a constructor found on one thread is seen by others; if two threads race,
     * each does the lookup and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<DealsCategory>? = null

    override fun fromJson(reader: JsonReader): DealsCategory {
        var key: Long? = 0L
        var name: String? = null
        var type: String? = null
        var parentKey: Long? = null
        var parentName: String? = null
        var subcategories: List<DealsCategory>? = null
        // Starts with every bit set; each field that is read clears its bit, and any bit still set
        // tells the default-argument constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = longAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws here rather than
                    // falling back to the default.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "category_key", reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "category_name", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "category_type", reader)
                    }
                    mask = mask and (4.inv())
                }
                3 -> {
                    parentKey = nullableLongAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    parentName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    subcategories = nullableListOfDealsCategoryAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six names were read. For
        // example, JSON lacking only subcategories leaves bit 32 set, so the mask is 0xffffffe0,
        // the reflective path runs, and subcategories takes its default of null.
        if (mask == 0xffffffc0.toInt()) {
            return DealsCategory(
                key!!, name!!, type!!, parentKey,
                parentName, subcategories
            )
        } else {
            // The lookup matches the default-argument constructor's signature: the six parameters,
            // then the int mask, then a trailing marker.
            val localConstructor: Constructor<DealsCategory> = this.constructorRef ?:
                DealsCategory::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // key starts at 0L, but the constructor replaces it with the -1L default whenever its
            // mask bit is still set, so that placeholder never reaches the object.
            return localConstructor.newInstance(
                key, name, type, parentKey, parentName,
                subcategories, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DealsCategory?) {
        if (value_ == null) {
            // Null values are refused here; callers that must write null wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_key")
        longAdapter.toJson(writer, value_.key)
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("category_parent_key")
        nullableLongAdapter.toJson(writer, value_.parentKey)
        writer.name("category_parent_name")
        nullableStringAdapter.toJson(writer, value_.parentName)
        writer.name("subcategories")
        nullableListOfDealsCategoryAdapter.toJson(writer, value_.subcategories)
        writer.endObject()
    }

    override fun toString(): String {
        // Sizes the builder to the exact length of the result before appending the pieces.
        return "GeneratedJsonAdapter(DealsCategory)".length.let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("DealsCategory").append(')')
            }.toString()
        }
    }
}
