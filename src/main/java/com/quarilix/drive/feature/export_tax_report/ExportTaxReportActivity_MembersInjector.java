/*
 * Supplies an ExportTaxReportActivity with its view model factory. injectMembers takes one factory
 * from the held provider at call time and passes it to the static setter, which writes the
 * activity's field directly.
 */
package com.quarilix.drive.feature.export_tax_report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportTaxReportActivity_MembersInjector implements MembersInjector<ExportTaxReportActivity> {
  /**
   * Construction never calls get on this provider; it is queried once per injectMembers call.
   */
  private final Provider<ExportTaxReportViewModel.Factory> viewModelFactoryProvider;

  public ExportTaxReportActivity_MembersInjector(
      Provider<ExportTaxReportViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExportTaxReportActivity> create(
      Provider<ExportTaxReportViewModel.Factory> viewModelFactoryProvider) {
    return new ExportTaxReportActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExportTaxReportActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ExportTaxReportActivity instance, ExportTaxReportViewModel.Factory viewModelFactory) {
    // This assigns the field directly, so viewModelFactory must stay non-private and reachable
    // from this package, and renaming it breaks this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
