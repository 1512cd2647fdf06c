/*
 * Sets a PerksRepository and a UserEventsManager on an EnterprisePerksListFragment. injectMembers
 * takes one value from each stored provider, repository first, and stores it in the fragment
 * through the static inject methods. Those methods write fields visible to this package directly.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.perks.PerksRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterprisePerksListFragment_MembersInjector implements MembersInjector<EnterprisePerksListFragment> {
  private final Provider<PerksRepository> perksRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterprisePerksListFragment_MembersInjector(
      Provider<PerksRepository> perksRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.perksRepositoryProvider = perksRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<EnterprisePerksListFragment> create(
      Provider<PerksRepository> perksRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterprisePerksListFragment_MembersInjector(perksRepositoryProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(EnterprisePerksListFragment instance) {
    injectPerksRepository(instance, perksRepositoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectPerksRepository(EnterprisePerksListFragment instance,
      PerksRepository perksRepository) {
    // Overwrites any value already in the field; a null argument is stored as it is.
    instance.perksRepository = perksRepository;
  }

  public static void injectUserEventsManager(EnterprisePerksListFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
