/*
 * Fills the two injected fields of a StrideGuideProfilingActivity: the profiling view model
 * factory and the UserManager. The constructor stores the providers, and create is a static
 * shortcut to it. injectMembers reads each provider once and passes the value to its static
 * setter. Unlike the fragment injectors in this package, this one supplies no UserEventsManager.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideProfilingActivity_MembersInjector implements MembersInjector<StrideGuideProfilingActivity> {
  // Factory whose create(StrideGuideProfilingState) builds the profiling view model;
  // StrideGuideProfilingViewModel_Factory_Impl is one implementation of it.
  private final Provider<StrideGuideProfilingViewModel.Factory> strideGuideProfilingViewModelFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public StrideGuideProfilingActivity_MembersInjector(
      Provider<StrideGuideProfilingViewModel.Factory> strideGuideProfilingViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.strideGuideProfilingViewModelFactoryProvider = strideGuideProfilingViewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<StrideGuideProfilingActivity> create(
      Provider<StrideGuideProfilingViewModel.Factory> strideGuideProfilingViewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new StrideGuideProfilingActivity_MembersInjector(strideGuideProfilingViewModelFactoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideProfilingActivity instance) {
    // The factory is set first, then the user manager; if a provider throws, the later field stays
    // unset.
    injectStrideGuideProfilingViewModelFactory(instance, strideGuideProfilingViewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectStrideGuideProfilingViewModelFactory(
      StrideGuideProfilingActivity instance,
      StrideGuideProfilingViewModel.Factory strideGuideProfilingViewModelFactory) {
    instance.strideGuideProfilingViewModelFactory = strideGuideProfilingViewModelFactory;
  }

  public static void injectUserManager(StrideGuideProfilingActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
