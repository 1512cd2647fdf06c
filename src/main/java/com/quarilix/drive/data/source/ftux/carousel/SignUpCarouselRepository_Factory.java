/*
 * Supplies SignUpCarouselRepository objects to Dagger from providers of the local and the remote
 * carousel data source. Each get() pulls one of each and passes them, local first, to newInstance,
 * which runs the repository constructor. create() builds the factory, and newInstance also accepts
 * ready-made sources.
 */
package com.quarilix.drive.data.source.ftux.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpCarouselRepository_Factory implements Factory<SignUpCarouselRepository> {
  private final Provider<SignUpCarouselLocalDataSource> localDataSourceProvider;

  private final Provider<SignUpCarouselRemoteDataSource> remoteDataSourceProvider;

  public SignUpCarouselRepository_Factory(
      Provider<SignUpCarouselLocalDataSource> localDataSourceProvider,
      Provider<SignUpCarouselRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SignUpCarouselRepository get() {
    // Nothing is cached: every call asks both providers again and returns a new repository built
    // on what they return.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SignUpCarouselRepository_Factory create(
      Provider<SignUpCarouselLocalDataSource> localDataSourceProvider,
      Provider<SignUpCarouselRemoteDataSource> remoteDataSourceProvider) {
    return new SignUpCarouselRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static SignUpCarouselRepository newInstance(SignUpCarouselLocalDataSource localDataSource,
      SignUpCarouselRemoteDataSource remoteDataSource) {
    return new SignUpCarouselRepository(localDataSource, remoteDataSource);
  }
}
