/*
 * Builds a small component whose only job is to set the user events manager on a
 * HealthInsuranceExpensePromptFragment, reading it from a parent UserComponent. The builder must
 * be given that parent before build. build then wraps it in a private implementation whose inject
 * method performs the field write.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense;

import com.quarilix.drive.common.di.component.UserComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHeathInsuranceExpensePromptComponent {
  private DaggerHeathInsuranceExpensePromptComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // A null parent throws NullPointerException here, at the setter, instead of later in build.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public HeathInsuranceExpensePromptComponent build() {
      // If the setter was never called, this throws IllegalStateException naming UserComponent.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new HeathInsuranceExpensePromptComponentImpl(userComponent);
    }
  }

  private static final class HeathInsuranceExpensePromptComponentImpl implements HeathInsuranceExpensePromptComponent {
    private final UserComponent userComponent;

    private final HeathInsuranceExpensePromptComponentImpl heathInsuranceExpensePromptComponentImpl = this;

    private HeathInsuranceExpensePromptComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
    }

    private HealthInsuranceExpensePromptFragment injectHealthInsuranceExpensePromptFragment(
        HealthInsuranceExpensePromptFragment instance) {
      // The manager is read from the parent on each inject call; a null from it throws
      // NullPointerException rather than being stored.
      HealthInsuranceExpensePromptFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    @Override
    public void inject(HealthInsuranceExpensePromptFragment fragment) {
      injectHealthInsuranceExpensePromptFragment(fragment);
    }
  }
}
