/*
 * Fills an EnterpriseDealsDescriptionFragment's API and event manager fields from two stored
 * providers. injectMembers resolves them in that order and passes each value to a static setter
 * that assigns the field directly.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDealsDescriptionFragment_MembersInjector implements MembersInjector<EnterpriseDealsDescriptionFragment> {
  /**
   * Resolved on each injectMembers call rather than at construction.
   */
  private final Provider<EnterpriseApi> enterpriseApiProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterpriseDealsDescriptionFragment_MembersInjector(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.enterpriseApiProvider = enterpriseApiProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<EnterpriseDealsDescriptionFragment> create(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterpriseDealsDescriptionFragment_MembersInjector(enterpriseApiProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(EnterpriseDealsDescriptionFragment instance) {
    injectEnterpriseApi(instance, enterpriseApiProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  /**
   * Stores the given value, null included, with no check.
   */
  public static void injectEnterpriseApi(EnterpriseDealsDescriptionFragment instance,
      EnterpriseApi enterpriseApi) {
    instance.enterpriseApi = enterpriseApi;
  }

  public static void injectUserEventsManager(EnterpriseDealsDescriptionFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
