/*
 * Creates SettingRepository instances for injection from a single SettingLocalDataSource provider.
 * Each get resolves that provider and wraps the result in a new repository, so sharing depends on
 * how the local source is scoped.
 */
package com.quarilix.drive.data.source.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<SettingLocalDataSource> localDataSourceProvider;

  public SettingRepository_Factory(Provider<SettingLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SettingRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SettingRepository_Factory create(
      Provider<SettingLocalDataSource> localDataSourceProvider) {
    return new SettingRepository_Factory(localDataSourceProvider);
  }

  public static SettingRepository newInstance(SettingLocalDataSource localDataSource) {
    // Allows building a repository directly from an existing local source, without going through a
    // provider.
    return new SettingRepository(localDataSource);
  }
}
