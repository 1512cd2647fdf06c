/*
 * Reads and writes BenefitDetailTextSectionRemoteDto as a JSON object with keys text and type,
 * handing each value to a Moshi adapter. fromJson records which keys appeared in a bit mask. If
 * both appeared, it calls the constructor directly. If either was absent, it reflects Kotlin's
 * synthetic default-argument constructor so that missing fields take their declared defaults. That
 * constructor is looked up on first need and cached in constructorRef for later reads.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitDetailTextSectionRemoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitDetailTextSectionRemoteDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "text")

    private val nullableBenefitDetailTextTypeAdapter: JsonAdapter<BenefitDetailTextType?> =
        moshi.adapter(BenefitDetailTextType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<BenefitDetailTextSectionRemoteDto>? = null

    override fun fromJson(reader: JsonReader): BenefitDetailTextSectionRemoteDto? {
        var text: List<String>? = null
        var type: BenefitDetailTextType? = null
        // Every bit starts set, meaning the parameter uses its default; reading a key clears its
        // bit (bit 0 for text, bit 1 for type).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for text throws instead of falling back to the empty default,
                    // while a null type is accepted below.
                    text = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    type = nullableBenefitDetailTextTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Keys other than text and type are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }

        reader.endObject()

        // When both keys were read, -1 with bits 0 and 1 cleared equals -4.
        return if (mask == -4) {
            /* All params explicitly set */
            BenefitDetailTextSectionRemoteDto(
                text = text!!,
                type = type,
            )
        } else {
            // Example: if only type was present, the mask is -3, and its set bit 0 makes the
            // synthetic constructor use emptyList() for text.
            val localConstructor: Constructor<BenefitDetailTextSectionRemoteDto> =
                constructorRef
                    ?: BenefitDetailTextSectionRemoteDto::class.java.getDeclaredConstructor(
                        List::class.java,
                        BenefitDetailTextType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            /* Reflected constructor when default params are not explicitly set */
            localConstructor.newInstance(
                /* 0: text  */ text,
                /* 1: type  */ type,
                /* 2: mask  */ mask,
                /* 3: marker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BenefitDetailTextSectionRemoteDto?,
    ) {
        // A null value throws; otherwise both keys are always written.
        value_?.let {
            writer.beginObject()

            writer.name("text")
            listOfStringAdapter.toJson(writer, value_.text)

            writer.name("type")
            nullableBenefitDetailTextTypeAdapter.toJson(writer, value_.type)

            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BenefitDetailTextSectionRemoteDto)"
    }
}
