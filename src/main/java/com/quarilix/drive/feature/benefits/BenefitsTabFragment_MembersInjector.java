/*
 * Fills the four injected fields of a BenefitsTabFragment from providers held by this injector.
 * injectMembers calls get on each provider once per call, in the order repository, events manager,
 * links use case, OTP converter. It writes each result into the fragment's field through the
 * matching static inject method. The static methods can also set a single field on their own.
 * Because the fields are assigned directly, they must stay visible to this package.
 */
package com.quarilix.drive.feature.benefits;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.LinkOtpConverter;
import com.quarilix.drive.data.source.benefits.BenefitsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsTabFragment_MembersInjector implements MembersInjector<BenefitsTabFragment> {
  // Providers are stored unresolved; no dependency is requested until injectMembers runs.
  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider;

  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  public BenefitsTabFragment_MembersInjector(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.parseBenefitsLinksUseCaseProvider = parseBenefitsLinksUseCaseProvider;
    this.linkOtpConverterProvider = linkOtpConverterProvider;
  }

  public static MembersInjector<BenefitsTabFragment> create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider) {
    return new BenefitsTabFragment_MembersInjector(benefitsRepositoryProvider, userEventsManagerProvider, parseBenefitsLinksUseCaseProvider, linkOtpConverterProvider);
  }

  // Must run before the fragment reads any of these fields, since nothing in this class sets them
  // earlier. Each call resolves all four providers again.
  @Override
  public void injectMembers(BenefitsTabFragment instance) {
    injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectParseBenefitsLinksUseCase(instance, parseBenefitsLinksUseCaseProvider.get());
    injectLinkOtpConverter(instance, linkOtpConverterProvider.get());
  }

  public static void injectBenefitsRepository(BenefitsTabFragment instance,
      BenefitsRepository benefitsRepository) {
    // Direct field write: renaming the fragment's field or hiding it from this package breaks this
    // line.
    instance.benefitsRepository = benefitsRepository;
  }

  public static void injectUserEventsManager(BenefitsTabFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectParseBenefitsLinksUseCase(BenefitsTabFragment instance,
      ParseBenefitsLinksUseCase parseBenefitsLinksUseCase) {
    instance.parseBenefitsLinksUseCase = parseBenefitsLinksUseCase;
  }

  public static void injectLinkOtpConverter(BenefitsTabFragment instance,
      LinkOtpConverter linkOtpConverter) {
    instance.linkOtpConverter = linkOtpConverter;
  }
}
