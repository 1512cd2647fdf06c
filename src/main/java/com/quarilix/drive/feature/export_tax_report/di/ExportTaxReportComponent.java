/*
 * Declares the three injection targets of this component. DaggerExportTaxReportComponent
 * implements it, filling the activity's view model factory and each fragment's user events
 * manager.
 */
package com.quarilix.drive.feature.export_tax_report.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportActivity;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportConfirmationFragment;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportFragment;

@FragmentScope
public interface ExportTaxReportComponent {
  void inject(ExportTaxReportActivity activity);

  void inject(ExportTaxReportFragment fragment);

  void inject(ExportTaxReportConfirmationFragment fragment);
}
