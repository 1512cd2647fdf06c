/*
 * Sets the UserEventsManager field of a TaxCenterFragment. A Provider is stored at construction
 * and read once per injectMembers call. The static injectUserEventsManager lets a component assign
 * a value it already holds.
 */
package com.quarilix.drive.feature.tax_center;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxCenterFragment_MembersInjector implements MembersInjector<TaxCenterFragment> {
   private final Provider<UserEventsManager> userEventsManagerProvider;

   public TaxCenterFragment_MembersInjector(Provider<UserEventsManager> userEventsManagerProvider) {
      this.userEventsManagerProvider = userEventsManagerProvider;
   }

   public static MembersInjector<TaxCenterFragment> create(Provider<UserEventsManager> userEventsManagerProvider) {
      return new TaxCenterFragment_MembersInjector(userEventsManagerProvider);
   }

   public static void injectUserEventsManager(TaxCenterFragment fragment, UserEventsManager userEventsManager) {
      fragment.userEventsManager = userEventsManager;
   }

   /**
    * Calls get on the provider for each fragment injected, so the provider's scoping decides
    * whether fragments share one manager.
    */
   public void injectMembers(TaxCenterFragment fragment) {
      injectUserEventsManager(fragment, userEventsManagerProvider.get());
   }
}
