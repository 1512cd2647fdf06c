/*
 * Makes TransactionsFilterViewModel objects from a TransactionsFilterState supplied by the caller,
 * plus a SettingRepository and a UserEventsManager drawn from Dagger providers. get(state)
 * resolves both providers and calls newInstance, which calls the constructor.
 * TransactionsFilterViewModel_Factory_Impl reaches this class through
 * TransactionsFilterViewModel.Factory.
 */
package com.quarilix.drive.feature.transactions;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.setting.SettingRepository;

import javax.inject.Provider;

public final class TransactionsFilterViewModel_Factory {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public TransactionsFilterViewModel_Factory(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static TransactionsFilterViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new TransactionsFilterViewModel_Factory(settingRepositoryProvider, userEventsManagerProvider);
  }

  public static TransactionsFilterViewModel newInstance(TransactionsFilterState state,
      SettingRepository settingRepository, UserEventsManager userEventsManager) {
    // Here the setting repository comes before the events manager, unlike the category selection
    // view model. newInstance's parameter order must keep matching this constructor, because
    // arguments go by position.
    return new TransactionsFilterViewModel(state, settingRepository, userEventsManager);
  }

  public TransactionsFilterViewModel get(TransactionsFilterState state) {
    return newInstance(state, settingRepositoryProvider.get(), userEventsManagerProvider.get());
  }
}
