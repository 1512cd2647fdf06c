/*
 * Sets the viewModelFactory field of a MileageReceiptFragment for Dagger. injectMembers takes a
 * MileageReceiptViewModel.Factory from the stored Provider and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.quarilix.drive.feature.deduction_receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageReceiptFragment_MembersInjector implements MembersInjector<MileageReceiptFragment> {
  private final Provider<MileageReceiptViewModel.Factory> viewModelFactoryProvider;

  public MileageReceiptFragment_MembersInjector(
      Provider<MileageReceiptViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MileageReceiptFragment> create(
      Provider<MileageReceiptViewModel.Factory> viewModelFactoryProvider) {
    return new MileageReceiptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MileageReceiptFragment instance) {
    // The provider is queried again on every injection, so its scoping decides whether fragments
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can set the field with a factory they already hold, without any provider.
   */
  public static void injectViewModelFactory(MileageReceiptFragment instance,
      MileageReceiptViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
