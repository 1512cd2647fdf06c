/*
 * Maps mileage domain objects to and from the rows kept by the DAO, exposing reads as flows or
 * one-shot suspend calls. Writes go through toLocalMileageDto, which flattens each of the three
 * mileage kinds into one MileageLocalDto shape, filling in fixed instants and nulls for fields a
 * kind lacks. Upsert and delete first work out which row to touch: a positive localId is used
 * directly, otherwise a remoteId is looked up to find an existing local row. Reads turn each DTO
 * back with toMileage.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto
import java.time.Year
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MileageLocalDataSource(
  private val mileageDao: MileageDao,
) {
  val logger = Logger(MileageLocalDataSource::class.java)

  /**
   * Emits null while no row has this local id, and re-emits whenever the DAO's flow does.
   */
  fun getByLocalId(localId: Long): Flow<Mileage?> =
    mileageDao.getByLocalId(localId).map { mileageLocalDto ->
      mileageLocalDto?.toMileage()
    }

  /**
   * Only a RecordedMileage counts as an incomplete drive; a row of another kind is logged as a
   * warning and reported as null, so callers get null both when nothing is found and when the kind
   * is wrong.
   */
  suspend fun getIncompleteDrive(): RecordedMileage? {

    val mileageLocalDto = mileageDao.getIncompleteDrive()
    val mileage = mileageLocalDto?.toMileage()

    return if (mileage is RecordedMileage) {
      mileage
    } else {
      if (mileage != null) {
        logger.w("Found incomplete mileage that wasn't RecordedMileage")
      }
      null
    }
  }

  /**
   * Unlike getUntaggedMileages, this reads once rather than observing changes.
   */
  suspend fun getUnsynced(): Collection<Mileage> =
    mileageDao.getUnsynced().map { mileageLocalDto -> mileageLocalDto.toMileage() }

  fun getUntaggedMileages(): Flow<List<Mileage>> =
    mileageDao.getUntaggedMileages()
      .map { list -> list.map { it.toMileage() } }

  suspend fun upsert(mileage: Mileage): Long {
    val mileageLocalDto = toLocalMileageDto(mileage)

    // Check if we need to look up local id
    if (mileageLocalDto.localId > 0) {
      return mileageDao.upsert(mileageLocalDto)
    }
    // With neither a local id nor a remote id, the mileage is passed to the DAO as a new row.
    val remoteId = mileageLocalDto.remoteId ?: return mileageDao.upsert(mileageLocalDto)

    // Try to find existing
    val existingId = mileageDao.getLocalIdFromRemoteId(remoteId)
    return if (existingId != null) {
      mileageDao.upsert(mileageLocalDto.copy(localId = existingId))
    } else {
      mileageDao.upsert(mileageLocalDto)
    }
  }

  suspend fun addWaypoint(
    waypoint: Waypoint,
    localMileageId: Long,
  ) = mileageDao.addWaypoint(toWaypointLocalDto(waypoint, localMileageId))

  suspend fun delete(mileage: Mileage) {
    logger.d("mileage deleted: $mileage")
    // Resolves the row the same way upsert does; if there is no local id and no stored row for the
    // remote id, it returns without calling the DAO.
    val localId =
      if (mileage.localId > 0) {
        mileage.localId
      } else {
        mileage.remoteId?.let { mileageDao.getLocalIdFromRemoteId(it) }
      } ?: return

    mileageDao.delete(localId)
  }

  private fun toLocalMileageDto(mileage: Mileage) =
    when (mileage) {
      is RecordedMileage ->
        MileageLocalDto(
          localId = mileage.localId,
          remoteId = mileage.remoteId,
          isSynced = mileage.isSynced,
          mileageType = MileageType.RECORDED,
          // Common
          professionId = mileage.professionId,
          startedInstant = mileage.startedInstant,
          lastRecordedInstant = mileage.lastRecordedInstant,
          distanceMiles = mileage.distanceMiles.value,
          estimatedDeductionRate = mileage.estimatedDeductionRate,
          finalDeduction = mileage.finalDeduction?.value,
          notes = mileage.notes,
          startAddress = mileage.startAddress,
          finishAddress = mileage.finishAddress,
          // Recorded
          isComplete = mileage.isComplete,
        )

      is ManualMileage -> {
        // Manual mileage carries only a date, so a date D is stored as D 12:00Z to D 12:05Z.
        // Addresses are dropped, and isComplete is always true.
        val startInstant = mileage.date.atTime(12, 0).toInstant(ZoneOffset.UTC)
        val lastInstant = mileage.date.atTime(12, 5).toInstant(ZoneOffset.UTC)

        MileageLocalDto(
          localId = mileage.localId,
          remoteId = mileage.remoteId,
          isSynced = mileage.isSynced,
          mileageType = MileageType.MANUAL,
          // Common
          professionId = mileage.professionId,
          startedInstant = startInstant,
          lastRecordedInstant = lastInstant,
          distanceMiles = mileage.distanceMiles.value,
          estimatedDeductionRate = mileage.estimatedDeductionRate,
          finalDeduction = mileage.finalDeduction?.value,
          notes = mileage.notes,
          startAddress = null,
          finishAddress = null,
          // Manual
          isComplete = true,
        )
      }

      is BulkMileage -> {
        // Bulk mileage uses fixed instants on the 2nd and 3rd day of its year (UTC)
        val startInstant = Year.of(mileage.startDate.year).atDay(2).atStartOfDay().toInstant(ZoneOffset.UTC)
        // Only the year of startDate is kept, so any start date in one year maps to the same two
        // instants. Profession, notes and addresses are stored as null.
        val lastInstant = Year.of(mileage.startDate.year).atDay(3).atStartOfDay().toInstant(ZoneOffset.UTC)

        MileageLocalDto(
          localId = mileage.localId,
          remoteId = mileage.remoteId,
          isSynced = mileage.isSynced,
          mileageType = MileageType.BULK,
          // Common
          professionId = null,
          startedInstant = startInstant,
          lastRecordedInstant = lastInstant,
          distanceMiles = mileage.distanceMiles.value,
          estimatedDeductionRate = mileage.estimatedDeductionRate,
          finalDeduction = mileage.finalDeduction?.value,
          notes = null,
          startAddress = null,
          finishAddress = null,
          // Bulk
          isComplete = true,
        )
      }
    }

  /**
   * Ties the waypoint to the mileage by its local row id, so the mileage must already be stored.
   */
  private fun toWaypointLocalDto(
    waypoint: Waypoint,
    localMileageId: Long,
  ) = WaypointLocalDto(
    waypoint.waypointId,
    localMileageId,
    waypoint.lat,
    waypoint.lon,
    waypoint.velocity,
    waypoint.createdAtSeconds,
  )

  /**
   * Clears every mileage row through the DAO.
   */
  suspend fun deleteAll() = mileageDao.deleteAll()
}
