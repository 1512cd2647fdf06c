/*
 * Fills the one field ForgotPasswordFragment needs. Each injectMembers call takes a
 * ResetPasswordUseCase from the held Provider and writes it straight into the fragment's
 * package-visible field.
 */
package com.quarilix.drive.feature.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ForgotPasswordFragment_MembersInjector(resetPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectResetPasswordUseCase(instance, resetPasswordUseCaseProvider.get());
  }

  /**
   * Assigns the given use case without any check, so a null argument leaves the fragment's field
   * null.
   */
  public static void injectResetPasswordUseCase(ForgotPasswordFragment instance,
      ResetPasswordUseCase resetPasswordUseCase) {
    instance.resetPasswordUseCase = resetPasswordUseCase;
  }
}
