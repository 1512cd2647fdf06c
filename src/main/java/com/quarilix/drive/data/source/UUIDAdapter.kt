/*
 * Lets Moshi convert UUID values to and from plain JSON strings through the two annotated methods.
 */
package com.quarilix.drive.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * JSON transformer for [UUID] type.
 */
class UUIDAdapter {

    @FromJson
    fun fromJson(uuidString: String): UUID {
        // A malformed string makes fromString throw IllegalArgumentException.
        return UUID.fromString(uuidString)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
