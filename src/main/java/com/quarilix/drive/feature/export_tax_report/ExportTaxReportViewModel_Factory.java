/*
 * Builds ExportTaxReportViewModel instances that need one value known only at runtime, an
 * ExportTaxReportState, plus three injected services. get pairs the caller's state with values
 * fetched from the three providers. newInstance does the actual construction, so callers that
 * already hold the services can skip the providers entirely.
 */
package com.quarilix.drive.feature.export_tax_report;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.source.deduction.DeductionRepository;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Provider;

public final class ExportTaxReportViewModel_Factory {
  private final Provider<DeductionRepository> deductionRepositoryProvider;

  private final Provider<GpsApi> gpsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public ExportTaxReportViewModel_Factory(Provider<DeductionRepository> deductionRepositoryProvider,
      Provider<GpsApi> gpsApiProvider, Provider<UserManager> userManagerProvider) {
    this.deductionRepositoryProvider = deductionRepositoryProvider;
    this.gpsApiProvider = gpsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Every call queries all three providers again and never caches the state. Whether two view
   * models share a repository, API or user manager therefore depends on what those providers
   * return.
   */
  public ExportTaxReportViewModel get(ExportTaxReportState state) {
    return newInstance(state, deductionRepositoryProvider.get(), gpsApiProvider.get(), userManagerProvider.get());
  }

  public static ExportTaxReportViewModel_Factory create(
      Provider<DeductionRepository> deductionRepositoryProvider, Provider<GpsApi> gpsApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new ExportTaxReportViewModel_Factory(deductionRepositoryProvider, gpsApiProvider, userManagerProvider);
  }

  /**
   * Arguments reach the ExportTaxReportViewModel constructor in this exact order, so a change to
   * that constructor's signature must be mirrored here.
   */
  public static ExportTaxReportViewModel newInstance(ExportTaxReportState state,
      DeductionRepository deductionRepository, GpsApi gpsApi, UserManager userManager) {
    return new ExportTaxReportViewModel(state, deductionRepository, gpsApi, userManager);
  }
}
