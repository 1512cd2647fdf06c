/*
 * Builds the two legacy mileage data sources. The local one comes from a DAO and the signed-in
 * User, and the remote one comes from a TaxApi marked @Authenticated. The factory classes in this
 * package call these methods and reject a null result.
 */
package com.quarilix.drive.data.source.mileage.di;

import com.quarilix.drive.common.di.qualifier.Authenticated;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao;
import com.quarilix.drive.data.source.mileage.LegacyMileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.LegacyMileageRemoteDataSource;

/**
 * Dagger module providing the legacy mileage data sources.
 */
public class MileageRepositoryModule {

    LegacyMileageLocalDataSource provideLocalDataSource(LegacyMileageDao legacyMileageDao, User authenticatedUser) {
        return new LegacyMileageLocalDataSource(legacyMileageDao, authenticatedUser);
    }

    LegacyMileageRemoteDataSource provideRemoteDataSource(@Authenticated TaxApi authenticatedTaxApi) {
        return new LegacyMileageRemoteDataSource(authenticatedTaxApi);
    }
}
