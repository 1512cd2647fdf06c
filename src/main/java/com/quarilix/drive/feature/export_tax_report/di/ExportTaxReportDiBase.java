/*
 * Empty abstract class with no members, state or behavior of its own.
 */
package com.quarilix.drive.feature.export_tax_report.di;

public abstract class ExportTaxReportDiBase {
}
