/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.quarilix.drive.feature.export_tax_report.di;

public abstract class ExportTaxReportDiPlaceholder {
}
