/*
 * Room DAO for enterprise configs, their enterprises, and the rows that link the two. Each insert
 * replaces any row with a conflicting key, so saving the same item again works as an upsert.
 */
package com.quarilix.drive.data.source.enterprise

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.quarilix.drive.data.model.enterprise.Enterprise
import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import com.quarilix.drive.data.model.enterprise.EnterpriseConfigsEnterprisesMapping

import io.reactivex.Single

@Dao
interface EnterpriseConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertEnterpriseConfigsEnterprisesMapping(mapping: EnterpriseConfigsEnterprisesMapping)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertEnterpriseConfig(enterpriseConfig: EnterpriseConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertEnterprises(enterprises: List<Enterprise>)

    /**
     * Reads the config row for the given user inside a Room transaction, and LIMIT 1 keeps it to
     * at most one row. When no row matches, Room's Single signals an error instead of emitting a
     * value.
     */
    @Transaction
    @Query("SELECT * from enterprise_configs WHERE enterprise_configs.userId = :userId LIMIT 1")
    fun getEnterpriseConfig(userId: String): Single<EnterpriseConfig>
}
