/*
 * Fills an EnterpriseDealsListFragment's deals repository and event manager fields from two stored
 * providers. injectMembers resolves them in that order, and the static setters assign each field
 * directly.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.deals.DealsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDealsListFragment_MembersInjector implements MembersInjector<EnterpriseDealsListFragment> {
  /**
   * Looked up at injection time, not when the injector is built.
   */
  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterpriseDealsListFragment_MembersInjector(
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<EnterpriseDealsListFragment> create(
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterpriseDealsListFragment_MembersInjector(dealsRepositoryProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(EnterpriseDealsListFragment instance) {
    injectDealsRepository(instance, dealsRepositoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  /**
   * No null check: whatever is passed, null included, is stored.
   */
  public static void injectDealsRepository(EnterpriseDealsListFragment instance,
      DealsRepository dealsRepository) {
    instance.dealsRepository = dealsRepository;
  }

  public static void injectUserEventsManager(EnterpriseDealsListFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
