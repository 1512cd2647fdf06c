/*
 * Abstract class with no fields, methods or constructors declared.
 */
package com.quarilix.drive.feature.tax_estimator.di;

public abstract class TaxEstimatorFlowDiExtension {
}
