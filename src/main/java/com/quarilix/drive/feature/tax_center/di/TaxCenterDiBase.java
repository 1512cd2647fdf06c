/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package com.quarilix.drive.feature.tax_center.di;

public abstract class TaxCenterDiBase {
}
