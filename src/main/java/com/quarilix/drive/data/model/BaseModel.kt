/*
 * Contract for models exposing a primaryKey of any type, plus a shared constant.
 */
package com.quarilix.drive.data.model

interface BaseModel {

    companion object {
        const val SINGLE_ELEMENT = 0L
    }

    val primaryKey: Any
}
