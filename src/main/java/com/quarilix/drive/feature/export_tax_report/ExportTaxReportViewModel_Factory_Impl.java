/*
 * Adapts ExportTaxReportViewModel_Factory to the ExportTaxReportViewModel.Factory interface, so
 * code that holds only the interface can create view models by passing a state.
 */
package com.quarilix.drive.feature.export_tax_report;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExportTaxReportViewModel_Factory_Impl implements ExportTaxReportViewModel.Factory {
  private final ExportTaxReportViewModel_Factory delegateFactory;

  ExportTaxReportViewModel_Factory_Impl(ExportTaxReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExportTaxReportViewModel create(ExportTaxReportState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ExportTaxReportViewModel.Factory> create(
      ExportTaxReportViewModel_Factory delegateFactory) {
    // Wraps a single adapter in a provider that returns that same instance on every get.
    return InstanceFactory.create(new ExportTaxReportViewModel_Factory_Impl(delegateFactory));
  }
}
