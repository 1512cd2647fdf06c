/*
 * Supplies a SettingDao drawn from the LegacyDatabase binding by resolving the database and
 * passing it to RoomModule.provideSettingDao.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.data.source.setting.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSettingDaoFactory implements Factory<SettingDao> {
  private final RoomModule module;

  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  public RoomModule_ProvideSettingDaoFactory(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    this.module = module;
    this.legacyDatabaseProvider = legacyDatabaseProvider;
  }

  @Override
  public SettingDao get() {
    // No caching: every get() resolves the database and asks the module for a DAO again.
    return provideSettingDao(module, legacyDatabaseProvider.get());
  }

  public static RoomModule_ProvideSettingDaoFactory create(RoomModule module,
      Provider<LegacyDatabase> legacyDatabaseProvider) {
    return new RoomModule_ProvideSettingDaoFactory(module, legacyDatabaseProvider);
  }

  public static SettingDao provideSettingDao(RoomModule instance, LegacyDatabase legacyDatabase) {
    // Static form used without a factory instance. A null result throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingDao(legacyDatabase));
  }
}
