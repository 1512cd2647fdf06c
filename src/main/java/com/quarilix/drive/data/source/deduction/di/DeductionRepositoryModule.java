package com.quarilix.drive.data.source.deduction.di;

import com.squareup.sqlbrite2.BriteDatabase;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.deduction.DeductionLocalDataSource;
import com.quarilix.drive.data.source.deduction.DeductionRemoteDataSource;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the deduction data sources. The local one keeps the User it is given, so it reads and
 * writes only that user's rows.
 */
@Module
public class DeductionRepositoryModule {

  @Provides
  DeductionLocalDataSource provideLocalDataSource(BriteDatabase db, User user) {
    return new DeductionLocalDataSource(db, user);
  }

  @Provides
  DeductionRemoteDataSource provideRemoteDataSource(TaxApi taxApi) {
    return new DeductionRemoteDataSource(taxApi);
  }
}
