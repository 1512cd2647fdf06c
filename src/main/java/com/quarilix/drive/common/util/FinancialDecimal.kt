/*
 * Wraps a Double money amount with ordering, subtraction, scaling by a Double and US-style dollar
 * formatting. A Moshi adapter maps JSON numbers straight to and from the wrapper.
 */
package com.quarilix.drive.common.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class FinancialDecimal(val value: Double) : Comparable<FinancialDecimal> {
    constructor(floatValue: Float) : this(floatValue.toDouble())

    override operator fun compareTo(other: FinancialDecimal): Int = value.compareTo(other.value)
    operator fun minus(other: FinancialDecimal) = FinancialDecimal(this.value - other.value)
    operator fun times(other: Double) = FinancialDecimal(this.value * other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialDecimal) return false
        // Equality goes through Double.compareTo, so 0.0 and -0.0 are unequal and NaN equals NaN.
        // This matches the Double.hashCode used below.
        return compareTo(other) == 0
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        // The result always has exactly two decimals and comma grouping. For example, 1234.5 gives
        // $1,234.50 and -3.0 gives $-3.00.
        val moneyFormatter = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
        val symbols = moneyFormatter.decimalFormatSymbols
        symbols.groupingSeparator = ','
        moneyFormatter.decimalFormatSymbols = symbols
        val formattedMoney = moneyFormatter.format(value)
        return "$$formattedMoney"
    }

    /**
     * Once this is added to a Moshi builder, it reads a JSON number into a FinancialDecimal and
     * writes back the bare Double.
     */
    class Adapter {
        @FromJson
        fun fromJson(value: Double) = FinancialDecimal(value)

        @ToJson
        fun toJson(financialDecimal: FinancialDecimal) = financialDecimal.value
    }

    companion object {
        val ZERO = FinancialDecimal(0.0)
    }
}
