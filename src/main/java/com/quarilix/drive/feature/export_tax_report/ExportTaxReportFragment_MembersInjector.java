/*
 * Fills an ExportTaxReportFragment's userEventsManager field by taking one value from the held
 * provider per injectMembers call. The static setter can also be called directly, as
 * DaggerExportTaxReportComponent does.
 */
package com.quarilix.drive.feature.export_tax_report;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportTaxReportFragment_MembersInjector implements MembersInjector<ExportTaxReportFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ExportTaxReportFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<ExportTaxReportFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ExportTaxReportFragment_MembersInjector(userEventsManagerProvider);
  }

  @Override
  public void injectMembers(ExportTaxReportFragment instance) {
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserEventsManager(ExportTaxReportFragment instance,
      UserEventsManager userEventsManager) {
    // This is a direct field write, so userEventsManager must stay non-private and visible to this
    // package.
    instance.userEventsManager = userEventsManager;
  }
}
