/*
 * Exposes the module's provideLocalDataSource method as a Dagger Factory. get takes a
 * LegacyDatabase from the held provider and goes through the static provideLocalDataSource, which
 * calls the method on the module instance. The module object passed at creation is kept, so every
 * get uses that same instance.
 */
package com.quarilix.drive.data.source.image.di;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.image.ImageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageRepositoryModule_ProvideLocalDataSourceFactory implements Factory<ImageLocalDataSource> {
  private final ImageRepositoryModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public ImageRepositoryModule_ProvideLocalDataSourceFactory(ImageRepositoryModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public ImageLocalDataSource get() {
    return provideLocalDataSource(module, legacyDatabaseProvider.get());
  }

  public static ImageRepositoryModule_ProvideLocalDataSourceFactory create(
      ImageRepositoryModule module, Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new ImageRepositoryModule_ProvideLocalDataSourceFactory(module, legacyDatabaseProvider);
  }

  public static ImageLocalDataSource provideLocalDataSource(ImageRepositoryModule instance,
      LegacyDatabase legacyDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so anything built from
    // this factory never receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(legacyDatabase));
  }
}
