/*
 * Fills an ExportTaxReportConfirmationFragment's userEventsManager field. The constructor or
 * create wraps a provider, and each injectMembers call fetches one UserEventsManager from it and
 * passes it to the static setter. DaggerExportTaxReportComponent calls that setter itself, with a
 * value read from its UserComponent, so it never uses the provider.
 */
package com.quarilix.drive.feature.export_tax_report;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportTaxReportConfirmationFragment_MembersInjector implements MembersInjector<ExportTaxReportConfirmationFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ExportTaxReportConfirmationFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<ExportTaxReportConfirmationFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ExportTaxReportConfirmationFragment_MembersInjector(userEventsManagerProvider);
  }

  @Override
  public void injectMembers(ExportTaxReportConfirmationFragment instance) {
    // Because get runs on every call, injecting the same fragment twice overwrites the field with
    // whatever the provider returns the second time.
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserEventsManager(ExportTaxReportConfirmationFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
