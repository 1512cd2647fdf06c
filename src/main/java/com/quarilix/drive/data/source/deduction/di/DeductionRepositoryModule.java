/*
 * Dagger module with one unscoped provider method. Each request builds a new
 * DeductionRemoteDataSource from the graph's TaxApi.
 */
package com.quarilix.drive.data.source.deduction.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.deduction.DeductionRemoteDataSource;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the deduction remote data source to DeductionRepository.
 */
@Module
public class DeductionRepositoryModule {

  @Provides
  DeductionRemoteDataSource provideRemoteDataSource(TaxApi taxApi) {
    return new DeductionRemoteDataSource(taxApi);
  }
}
