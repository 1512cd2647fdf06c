/*
 * Creates SettingLocalDataSource instances for injection from a SettingDao provider and a User
 * provider. Each get resolves both providers and constructs a new source through newInstance, so
 * the data source is bound to whichever User the provider returns at that moment.
 */
package com.quarilix.drive.data.source.setting;

import com.quarilix.drive.data.model.auth.User;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingLocalDataSource_Factory implements Factory<SettingLocalDataSource> {
  private final Provider<SettingDao> daoProvider;

  private final Provider<User> userProvider;

  public SettingLocalDataSource_Factory(Provider<SettingDao> daoProvider,
      Provider<User> userProvider) {
    this.daoProvider = daoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SettingLocalDataSource get() {
    // The DAO is passed first and the user second, matching the SettingLocalDataSource
    // constructor.
    return newInstance(daoProvider.get(), userProvider.get());
  }

  public static SettingLocalDataSource_Factory create(Provider<SettingDao> daoProvider,
      Provider<User> userProvider) {
    return new SettingLocalDataSource_Factory(daoProvider, userProvider);
  }

  public static SettingLocalDataSource newInstance(SettingDao dao, User user) {
    return new SettingLocalDataSource(dao, user);
  }
}
