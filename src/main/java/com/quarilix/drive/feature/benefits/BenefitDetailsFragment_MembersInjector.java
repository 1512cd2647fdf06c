/*
 * Fills five fields of a BenefitDetailsFragment from providers captured at construction: the user
 * events manager, the benefits repository, the link parsing use case, the link OTP converter and
 * the clipboard manager. injectMembers reads each provider in turn and passes the result to a
 * static setter. Each setter assigns one field directly, so the fragment's fields must be
 * reachable from this package. The setters can also be called on their own to set a single field.
 */
package com.quarilix.drive.feature.benefits;

import android.content.ClipboardManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.LinkOtpConverter;
import com.quarilix.drive.data.source.benefits.BenefitsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitDetailsFragment_MembersInjector implements MembersInjector<BenefitDetailsFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  private final Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider;

  private final Provider<LinkOtpConverter> linkOtpConverterProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public BenefitDetailsFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    // Only the providers are stored here. No dependency is resolved until injectMembers runs.
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.parseBenefitsLinksUseCaseProvider = parseBenefitsLinksUseCaseProvider;
    this.linkOtpConverterProvider = linkOtpConverterProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<BenefitDetailsFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<ParseBenefitsLinksUseCase> parseBenefitsLinksUseCaseProvider,
      Provider<LinkOtpConverter> linkOtpConverterProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    // All five providers are positional, so their order must match the constructor's parameter
    // order exactly.
    return new BenefitDetailsFragment_MembersInjector(userEventsManagerProvider, benefitsRepositoryProvider, parseBenefitsLinksUseCaseProvider, linkOtpConverterProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(BenefitDetailsFragment instance) {
    // Fields are set in this fixed order: events manager, repository, parser, converter,
    // clipboard. If a provider throws, the exception stops injection and the later fields are left
    // untouched.
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectBenefitsRepository(instance, benefitsRepositoryProvider.get());
    injectParseBenefitsLinksUseCase(instance, parseBenefitsLinksUseCaseProvider.get());
    injectLinkOtpConverter(instance, linkOtpConverterProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectUserEventsManager(BenefitDetailsFragment instance,
      UserEventsManager userEventsManager) {
    // Each setter assigns without checks. A null argument is stored as null, and a second
    // injection overwrites the earlier value.
    instance.userEventsManager = userEventsManager;
  }

  public static void injectBenefitsRepository(BenefitDetailsFragment instance,
      BenefitsRepository benefitsRepository) {
    instance.benefitsRepository = benefitsRepository;
  }

  public static void injectParseBenefitsLinksUseCase(BenefitDetailsFragment instance,
      ParseBenefitsLinksUseCase parseBenefitsLinksUseCase) {
    instance.parseBenefitsLinksUseCase = parseBenefitsLinksUseCase;
  }

  public static void injectLinkOtpConverter(BenefitDetailsFragment instance,
      LinkOtpConverter linkOtpConverter) {
    instance.linkOtpConverter = linkOtpConverter;
  }

  public static void injectClipboardManager(BenefitDetailsFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
