/*
 * Assigns an EnterpriseApi and a UserEventsManager to an EnterprisePerksDescriptionFragment.
 * injectMembers resolves both providers each time it runs, API first, and writes the values
 * straight into the fragment's fields through the two static inject methods. Those methods can
 * also be called one at a time with values already in hand.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterprisePerksDescriptionFragment_MembersInjector implements MembersInjector<EnterprisePerksDescriptionFragment> {
  private final Provider<EnterpriseApi> enterpriseApiProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterprisePerksDescriptionFragment_MembersInjector(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.enterpriseApiProvider = enterpriseApiProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<EnterprisePerksDescriptionFragment> create(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterprisePerksDescriptionFragment_MembersInjector(enterpriseApiProvider, userEventsManagerProvider);
  }

  // Each call fetches fresh values from the providers, so injecting the same fragment twice
  // replaces both fields with whatever the providers return at that time.
  @Override
  public void injectMembers(EnterprisePerksDescriptionFragment instance) {
    injectEnterpriseApi(instance, enterpriseApiProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectEnterpriseApi(EnterprisePerksDescriptionFragment instance,
      EnterpriseApi enterpriseApi) {
    instance.enterpriseApi = enterpriseApi;
  }

  public static void injectUserEventsManager(EnterprisePerksDescriptionFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
