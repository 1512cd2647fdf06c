/*
 * Builds an IsMileageInProgressAlsoRestartUseCase for Dagger from a MileageRepository and an
 * Android Context, both taken from providers at the moment get() runs. create only stores the
 * providers, while newInstance lets callers that already hold both values build the use case
 * directly.
 */
package com.quarilix.drive.data.source.mileage;

import android.content.Context;

import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMileageInProgressAlsoRestartUseCase_Factory implements Factory<IsMileageInProgressAlsoRestartUseCase> {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<Context> contextProvider;

  public IsMileageInProgressAlsoRestartUseCase_Factory(
      Provider<MileageRepository> mileageRepositoryProvider, Provider<Context> contextProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsMileageInProgressAlsoRestartUseCase get() {
    // Values are pulled repository first, then context, matching the constructor's parameter
    // order, and a new use case is made on every call.
    return newInstance(mileageRepositoryProvider.get(), contextProvider.get());
  }

  public static IsMileageInProgressAlsoRestartUseCase_Factory create(
      Provider<MileageRepository> mileageRepositoryProvider, Provider<Context> contextProvider) {
    return new IsMileageInProgressAlsoRestartUseCase_Factory(mileageRepositoryProvider, contextProvider);
  }

  public static IsMileageInProgressAlsoRestartUseCase newInstance(
      MileageRepository mileageRepository, Context context) {
    return new IsMileageInProgressAlsoRestartUseCase(mileageRepository, context);
  }
}
