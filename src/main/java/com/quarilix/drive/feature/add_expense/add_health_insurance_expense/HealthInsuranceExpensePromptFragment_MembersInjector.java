/*
 * Sets the user events manager field on a HealthInsuranceExpensePromptFragment. injectMembers
 * pulls the value from the stored provider, while the static method takes the value directly.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthInsuranceExpensePromptFragment_MembersInjector implements MembersInjector<HealthInsuranceExpensePromptFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  public HealthInsuranceExpensePromptFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<HealthInsuranceExpensePromptFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new HealthInsuranceExpensePromptFragment_MembersInjector(userEventsManagerProvider);
  }

  @Override
  public void injectMembers(HealthInsuranceExpensePromptFragment instance) {
    // The provider is queried on every call, so repeated injection replaces the field with
    // whatever get returns then.
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserEventsManager(HealthInsuranceExpensePromptFragment instance,
      UserEventsManager userEventsManager) {
    // No null check is made; the field must be reachable from this package.
    instance.userEventsManager = userEventsManager;
  }
}
