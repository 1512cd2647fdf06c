/*
 * Fills the single injected userEventsManager field of a StrideGuideProfilingEntryFragment. create
 * and the constructor only store the provider. injectMembers reads the provider once per call and
 * passes the value to injectUserEventsManager, a static setter that can also be called on its own
 * with a ready value.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingEntryFragment_MembersInjector implements MembersInjector<StrideGuideProfilingEntryFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  public StrideGuideProfilingEntryFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<StrideGuideProfilingEntryFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new StrideGuideProfilingEntryFragment_MembersInjector(userEventsManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideProfilingEntryFragment instance) {
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectUserEventsManager(StrideGuideProfilingEntryFragment instance,
      UserEventsManager userEventsManager) {
    // Direct field write with no check, so whatever is passed in, null included, is stored.
    instance.userEventsManager = userEventsManager;
  }
}
