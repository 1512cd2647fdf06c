/*
 * Converts Institution to and from JSON with the item_id, institution_name, is_active and
 * is_synced keys. fromJson accepts keys in any order and records which of the two optional flags
 * it saw in a bit mask. It then builds the object through the plain constructor, or, when a flag
 * is absent, through a reflectively found constructor that applies the declared defaults. toJson
 * always writes all four keys in a fixed order.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InstitutionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Institution>() {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "institution_name",
        "is_active", "is_synced")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    /**
     * Caches the defaults constructor after its first lookup; if two threads race, the lookup
     * simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Institution>? = null

    override fun fromJson(reader: JsonReader): Institution {
        var isActive: Boolean = false
        var isSynced: Boolean = false
        var id: String? = null
        var name: String? = null
        // Bits 2 and 3 are cleared when isActive / isSynced are present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught only after the
                // loop; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "item_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "institution_name", reader)
                2 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                            "is_active", reader)
                    // Example: if only is_active is present, mask0 becomes -1 and not 4, which is
                    // -5, so bit 3 still marks isSynced as defaulted.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isSynced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSynced",
                            "is_synced", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared, so both flags came from JSON and no defaults are
        // needed.
        if (mask0 == -13) {
            return Institution(
                id = id ?: throw Util.missingProperty("id", "item_id", reader),
                name = name ?: throw Util.missingProperty("name", "institution_name", reader),
                isActive = isActive,
                isSynced = isSynced
            )
        }
        // Some defaulted values are missing, so go through the synthetic defaults constructor.
        val localConstructor: Constructor<Institution> = this.constructorRef
            ?: Institution::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.java, Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 tell this constructor which defaulted parameters to fill in, and the
        // trailing null fills the marker parameter; a missing id or name still throws first.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "item_id", reader),
            name ?: throw Util.missingProperty("name", "institution_name", reader),
            isActive,
            isSynced,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Institution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("institution_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_synced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Institution")
        append(')')
    }
}
