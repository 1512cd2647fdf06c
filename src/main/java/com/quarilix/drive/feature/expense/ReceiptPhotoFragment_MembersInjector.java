/*
 * Fills the view model factory and version handler fields of a ReceiptPhotoFragment. injectMembers
 * resolves each provider once per call, the factory before the version handler, and writes the
 * results through the static setters. Those setters assign the fields directly, so the fields must
 * be reachable from this package. Any values already in the fields are overwritten.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.common.util.AndroidVersionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptPhotoFragment_MembersInjector implements MembersInjector<ReceiptPhotoFragment> {
  private final Provider<ReceiptPhotoViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AndroidVersionHandler> versionHandlerProvider;

  public ReceiptPhotoFragment_MembersInjector(Provider<ReceiptPhotoViewModel.Factory> viewModelFactoryProvider, Provider<AndroidVersionHandler> versionHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.versionHandlerProvider = versionHandlerProvider;
  }

  public static MembersInjector<ReceiptPhotoFragment> create(Provider<ReceiptPhotoViewModel.Factory> viewModelFactoryProvider, Provider<AndroidVersionHandler> versionHandlerProvider) {
    return new ReceiptPhotoFragment_MembersInjector(viewModelFactoryProvider, versionHandlerProvider);
  }

  @Override
  public void injectMembers(ReceiptPhotoFragment instance) {
    // Calling injectMembers twice on the same fragment replaces both fields with newly provided
    // values rather than keeping the first ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVersionHandler(instance, versionHandlerProvider.get());
  }

  public static void injectViewModelFactory(ReceiptPhotoFragment instance, ReceiptPhotoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVersionHandler(ReceiptPhotoFragment instance, AndroidVersionHandler versionHandler) {
    instance.versionHandler = versionHandler;
  }
}
