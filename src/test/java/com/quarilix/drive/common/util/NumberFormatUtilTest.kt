/*
 * Runs NumberFormatUtil under an en-US locale so the dollar sign, commas and the "mi" unit are
 * predictable. Amounts are read from a TextView's text: first as plain digits, then as
 * currency-formatted text, falling back to 0. The distance format must parse back what it prints.
 */
package com.quarilix.drive.common.util

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reading the typed expense/income amount (J23, J26) and showing distances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "en-rUS")
class NumberFormatUtilTest {

    /**
     * getNumber reads from a view, so each input is wrapped in a real TextView.
     */
    private fun field(text: String) = TextView(ApplicationProvider.getApplicationContext()).apply { setText(text) }

    @Test
    fun amountParsesPlainThenFormattedTextAndFallsBackToZero() {
        val currency = NumberFormatUtil.Builder().currency().build()
        assertEquals(12.5f, currency.getNumber(field("12.5")).toFloat())
        assertEquals(1234.5f, currency.getNumber(field("$1,234.50")).toFloat())
        // Text that fits neither form yields 0 rather than an error.
        assertEquals(0f, currency.getNumber(field("abc")).toFloat())
    }

    @Test
    fun distanceFormatRoundTripsWithItsUnit() {
        val distance = NumberFormatUtil.getDistanceInstance()
        assertEquals("1,234.5 mi", distance.format(1234.5))
        assertEquals(1234.5, distance.parse("1,234.5 mi")!!.toDouble(), 0.0)
        assertEquals("mi", NumberFormatUtil.getDistanceUnit())
    }

    @Test
    fun deductibleAmountIsShownAsNegativeOnlyWhenPositive() {
        // A positive deductible gets a leading minus, zero is shown with no sign, and the Positive
        // variant never adds the minus.
        assertEquals("-$25.50", NumberFormatUtil.getFormattedDeductibleAmount(25.5f))
        assertEquals("$0.00", NumberFormatUtil.getFormattedDeductibleAmount(0f))
        assertEquals("$25.50", NumberFormatUtil.getFormattedDeductibleAmountPositive(25.5f))
    }
}
