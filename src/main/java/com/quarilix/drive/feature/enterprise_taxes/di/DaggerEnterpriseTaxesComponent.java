/*
 * Builds an EnterpriseTaxesComponent that fills an EnterpriseTaxesFragment from objects exposed by
 * a UserComponent. Callers use builder(), must pass the UserComponent, then call build(). inject
 * copies five values from UserComponent accessors into the fragment through the static setters of
 * EnterpriseTaxesFragment_MembersInjector, without going through its Provider-based path.
 */
package com.quarilix.drive.feature.enterprise_taxes.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.feature.enterprise_taxes.EnterpriseTaxesFragment;
import com.quarilix.drive.feature.enterprise_taxes.EnterpriseTaxesFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEnterpriseTaxesComponent {
  private DaggerEnterpriseTaxesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it a second time replaces the
     * stored component.
     */
    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public EnterpriseTaxesComponent build() {
      // Throws IllegalStateException if userComponent() was never called, so no component can
      // exist without its source.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new EnterpriseTaxesComponentImpl(userComponent);
    }
  }

  private static final class EnterpriseTaxesComponentImpl implements EnterpriseTaxesComponent {
    private final UserComponent userComponent;

    private final EnterpriseTaxesComponentImpl enterpriseTaxesComponentImpl = this;

    private EnterpriseTaxesComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
    }

    /**
     * Each UserComponent accessor is called again on every injection and its result is
     * null-checked before assignment, so a null throws and leaves only the fields set before it in
     * place.
     */
    private EnterpriseTaxesFragment injectEnterpriseTaxesFragment(EnterpriseTaxesFragment instance) {
      EnterpriseTaxesFragment_MembersInjector.injectHomeSummaryRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.homeSummaryRepository()));
      EnterpriseTaxesFragment_MembersInjector.injectCrossSellRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.crossSellRepository()));
      EnterpriseTaxesFragment_MembersInjector.injectUser(instance, Preconditions.checkNotNullFromComponent(userComponent.user()));
      EnterpriseTaxesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      EnterpriseTaxesFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    @Override
    public void inject(EnterpriseTaxesFragment fragment) {
      injectEnterpriseTaxesFragment(fragment);
    }
  }
}
