package com.quarilix.drive.data.model

/**
 * Implemented by models that can be converted to a [DatabaseEntity].
 */
interface LocalEntity {
    /**
     * Implementations give the form in which the model is stored in the database.
     */
    fun toDatabaseEntity(): DatabaseEntity
}
