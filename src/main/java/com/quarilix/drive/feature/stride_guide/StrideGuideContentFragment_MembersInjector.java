/*
 * Fills the injected userEventsManager field of a StrideGuideContentFragment with a value taken
 * from a Provider. create only forwards to the constructor, which keeps the provider.
 * injectMembers fetches one value per call and hands it to the static setter, which other code can
 * also call directly with a manager it already holds.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideContentFragment_MembersInjector implements MembersInjector<StrideGuideContentFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  public StrideGuideContentFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<StrideGuideContentFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new StrideGuideContentFragment_MembersInjector(userEventsManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideContentFragment instance) {
    // get() runs on every injectMembers call, so whether fragments share one manager depends only
    // on how the provider is scoped.
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserEventsManager(StrideGuideContentFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
