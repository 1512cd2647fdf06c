/*
 * Declares a Single-returning read of a user's enterprise FTUX record and a blocking upsert.
 */
package com.quarilix.drive.data.source.ftux.enterprise

import com.quarilix.drive.data.model.ftux.EnterpriseFtux

import io.reactivex.Single

interface EnterpriseFtuxDao {

    fun getEnterpriseFtux(userId: String): Single<EnterpriseFtux>

    fun upsertEnterpriseFtux(enterpriseFtux: EnterpriseFtux)
}
