/*
 * Its single provider method wraps the profession image DAO of the injected LegacyDatabase in a
 * new ImageLocalDataSource on each call.
 */
package com.quarilix.drive.data.source.image.di;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.image.ImageLocalDataSource;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the local image source over the legacy database.
 */
@Module
public class ImageRepositoryModule {

  @Provides
  ImageLocalDataSource provideLocalDataSource(LegacyDatabase legacyDatabase) {
    return new ImageLocalDataSource(legacyDatabase.professionImageDao());
  }
}
