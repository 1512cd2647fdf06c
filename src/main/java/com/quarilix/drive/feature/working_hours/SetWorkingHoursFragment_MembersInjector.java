/*
 * Sets the view-model factory on an existing SetWorkingHoursFragment, reading it from a provider
 * at injection time rather than passing it through a constructor.
 */
package com.quarilix.drive.feature.working_hours;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWorkingHoursFragment_MembersInjector implements MembersInjector<SetWorkingHoursFragment> {
  private final Provider<SetWorkingHoursViewModel.Factory> viewModelFactoryProvider;

  public SetWorkingHoursFragment_MembersInjector(
      Provider<SetWorkingHoursViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetWorkingHoursFragment> create(
      Provider<SetWorkingHoursViewModel.Factory> viewModelFactoryProvider) {
    return new SetWorkingHoursFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetWorkingHoursFragment instance) {
    // The provider is read on every injection, so injecting two fragments queries it twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetWorkingHoursFragment instance,
      SetWorkingHoursViewModel.Factory viewModelFactory) {
    // Direct field write, so the fragment's field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
