/*
 * Gets, saves and deletes mileage records across a remote mileage service, a tax service and a
 * local cache database, and wraps each outcome in a StrideResult. Reads by remote id use the local
 * row when one exists and otherwise fetch from the server. Saves go to the server first, then the
 * updated record is written locally, a matching deduction is cached, and the record is read back
 * from the local row. Deletes are sent to the server and the local database. Each remote or
 * database call is wrapped in the httpRequest, dbRequest or dbInsert helpers from
 * StrideRepository.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.data.api.MileageApi
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.deductions.Deduction
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageSummary
import com.quarilix.drive.data.model.mileage.MileageSummaryResponse
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.model.mileage.toLocalMileageDto
import com.quarilix.drive.data.source.StrideRepository
import com.quarilix.drive.data.source.deduction.DeductionDao
import com.quarilix.drive.data.source.deduction.DeductionDto
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDto
import com.quarilix.drive.data.source.mileage.legacy.toPayLoad
import com.quarilix.drive.data.source.mileage.legacy.toWaypointLocalDto
import com.quarilix.drive.data.source.user.UserManager

import java.util.Date

class MileageRepository constructor(
    private val cacheDatabase: CacheDatabase,
    private val mileageApi: MileageApi,
    private val mileageDao: MileageDao,
    @Authenticated private val taxApi: TaxApi,
    private val userManager: UserManager
) : StrideRepository() {

    val deductionDao: DeductionDao = cacheDatabase.deductionDao()

    /**
     * Decides between cache and network by row count: a count of 1 or more reads the local row, a
     * count of 0 falls through to the server, and a failed count query returns its error without
     * trying the server.
     */
    suspend fun getMileage(remoteId: String): StrideResult<Mileage> {
        when (val result = getLocalMileageCount(remoteId)) {
            is StrideSuccess -> if (result.result >= 1) {
                return getLocalMileageByRemoteId(remoteId)
            }

            is StrideFailure -> return StrideFailure(result.error)
        }
        // The fetched record is converted and returned but not written to the local database, so a
        // later call with the same id goes to the server again.
        return when (val r = getRemoteMileage(remoteId)) {
            is StrideFailure -> StrideFailure(r.error)
            is StrideSuccess -> StrideSuccess(r.result.toMileage())
        }
    }

    suspend fun getMileage(localId: Long): StrideResult<Mileage> {
        return getLocalMileageByLocalId(localId)
    }

    suspend fun cacheMileage(mileage: Mileage): StrideResult<Unit> {
        return dbInsert {
            mileageDao.newUpdate(mileage.toLocalMileageDto())
        }
    }

    suspend fun cacheWaypoint(waypoint: Waypoint, mileageId: Long): StrideResult<Unit> {
        return dbInsert {
            mileageDao.addWaypoint(waypoint.toWaypointLocalDto(mileageId))
        }
    }

    suspend fun deleteMileage(remoteId: String, localId: Long): StrideResult<Unit> {
        // Both deletes run even when the first fails, so a failed remote delete still removes the
        // local row.
        val remoteResult = deleteRemoteMileage(remoteId)
        val localResult = deleteLocalMileage(localId)
        if (remoteResult !is StrideSuccess || localResult !is StrideSuccess) {
            // When both deletes fail, the remote error is the one reported, because the safe cast
            // picks the remote failure before the local one.
            return StrideFailure((remoteResult as? StrideFailure ?: localResult as StrideFailure).error)
        }
        return StrideSuccess(Unit)
    }

    suspend fun getMileageMap(id: String): StrideResult<List<Waypoint>> = httpRequest {
        taxApi.getMileageMap(id)
    }

    suspend fun getMileageSummary(range: QueryDateRange): StrideResult<MileageSummary> {
        return when (val result = getRemoteMileageSummary(range)) {
            is StrideSuccess -> StrideSuccess(MileageSummary.fromResponse(range, result.result))
            is StrideFailure -> StrideFailure(result.error)
        }
    }

    suspend fun saveMileage(mileage: Mileage): StrideResult<Mileage> {
        // A null remoteId means the record was never uploaded, so it is created; otherwise the
        // existing server record is updated.
        val request = if (mileage.remoteId != null) updateMileage(mileage) else createMileage(mileage)
        when (request) {
            is StrideSuccess -> { mileage.remoteId = request.result.id; mileage.isSynced = true }
            is StrideFailure -> return StrideFailure(request.error)
        }
        return try {
            /* Save new mileage in local database */
            val localDto = mileage.toLocalMileageDto()
            // The id returned here is used at the end to read back the stored row.
            val localId = mileageDao.newUpdate(localDto).toLong()

            /* Cache deduction */
            cacheDeduction(
                Deduction(
                    userId = userManager.user()?.id,
                    deductionType = "mileage",
                    executedOn = Date.from(localDto.lastRecordedInstant),
                    totalAmount = localDto.finalDeduction?.toFloat(),
                    deductibleAmount = localDto.finalDeduction?.toFloat(),
                    deductibleRate = localDto.estimatedDeductionRate,
                    mileageId = localDto.remoteId,
                    mileageEntryType = localDto.mileageType.toString(),
                    hasNote = !localDto.notes.isNullOrEmpty()
                )
            )
            // The caller gets the record as it was read back from the local row, not the object it
            // passed in.
            getLocalMileageByLocalId(localId)
        } catch (e: Exception) {
            // Any exception thrown between the local write and the read-back, such as a failed
            // date conversion, is returned as an IOError carrying the exception's message.
            StrideFailure(IOError(e.message))
        }
    }

    private suspend fun cacheDeduction(deduction: Deduction): StrideResult<Unit> {
        return dbInsert {
            // The record key is the mileageId, or the expenseId when there is none; if both are
            // null, or no user is signed in, the non-null assertions throw.
            cacheDatabase.deductionDao().cacheDeductions(listOf(deduction).map {
                DeductionDto(
                    it.mileageId ?: it.expenseId!!,
                    userManager.user()!!.id,
                    it.deductionType,
                    it.submittedOn?.time,
                    it.executedOn?.time,
                    it.totalAmount,
                    it.deductibleAmount,
                    it.deductibleRate,
                    it.expenseId,
                    it.expenseCategoryId,
                    it.mileageId,
                    it.mileageEntryType,
                    it.deductionTypeDisplayName,
                    it.hasNote,
                    it.hasReceipt
                )
            })
        }
    }

    private suspend fun deleteLocalMileage(id: Long): StrideResult<Unit> = dbRequest {
        mileageDao.delete(id)
    }

    private suspend fun deleteRemoteMileage(id: String): StrideResult<Unit> = httpRequest {
        mileageApi.deleteMileage(id)
    }

    private suspend fun getLocalMileageByLocalId(id: Long): StrideResult<Mileage> {
        return dbRequest {
            mileageDao.getMileage(id).toMileage()
        }
    }

    /**
     * This is only called after a count of at least 1, so the non-null assertion should hold
     * unless the row is removed between the count and the read.
     */
    private suspend fun getLocalMileageByRemoteId(id: String): StrideResult<Mileage> {
        return dbRequest {
            mileageDao.getLocalMileageByRemoteId(id)!!.toMileage()
        }
    }

    private suspend fun getLocalMileageCount(remoteId: String): StrideResult<Long> {
        return dbRequest {
            mileageDao.countLocalMileage(remoteId)
        }
    }

    private suspend fun getRemoteDeduction(id: String): StrideResult<Deduction> {
        return httpRequest {
            taxApi.getDeduction(id)
        }
    }

    private suspend fun getRemoteMileage(id: String): StrideResult<MileageRemoteDto> {
        return httpRequest {
            mileageApi.getMileage(id)
        }
    }

    private suspend fun getRemoteMileageSummary(range: QueryDateRange): StrideResult<MileageSummaryResponse> {
        return httpRequest {
            taxApi.getMileageSummary(range.start, range.end)
        }
    }

    private suspend fun createMileage(mileage: Mileage): StrideResult<MileageRemoteDto> {
        return httpRequest {
            mileageApi.createMileage(mileage.toPayLoad())
        }
    }

    private suspend fun updateMileage(mileage: Mileage): StrideResult<MileageRemoteDto> {
        return httpRequest {
            // This is only reached from saveMileage when remoteId is non-null, so the assertion
            // holds on that path.
            mileageApi.updateMileage(mileage.remoteId!!, mileage.toPayLoad())
        }
    }
}
