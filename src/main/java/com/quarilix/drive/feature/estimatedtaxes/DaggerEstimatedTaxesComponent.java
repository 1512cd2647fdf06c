/*
 * Builds an EstimatedTaxesComponent that fills an EstimatedTaxesFragment from a UserComponent. The
 * builder needs the UserComponent before build(); inject then sets five fragment fields through
 * the static setters of EstimatedTaxesFragment_MembersInjector. Four of the values come straight
 * from UserComponent accessors, while the EarningsRepository is constructed here from the
 * UserComponent's tax API and cache database.
 */
package com.quarilix.drive.feature.estimatedtaxes;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.data.source.earnings.EarningsRepository;

import dagger.internal.Preconditions;

public final class DaggerEstimatedTaxesComponent {
  private DaggerEstimatedTaxesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than later in build().
     */
    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public EstimatedTaxesComponent build() {
      // Throws IllegalStateException when userComponent() was skipped.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new EstimatedTaxesComponentImpl(userComponent);
    }
  }

  private static final class EstimatedTaxesComponentImpl implements EstimatedTaxesComponent {
    private final UserComponent userComponent;

    private final EstimatedTaxesComponentImpl estimatedTaxesComponentImpl = this;

    private EstimatedTaxesComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
    }

    /**
     * Creates a new EarningsRepository on every call, so each injected fragment gets its own
     * instance rather than one shared through the UserComponent. Both constructor arguments are
     * null-checked first.
     */
    private EarningsRepository earningsRepository() {
      return new EarningsRepository(Preconditions.checkNotNullFromComponent(userComponent.taxApi()), Preconditions.checkNotNullFromComponent(userComponent.cacheDatabase()));
    }

    /**
     * Sets the fields in the same order as injectMembers in
     * EstimatedTaxesFragment_MembersInjector. A null from any accessor throws and leaves the
     * fields after it unset.
     */
    private EstimatedTaxesFragment injectEstimatedTaxesFragment(EstimatedTaxesFragment instance) {
      EstimatedTaxesFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      EstimatedTaxesFragment_MembersInjector.injectEarningsRepository(instance, earningsRepository());
      EstimatedTaxesFragment_MembersInjector.injectHomeSummaryRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.homeSummaryRepository()));
      EstimatedTaxesFragment_MembersInjector.injectTaxEstimatorRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.taxEstimatorRepository()));
      EstimatedTaxesFragment_MembersInjector.injectStrideOptimizelyManager(instance, Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager()));
      return instance;
    }

    @Override
    public void inject(EstimatedTaxesFragment fragment) {
      injectEstimatedTaxesFragment(fragment);
    }
  }
}
