/*
 * Injects an EnterpriseApi and a UserEventsManager into a BenefitSignupFlowFragment. injectMembers
 * pulls both from the providers given at construction, the API first. The static methods then
 * assign each field directly.
 */
package com.quarilix.drive.feature.benefits;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitSignupFlowFragment_MembersInjector implements MembersInjector<BenefitSignupFlowFragment> {
  private final Provider<EnterpriseApi> enterpriseApiProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public BenefitSignupFlowFragment_MembersInjector(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.enterpriseApiProvider = enterpriseApiProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<BenefitSignupFlowFragment> create(
      Provider<EnterpriseApi> enterpriseApiProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    // create only forwards to the constructor. Both providers are kept and are resolved again on
    // every injectMembers call.
    return new BenefitSignupFlowFragment_MembersInjector(enterpriseApiProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(BenefitSignupFlowFragment instance) {
    injectEnterpriseApi(instance, enterpriseApiProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectEnterpriseApi(BenefitSignupFlowFragment instance,
      EnterpriseApi enterpriseApi) {
    // Plain assignment with no check, so a later injection replaces the value already on the
    // fragment.
    instance.enterpriseApi = enterpriseApi;
  }

  public static void injectUserEventsManager(BenefitSignupFlowFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
