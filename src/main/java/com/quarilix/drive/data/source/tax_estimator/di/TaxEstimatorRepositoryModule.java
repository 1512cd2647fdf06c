/*
 * Dagger module that binds TaxEstimatorRemoteDataSource to the TaxApi marked with the
 * @Authenticated qualifier.
 */
package com.quarilix.drive.data.source.tax_estimator.di;

import com.quarilix.drive.common.di.qualifier.Authenticated;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRemoteDataSource;

import dagger.Module;
import dagger.Provides;

@Module public class TaxEstimatorRepositoryModule {

  @Provides TaxEstimatorRemoteDataSource provideRemoteDataSource(@Authenticated TaxApi taxApi) {
    return new TaxEstimatorRemoteDataSource(taxApi);
  }
}
