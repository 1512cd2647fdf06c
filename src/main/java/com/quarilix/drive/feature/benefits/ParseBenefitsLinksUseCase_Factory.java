/*
 * Creates ParseBenefitsLinksUseCase objects for Dagger from a User obtained through a provider.
 * get asks the provider for the User on each call. Each use case therefore holds whichever User
 * that binding yields at the moment it is built.
 */
package com.quarilix.drive.feature.benefits;

import com.quarilix.drive.data.model.auth.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseBenefitsLinksUseCase_Factory implements Factory<ParseBenefitsLinksUseCase> {
  private final Provider<User> userProvider;

  public ParseBenefitsLinksUseCase_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public ParseBenefitsLinksUseCase get() {
    return newInstance(userProvider.get());
  }

  public static ParseBenefitsLinksUseCase_Factory create(Provider<User> userProvider) {
    return new ParseBenefitsLinksUseCase_Factory(userProvider);
  }

  public static ParseBenefitsLinksUseCase newInstance(User user) {
    return new ParseBenefitsLinksUseCase(user);
  }
}
