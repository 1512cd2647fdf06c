/*
 * Creates GetReferralUrlUseCase objects from a Context and a UserManager, each taken from its own
 * Provider. get() reads both providers at call time and passes the values to newInstance, so each
 * call yields a new use case. create and newInstance are static ways to build the factory or the
 * use case directly.
 */
package com.quarilix.drive.feature.referral;

import android.content.Context;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralUrlUseCase_Factory implements Factory<GetReferralUrlUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetReferralUrlUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetReferralUrlUseCase get() {
    // Reads the providers in argument order, the context first and then the user manager.
    return newInstance(contextProvider.get(), userManagerProvider.get());
  }

  public static GetReferralUrlUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new GetReferralUrlUseCase_Factory(contextProvider, userManagerProvider);
  }

  public static GetReferralUrlUseCase newInstance(Context context, UserManager userManager) {
    return new GetReferralUrlUseCase(context, userManager);
  }
}
