/*
 * Builds a component that injects a TaxCenterFragment from a UserComponent. The Builder must
 * receive a non-null UserComponent before build. build then creates the implementation, whose
 * inject writes the UserEventsManager taken from that UserComponent straight into the fragment.
 */
package com.quarilix.drive.feature.tax_center.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.feature.tax_center.TaxCenterFragment;
import com.quarilix.drive.feature.tax_center.TaxCenterFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTaxCenterComponent {
   private DaggerTaxCenterComponent() {
   }

   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      private UserComponent userComponent;

      private Builder() {
      }

      public Builder userComponent(UserComponent userComponent) {
         this.userComponent = Preconditions.checkNotNull(userComponent);
         return this;
      }

      /**
       * Throws if userComponent was never set, since the implementation reads from it on every
       * inject.
       */
      public TaxCenterComponent build() {
         Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
         return new TaxCenterComponentImpl(userComponent);
      }
   }

   private static final class TaxCenterComponentImpl implements TaxCenterComponent {
      private final TaxCenterComponentImpl taxCenterComponentImpl;

      private final UserComponent userComponent;

      private TaxCenterComponentImpl(UserComponent userComponent) {
         this.taxCenterComponentImpl = this;
         this.userComponent = userComponent;
      }

      private TaxCenterFragment injectTaxCenterFragment(TaxCenterFragment instance) {
         // Asks the UserComponent for the manager on each inject and fails if it returns null
         // rather than storing a null.
         TaxCenterFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
         return instance;
      }

      @Override
      public void inject(TaxCenterFragment taxCenterFragment) {
         injectTaxCenterFragment(taxCenterFragment);
      }
   }
}
