/*
 * Checks ManualMileage.estimatedOrFinalDeduction. Without a final deduction, the shown value is an
 * estimate from distance and rate. Once finalDeduction is set, that amount replaces the estimate.
 */
package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The deduction shown for a trip before and after the server has priced it (J16, J17, J25). */
class MileageDeductionTest {

    private val trip = ManualMileage(professionId = 3, date = LocalDate.of(2024, 5, 2), distanceMiles = MileageDecimal(42.5),
        estimatedDeductionRate = 0.67f)

    @Test
    fun estimateIsMilesTimesTheIrsRateUntilTheServerSetsTheFinalAmount() {
        // 42.5 miles × 0.67 = 28.475, shown rounded as $28.48.
        assertEquals("$28.48", trip.estimatedOrFinalDeduction.toString())
        assertEquals("$6.54", ManualMileage(professionId = 3, date = LocalDate.of(2023, 1, 1), distanceMiles = MileageDecimal(10.0))
            .estimatedOrFinalDeduction.toString())
        // The final amount wins even though the estimate differs.
        assertEquals(FinancialDecimal(30.0), trip.copy(finalDeduction = FinancialDecimal(30.0)).estimatedOrFinalDeduction)
    }
}
