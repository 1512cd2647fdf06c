/*
 * Formats and parses numbers as currency, percents, plain numbers or miles. The Builder picks a
 * NumberFormat and build() wraps it, so getNumber can read a TextView with that format as its
 * fallback parser. Distance handling comes from one lazily created static DistanceNumberFormat,
 * shared by getDistanceInstance, getDistanceUnit and Builder.distance. That format appends " mi"
 * when formatting and strips it again when parsing.
 */
package com.quarilix.drive.common.util;

import android.widget.TextView;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class NumberFormatUtil {

    private final NumberFormat numberFormat;
    private static DistanceNumberFormat distanceNumberFormat;

    private NumberFormatUtil(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    public static NumberFormat getDistanceInstance() {
        if (distanceNumberFormat == null) {
            distanceNumberFormat = new DistanceNumberFormat();
        }
        return distanceNumberFormat;
    }

    public static String getDistanceUnit() {
        return ((DistanceNumberFormat) getDistanceInstance()).getUnit();
    }

    public static String getFormattedDeductibleAmount(float value) {
        String formattedCurrency = NumberFormat.getCurrencyInstance().format(value);
        if (value > 0) {
            // Only positive amounts get a leading minus, so 50 gives "-$50.00" in a US locale.
            // Zero and negative values keep the formatter's own output.
            formattedCurrency = "-" + formattedCurrency;
        }

        return formattedCurrency;
    }

    public static String getFormattedDeductibleAmountPositive(float value) {
        String formattedCurrency = NumberFormat.getCurrencyInstance().format(value);
        return formattedCurrency;
    }

    public Number getNumber(TextView text) {
        Number result = 0f;
        try {
            // Plain digits such as "12.5" parse here. Formatted text such as "12.5 mi" or
            // "$1,200.00" throws and falls through to the configured format, and if both attempts
            // fail the method returns 0.
            result = Float.valueOf(text.getText().toString());
        } catch (NumberFormatException e) {
            try {
                result = numberFormat.parse(text.getText().toString());
            } catch (ParseException e1) {
            }
        }
        return result;
    }

    public static class Builder {
        private NumberFormat numberFormat = NumberFormat.getNumberInstance();

        public NumberFormatUtil build() {
            return new NumberFormatUtil(numberFormat);
        }

        public Builder currency() {
            numberFormat = NumberFormat.getCurrencyInstance();
            return this;
        }

        public Builder distance() {
            numberFormat = getDistanceInstance();
            return this;
        }

        public Builder percent() {
            numberFormat = NumberFormat.getPercentInstance();
            return this;
        }
    }

    private static class DistanceNumberFormat extends NumberFormat {
        final String ABBREV_MILES = "mi";

        @Override
        public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
            // With a US number format, 1234.5 becomes "1,234.5 mi".
            toAppendTo.append(NumberFormat.getNumberInstance().format(number));
            toAppendTo.append(" ");
            toAppendTo.append(ABBREV_MILES);
            return toAppendTo;
        }

        @Override
        public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
            toAppendTo.append(NumberFormat.getNumberInstance().format(number));
            toAppendTo.append(" ");
            toAppendTo.append(ABBREV_MILES);
            return toAppendTo;
        }

        public String getUnit() {
            return ABBREV_MILES;
        }

        @Override
        public Number parse(String text, ParsePosition parsePosition) {
            // Removes the " mi" suffix that format adds, so "1,234.5 mi" parses back to 1234.5.
            text = text.replace(" " + ABBREV_MILES, "");
            return NumberFormat.getInstance().parse(text, parsePosition);
        }
    }
}
