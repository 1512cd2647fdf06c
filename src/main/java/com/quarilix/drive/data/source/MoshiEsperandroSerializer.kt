/*
 * Lets Esperandro store preference objects as JSON through Moshi, with DateAdapter handling Date
 * fields; a null value maps to null in both directions.
 */
package com.quarilix.drive.data.source

import com.squareup.moshi.Moshi

import de.devland.esperandro.serialization.Serializer

/**
 * Class that uses [Moshi] as its [Serializer].
 */
class MoshiEsperandroSerializer : Serializer {

    private val moshi: Moshi = Moshi.Builder().add(DateAdapter()).build()

    override fun <T> deserialize(serializedObject: String?, clazz: Class<T>): T? {
        val adapter = moshi.adapter(clazz)
        return if (serializedObject != null) adapter.fromJson(serializedObject) else null
    }

    override fun serialize(obj: Any?): String? {
        // An adapter for Any makes Moshi choose the writer from the object's runtime class.
        return if (obj != null) moshi.adapter(Any::class.java).toJson(obj) else null
    }
}
