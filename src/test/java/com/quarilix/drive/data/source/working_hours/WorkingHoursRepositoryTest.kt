/*
 * Tests WorkingHoursRepository and its local data source over MemoryDao, a map held in a
 * MutableStateFlow that copies Room's return values, so no database is needed. The tests rely on
 * its rules: insert refuses an id already present, and update or delete report 0 rows for an
 * absent id. Saving an hour with id 0 must add a row, and saving an existing id must edit that
 * row. Reading or deleting an absent id must return a StrideFailure with a MissingElementError.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.working_hours.WorkingHour
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalTime

/** Saving, editing, reading and deleting working hours (J22) through the DAO's own upsert rule. */
class WorkingHoursRepositoryTest {

    /** Rows in memory, keyed by id, with Room's return values (insert IGNORE gives -1 on a clash). */
    private class MemoryDao : WorkingHoursDao {
        /**
         * Each write replaces the whole map, so the flow gets a new value and getAllWorkingHours
         * emits a fresh list.
         */
        val rows = MutableStateFlow(mapOf<Int, WorkingHoursLocalDto>())
        override fun getAllWorkingHours() = rows.map { it.values.toList() }
        override suspend fun getWorkingHour(id: Int) = rows.value[id]
        override suspend fun deleteWorkingHour(localDto: WorkingHoursLocalDto) =
            if (rows.value.containsKey(localDto.id)) 1.also { rows.value = rows.value - localDto.id } else 0
        override suspend fun updateWorkingHour(workingHoursLocalDto: WorkingHoursLocalDto) =
            if (rows.value.containsKey(workingHoursLocalDto.id)) 1.also { rows.value = rows.value + (workingHoursLocalDto.id to workingHoursLocalDto) } else 0
        /**
         * Copies an IGNORE insert with generated ids. A clash returns -1, and id 0 takes one more
         * than the highest key. On an empty map the first row gets 1, and after ids 1 and 5 the
         * next row gets 6.
         */
        override suspend fun insertWorkingHour(workingHoursLocalDto: WorkingHoursLocalDto): Long {
            if (rows.value.containsKey(workingHoursLocalDto.id)) return -1
            val id = if (workingHoursLocalDto.id == 0) (rows.value.keys.maxOrNull() ?: 0) + 1 else workingHoursLocalDto.id
            rows.value = rows.value + (id to workingHoursLocalDto.copy(id = id))
            return id.toLong()
        }
    }

    private val dao = MemoryDao()
    private val repository = WorkingHoursRepository(WorkingHoursLocalDataSource(dao))
    private val weekdays = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)

    @Test
    fun newHourIsInsertedThenEditedInPlace() = runBlocking {
        // Id 0 marks a new hour, so this save inserts it, and it is stored under id 1, which the
        // next line reads.
        assertEquals(StrideSuccess(Unit), repository.setWorkingHour(WorkingHour(0, weekdays, LocalTime.of(8, 30), true)))
        val saved = (repository.getWorkingHour(1) as StrideSuccess).result
        assertEquals(WorkingHour(1, weekdays, LocalTime.of(8, 30), true), saved)
        // Saving again with id 1 edits the row in place, leaving a single row with isActive false.
        assertEquals(StrideSuccess(Unit), repository.setWorkingHour(saved.copy(isActive = false)))
        assertEquals(listOf(saved.copy(isActive = false)), repository.getWorkingHours().first().toList())
    }

    @Test
    fun missingHourIsReportedNotThrown() = runBlocking {
        // An id that was never stored comes back as a failure value, not a thrown exception.
        // Deleting it gets 0 rows from the DAO and is reported the same way.
        val missing = repository.getWorkingHour(7)
        assertTrue((missing as StrideFailure).error is MissingElementError)
        val notDeleted = repository.deleteWorkingHour(WorkingHour(7, weekdays, LocalTime.NOON, true))
        assertTrue((notDeleted as StrideFailure).error is MissingElementError)
    }
}
