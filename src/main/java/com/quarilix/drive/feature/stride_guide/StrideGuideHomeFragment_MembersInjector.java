/*
 * Fills four injected fields of a StrideGuideHomeFragment: the home view model factory, the user
 * events manager, the link OTP converter and the Optimizely manager. Each value comes from its own
 * Provider, which the constructor stores; create only forwards to the constructor. injectMembers
 * asks each provider once per call, in field order, and passes the result to a matching static
 * setter that writes the field directly. Nothing is cached here, so a repeated injection asks the
 * providers again.
 */
package com.quarilix.drive.feature.stride_guide;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.model.LinkOtpConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideGuideHomeFragment_MembersInjector implements MembersInjector<StrideGuideHomeFragment> {
  // Supplies the factory whose create(StrideGuideHomeState) builds the home view model;
  // StrideGuideHomeViewModel_Factory_Impl is one implementation of it.
  private final Provider<StrideGuideHomeViewModel.Factory> strideGuideHomeViewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<LinkOtpConverter> otpConverterProvider;

  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public StrideGuideHomeFragment_MembersInjector(
      Provider<StrideGuideHomeViewModel.Factory> strideGuideHomeViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkOtpConverter> otpConverterProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.strideGuideHomeViewModelFactoryProvider = strideGuideHomeViewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.otpConverterProvider = otpConverterProvider;
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  public static MembersInjector<StrideGuideHomeFragment> create(
      Provider<StrideGuideHomeViewModel.Factory> strideGuideHomeViewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkOtpConverter> otpConverterProvider,
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new StrideGuideHomeFragment_MembersInjector(strideGuideHomeViewModelFactoryProvider, userEventsManagerProvider, otpConverterProvider, strideOptimizelyManagerProvider);
  }

  @Override
  public void injectMembers(StrideGuideHomeFragment instance) {
    // Providers are read in this fixed order, factory first; if one throws, the fields after it
    // stay unset while those before keep their new values.
    injectStrideGuideHomeViewModelFactory(instance, strideGuideHomeViewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectOtpConverter(instance, otpConverterProvider.get());
    injectStrideOptimizelyManager(instance, strideOptimizelyManagerProvider.get());
  }

  // Static setters let code inject a single field without a full injector; each assigns the
  // package-visible field with no null check.
  public static void injectStrideGuideHomeViewModelFactory(StrideGuideHomeFragment instance,
      StrideGuideHomeViewModel.Factory strideGuideHomeViewModelFactory) {
    instance.strideGuideHomeViewModelFactory = strideGuideHomeViewModelFactory;
  }

  public static void injectUserEventsManager(StrideGuideHomeFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectOtpConverter(StrideGuideHomeFragment instance,
      LinkOtpConverter otpConverter) {
    instance.otpConverter = otpConverter;
  }

  public static void injectStrideOptimizelyManager(StrideGuideHomeFragment instance,
      StrideOptimizelyManager strideOptimizelyManager) {
    instance.strideOptimizelyManager = strideOptimizelyManager;
  }
}
