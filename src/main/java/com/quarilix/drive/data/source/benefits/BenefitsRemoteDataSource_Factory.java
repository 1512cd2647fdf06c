/*
 * Dagger factory that builds a BenefitsRemoteDataSource around an EnterpriseApi. Each call to get
 * asks the provider for an API instance and hands it to newInstance, so every call constructs a
 * new data source. create only stores the provider, and newInstance lets callers construct one
 * directly from an API they already hold.
 */
package com.quarilix.drive.data.source.benefits;

import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BenefitsRemoteDataSource_Factory implements Factory<BenefitsRemoteDataSource> {
  private final Provider<EnterpriseApi> enterpriseApiProvider;

  public BenefitsRemoteDataSource_Factory(Provider<EnterpriseApi> enterpriseApiProvider) {
    this.enterpriseApiProvider = enterpriseApiProvider;
  }

  @Override
  public BenefitsRemoteDataSource get() {
    return newInstance(enterpriseApiProvider.get());
  }

  public static BenefitsRemoteDataSource_Factory create(
      Provider<EnterpriseApi> enterpriseApiProvider) {
    return new BenefitsRemoteDataSource_Factory(enterpriseApiProvider);
  }

  public static BenefitsRemoteDataSource newInstance(EnterpriseApi enterpriseApi) {
    return new BenefitsRemoteDataSource(enterpriseApi);
  }
}
