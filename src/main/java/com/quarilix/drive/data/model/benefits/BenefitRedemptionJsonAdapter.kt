/*
 * Converts BenefitRedemption to and from JSON under four fixed keys. fromJson records in a bitmask
 * which keys appeared. When all four appeared it calls the primary constructor; otherwise it calls
 * Kotlin's defaults-aware constructor, found by reflection and cached, so absent properties keep
 * their declared defaults. toJson writes all four properties back under the same keys.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A Moshi JsonAdapter for the BenefitRedemption class.
 */
class BenefitRedemptionJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitRedemption>() {

    /**
     * Order must match the when branches in fromJson, because selectName returns the index of the
     * matched key: title is 0 and bullet_points is 3.
     */
    private val options = JsonReader.Options.of("title", "code", "instructions", "bullet_points")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "redemptionBulletPoints"
    )

    /**
     * Looked up on first use and then reused. Volatile makes the cached value visible to other
     * threads. Threads that race each look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitRedemption>? = null

    override fun fromJson(reader: JsonReader): BenefitRedemption {
        var title: String? = null
        var code: String? = null
        var instructions: String? = null
        var redemptionBulletPoints: List<String>? = null

        // Each bit that stays set marks a property that was absent and takes its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names that are not in options return -1 and are skipped along with their values, so
            // unknown keys do not stop parsing.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A bullet_points key whose value is null is rejected, because the property is
                    // a non-null List<String>.
                    redemptionBulletPoints = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redemptionBulletPoints", "bullet_points", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its low four bits cleared is -16, which means every key appeared, so the later
        // cast to List<String> cannot see null. Example: if only title and code are present, the
        // mask is -1 & ~1 & ~2 = -4, which leaves bits 4 and 8 set. The reflective path then
        // supplies defaults for instructions and bullet points.
        if (mask == -16) {
            return BenefitRedemption(
                title = title,
                code = code,
                instructions = instructions,
                redemptionBulletPoints = redemptionBulletPoints as List<String>
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            constructor = BenefitRedemption::class.java.getDeclaredConstructor(
                String::class.java,            // title
                String::class.java,            // code
                String::class.java,            // instructions
                List::class.java,              // redemptionBulletPoints
                Int::class.javaPrimitiveType,  // mask: Int
                Util.DEFAULT_CONSTRUCTOR_MARKER // marker
            ).also { constructorRef = it }
        }
        // The set bits of the mask tell the constructor which arguments to replace with defaults,
        // so the nulls passed for absent fields are ignored. The trailing null fills the marker
        // parameter.
        return constructor.newInstance(
            title,
            code,
            instructions,
            redemptionBulletPoints,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always emits all four names, and null strings go through the nullable adapter.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("bullet_points")
        listOfStringAdapter.toJson(writer, value_.redemptionBulletPoints)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BenefitRedemption)"
    }
}
