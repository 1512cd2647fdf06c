/*
 * Divides a value by ten until it no longer exceeds max; for example, 12345 with a max of 100
 * gives 12.345.
 */
package com.quarilix.drive.common.util;

public class ValidationUtil {

    public static double decimalShiftLeft(double original, double max) {
        if (original > max) {
            return decimalShiftLeft(original / 10, max);
        }

        return original;
    }
}
