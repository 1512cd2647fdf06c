/*
 * Pins the text, arithmetic and JSON forms of FinancialDecimal and MileageDecimal, plus one
 * ValidationUtil helper. Money text needs a dollar sign, grouping and exactly two decimals.
 * Mileage text needs grouping, at most three decimals and an " mi" suffix. The Moshi adapters must
 * write a bare number and read it back to an equal value.
 */
package com.quarilix.drive.common.util

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How amounts and distances are shown, sent and read back (J14, J16, J25, J26). */
class MoneyAndMileageFormatTest {

    @Test
    fun moneyAlwaysShowsTwoDecimalsAndGrouping() {
        assertEquals("$1,234.50", FinancialDecimal(1234.5).toString())
        assertEquals("$0.00", FinancialDecimal.ZERO.toString())
        // 10.0 − 7.654 = 2.346, which is shown rounded to two places as $2.35.
        assertEquals("$2.35", (FinancialDecimal(10.0) - FinancialDecimal(7.654)).toString())
        assertTrue(FinancialDecimal(3.0) > FinancialDecimal(2.99))
        assertEquals(FinancialDecimal(2.0), FinancialDecimal(4.0) * 0.5)
    }

    @Test
    fun mileageFormatsWithOrWithoutGroupingAndUnit() {
        // 1234.56789 is rounded to three decimals, 1234.568, and grouped.
        assertEquals("1,234.568 mi", MileageDecimal(1234.56789).toString())
        // A whole number still keeps one decimal place.
        assertEquals("2.0 mi", MileageDecimal(2.0).toString())
        // With separateGroups off, the thousands separator is dropped.
        assertEquals("1234.5", MileageDecimal(1234.5).getStringValue(1, 0, false, separateGroups = false))
        assertEquals("12", MileageDecimal(12.4).getStringValue(0, 0, false))
        // A Float operand can be mixed into MileageDecimal addition: 1.0 + 2.0 + 0.5 = 3.5.
        assertEquals(MileageDecimal(3.5), MileageDecimal(1.0) + 2.0f + MileageDecimal(0.5))
    }

    @Test
    fun amountsTravelAsBareJsonNumbers() {
        val moshi = Moshi.Builder().add(FinancialDecimal.Adapter()).add(MileageDecimal.Adapter()).build()
        val money = moshi.adapter(FinancialDecimal::class.java)
        val miles = moshi.adapter(MileageDecimal::class.java)
        assertEquals("12.34", money.toJson(FinancialDecimal(12.34)))
        assertEquals(FinancialDecimal(12.34), money.fromJson("12.34"))
        assertEquals(MileageDecimal(7.5), miles.fromJson(miles.toJson(MileageDecimal(7.5))))
    }

    @Test
    fun oversizedEntryIsShiftedBelowTheLimit() {
        // 12345 is shifted one decimal place at a time until it is at most 100: 1234.5, then
        // 123.45, then 12.345.
        assertEquals(12.345, ValidationUtil.decimalShiftLeft(12345.0, 100.0), 1e-9)
        // A value equal to the limit is left unchanged.
        assertEquals(100.0, ValidationUtil.decimalShiftLeft(100.0, 100.0), 0.0)
    }
}
