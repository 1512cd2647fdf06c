/*
 * Fills a DeleteAccountFragment's user manager and user events manager fields from two Dagger
 * providers. The constructor and create only store the providers, so nothing is fetched until
 * injectMembers runs; it then pulls one value from each provider, user manager first, and hands
 * each to a static setter that writes the field directly.
 */
package com.quarilix.drive.feature.settings;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public DeleteAccountFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<UserManager> userManagerProvider, Provider<UserEventsManager> userEventsManagerProvider) {
    return new DeleteAccountFragment_MembersInjector(userManagerProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserManager(DeleteAccountFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserEventsManager(DeleteAccountFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
