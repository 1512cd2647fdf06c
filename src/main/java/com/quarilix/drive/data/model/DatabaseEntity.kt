package com.quarilix.drive.data.model

/**
 * Objects that can be mapped to a local database entity.
 *
 * [toLocalEntity] returns the database entity that represents this object.
 */
interface DatabaseEntity {
    /**
     * Implementers supply the mapping from this object to its local database form.
     */
    fun toLocalEntity(): LocalEntity
}
