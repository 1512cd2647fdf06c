package com.quarilix.drive.common.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class MileageDecimal(val value: Double) : Comparable<MileageDecimal> {
    val double: Double
        get() = value

    /**
     * Follows Double.compareTo, so NaN sorts above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: MileageDecimal): Int {
        return value.compareTo(other.value)
    }

    operator fun plus(value: Double): MileageDecimal {
        return MileageDecimal(this.value + value)
    }

    operator fun plus(value: Float): MileageDecimal {
        return this + value.toDouble()
    }

    operator fun plus(mileageDecimal: MileageDecimal): MileageDecimal {
        return MileageDecimal(this.value + mileageDecimal.value)
    }

    /**
     * @param maximumFractionDigits maximum number of digits to show after the decimal point
     * @param minimumFractionDigits minimum number of digits to show after the decimal point, any trailing zeroes are added if needed
     * @param suffix appends the unit of measurement ending
     * @param separateGroups keeps the grouping separators in the result
     */
    fun getStringValue(maximumFractionDigits: Int, minimumFractionDigits: Int, suffix: Boolean, separateGroups: Boolean = true): String {
        // Locale.US keeps '.' as the decimal point whatever the device locale.
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.maximumFractionDigits = maximumFractionDigits
        formatter.minimumFractionDigits = minimumFractionDigits
        val symbols = formatter.decimalFormatSymbols
        symbols.groupingSeparator = ','
        formatter.decimalFormatSymbols = symbols

        val suffixText = if (suffix) " mi" else ""
        return if (separateGroups) {
            formatter.format(value) + suffixText
        } else {
            val valueWithoutCommas = formatter.format(value) + suffixText
            // Removes the grouping commas only after formatting, so 1234.5 becomes "1234.5 mi"
            // rather than "1,234.5 mi".
            valueWithoutCommas.filterTo(StringBuilder()) { it != symbols.groupingSeparator }.toString()
        }
    }

    override fun toString(): String {
        // Up to three decimals and at least one, with the unit. 2.0 gives "2.0 mi" and 1234.56789
        // gives "1,234.568 mi".
        return getStringValue(3, 1, true)
    }

    /**
     * Moshi adapter that stores the value as a bare JSON number.
     */
    class Adapter {
        @FromJson
        fun fromJson(json: Double): MileageDecimal {
            return MileageDecimal(json)
        }

        @ToJson
        fun toJson(mileageDecimal: MileageDecimal): Double {
            return mileageDecimal.value
        }
    }

    companion object {
        val ZERO = MileageDecimal(0.0)
    }
}
