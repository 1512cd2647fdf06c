/*
 * Supplies the two profession data sources to the injection graph. The remote source is built on
 * the GPS API, and the local source is built on the profession image DAO plus the User bound in
 * the graph.
 */
package com.quarilix.drive.data.source.profession.di;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;
import com.quarilix.drive.data.source.profession.legacy.ProfessionLocalDataSource;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRemoteDataSource;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfessionRepositoryModule {

  @Provides
  ProfessionRemoteDataSource provideRemoteDataSource(GpsApi gpsApi) {
    return new ProfessionRemoteDataSource(gpsApi);
  }

  @Provides
  ProfessionLocalDataSource provideLocalDataSource(ProfessionImageDao professionDao,
                                                   User user) {
    // The User is captured once in a final field, so this local source stays tied to that user.
    return new ProfessionLocalDataSource(professionDao, user);
  }
}
