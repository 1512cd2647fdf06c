/*
 * Fills three fields of a DeductionsIncomeFragment (its view-model factory, user cache and user
 * events manager) from Providers stored at construction. injectMembers asks each Provider once per
 * call, in that order, and hands each result to a static setter. The static setters can also be
 * called on their own, so a component can supply values it obtained some other way. Because the
 * setters write the fields directly, those fields must be reachable from this package.
 */
package com.quarilix.drive.feature.deductions_income;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeductionsIncomeFragment_MembersInjector implements MembersInjector<DeductionsIncomeFragment> {
  private final Provider<DeductionsIncomeViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public DeductionsIncomeFragment_MembersInjector(
      Provider<DeductionsIncomeViewModel.Factory> viewModelFactoryProvider,
      Provider<UserCache> userCacheProvider, Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userCacheProvider = userCacheProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<DeductionsIncomeFragment> create(
      Provider<DeductionsIncomeViewModel.Factory> viewModelFactoryProvider,
      Provider<UserCache> userCacheProvider, Provider<UserEventsManager> userEventsManagerProvider) {
    return new DeductionsIncomeFragment_MembersInjector(viewModelFactoryProvider, userCacheProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(DeductionsIncomeFragment instance) {
    // Every call to injectMembers asks each Provider afresh, so whether two fragments share an
    // instance depends on the Provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectViewModelFactory(DeductionsIncomeFragment instance,
      DeductionsIncomeViewModel.Factory viewModelFactory) {
    // Writes the field directly with no null check, so a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserCache(DeductionsIncomeFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectUserEventsManager(DeductionsIncomeFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
