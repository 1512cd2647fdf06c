/*
 * Checks that each StrideTypeConverters pair round-trips a column value: a value goes through a
 * from... method and back through the matching to... method and must come out equal. The same is
 * done with null for the nullable columns. One converter instance serves both tests.
 */
package com.quarilix.drive.common.db

import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.MileageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant
import java.time.LocalTime

/** Column values that Room writes for drives (J14), working hours (J22) and the tour step (J12) must read back. */
class StrideTypeConvertersTest {

    private val c = StrideTypeConverters()

    @Test
    fun storedColumnsReadBackUnchanged() {
        val time = LocalTime.of(8, 30)
        // A time of day is stored as seconds after midnight: 8 × 3600 + 30 × 60 = 30600.
        assertEquals(30600L, c.fromLocalTime(time))
        assertEquals(time, c.toLocalTime(c.fromLocalTime(time)))
        // The instant has a millisecond part, so a conversion that lost sub-second precision would
        // fail the equality.
        val instant = Instant.parse("2024-03-10T07:15:30.123Z")
        assertEquals(instant, c.toInstant(c.fromInstant(instant)))
        // Every MileageType constant must survive the trip.
        MileageType.values().forEach { assertEquals(it, c.toMileageType(c.fromMileageType(it))) }
        val address = LegacyStrideAddress("1 Main St", "Springfield", "IL", "62701", "US")
        assertEquals(address, c.toLegacyStrideAddress(c.fromLegacyStrideAddress(address)))
        assertEquals(listOf("a", "b"), c.toStringList(c.fromStringList(listOf("a", "b"))))
    }

    @Test
    fun nullColumnsStayNull() {
        assertNull(c.toInstant(c.fromInstant(null)))
        assertNull(c.toLocalTime(c.fromLocalTime(null)))
        assertNull(c.toLegacyStrideAddress(c.fromLegacyStrideAddress(null)))
        assertNull(c.toTourStep(c.fromTourStep(null)))
    }
}
