/*
 * Creates the profession repository that combines the local and remote profession sources. Each
 * get resolves both providers, local first, and hands them to the repository constructor through
 * newInstance. No instance is cached, so scoping is left to the providers given to create.
 */
package com.quarilix.drive.data.source.profession.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionRepository_Factory implements Factory<ProfessionRepository> {
  private final Provider<ProfessionLocalDataSource> localDataSourceProvider;

  private final Provider<ProfessionRemoteDataSource> remoteDataSourceProvider;

  public ProfessionRepository_Factory(Provider<ProfessionLocalDataSource> localDataSourceProvider,
      Provider<ProfessionRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProfessionRepository get() {
    // Argument order matters: the repository constructor expects the local source first and the
    // remote source second.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ProfessionRepository_Factory create(
      Provider<ProfessionLocalDataSource> localDataSourceProvider,
      Provider<ProfessionRemoteDataSource> remoteDataSourceProvider) {
    return new ProfessionRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ProfessionRepository newInstance(ProfessionLocalDataSource localDataSource,
      ProfessionRemoteDataSource remoteDataSource) {
    return new ProfessionRepository(localDataSource, remoteDataSource);
  }
}
