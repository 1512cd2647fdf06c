/*
 * Sets three fields on a BrazeBenefitsTabFragment: the assisted view model factory, the user
 * events manager and the link OTP converter. Providers are stored at construction, and
 * injectMembers resolves each one and passes it to a static setter that writes the field. No view
 * model is created here. The fragment receives only the factory and has to call its create with a
 * BrazeBenefitsTabState itself.
 */
package com.quarilix.drive.feature.benefits;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.LinkOtpConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeBenefitsTabFragment_MembersInjector implements MembersInjector<BrazeBenefitsTabFragment> {
  private final Provider<BrazeBenefitsTabViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  public BrazeBenefitsTabFragment_MembersInjector(
      Provider<BrazeBenefitsTabViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.linkOtpConverterProvider = linkOtpConverterProvider;
  }

  public static MembersInjector<BrazeBenefitsTabFragment> create(
      Provider<BrazeBenefitsTabViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider) {
    return new BrazeBenefitsTabFragment_MembersInjector(viewModelFactoryProvider, userEventsManagerProvider, linkOtpConverterProvider);
  }

  @Override
  public void injectMembers(BrazeBenefitsTabFragment instance) {
    // The order is view model factory, events manager, then converter. Each provider's get runs on
    // every call, so the objects handed over depend on how each binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectLinkOtpConverter(instance, linkOtpConverterProvider.get());
  }

  public static void injectViewModelFactory(BrazeBenefitsTabFragment instance,
      BrazeBenefitsTabViewModel.Factory viewModelFactory) {
    // Direct field write with no check, replacing any value set earlier.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserEventsManager(BrazeBenefitsTabFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectLinkOtpConverter(BrazeBenefitsTabFragment instance,
      LinkOtpConverter linkOtpConverter) {
    instance.linkOtpConverter = linkOtpConverter;
  }
}
