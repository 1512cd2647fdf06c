/*
 * Supplies ImageRepository through Dagger's Factory interface. get asks the held provider for an
 * ImageLocalDataSource and passes it to newInstance, so every get builds a new repository.
 * newInstance can also build one without any provider.
 */
package com.quarilix.drive.data.source.image;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<ImageLocalDataSource> localDataSourceProvider;

  public ImageRepository_Factory(Provider<ImageLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ImageRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ImageRepository_Factory create(Provider<ImageLocalDataSource> localDataSourceProvider) {
    return new ImageRepository_Factory(localDataSourceProvider);
  }

  public static ImageRepository newInstance(ImageLocalDataSource localDataSource) {
    return new ImageRepository(localDataSource);
  }
}
