/*
 * Defines an abstract class with no members, so only subclasses can be instantiated.
 */
package com.quarilix.drive.feature.tax_center.di;

public abstract class TaxCenterDiHolder {
}
