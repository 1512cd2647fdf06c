/*
 * Fills the factory field of a BottomActionsDialogFragment during Dagger member injection. The
 * static create wraps a provider in this injector. injectMembers then takes a factory from that
 * provider and passes it to the static setter, which writes the field directly. That direct write
 * means the field cannot be private, and injection has to finish before the fragment first reads
 * the factory.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomActionsDialogFragment_MembersInjector implements MembersInjector<BottomActionsDialogFragment> {
  /**
   * Held unresolved, so the factory is only looked up when a fragment is injected, not when this
   * injector is built.
   */
  private final Provider<BottomActionsDialogViewModel.Factory> bottomActionsViewModelFactoryProvider;

  public BottomActionsDialogFragment_MembersInjector(
      Provider<BottomActionsDialogViewModel.Factory> bottomActionsViewModelFactoryProvider) {
    this.bottomActionsViewModelFactoryProvider = bottomActionsViewModelFactoryProvider;
  }

  public static MembersInjector<BottomActionsDialogFragment> create(
      Provider<BottomActionsDialogViewModel.Factory> bottomActionsViewModelFactoryProvider) {
    return new BottomActionsDialogFragment_MembersInjector(bottomActionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomActionsDialogFragment instance) {
    // The provider is asked again on every call, so each fragment gets whatever instance the
    // provider yields at that moment.
    injectBottomActionsViewModelFactory(instance, bottomActionsViewModelFactoryProvider.get());
  }

  public static void injectBottomActionsViewModelFactory(BottomActionsDialogFragment instance,
      BottomActionsDialogViewModel.Factory bottomActionsViewModelFactory) {
    // A plain field write with no checks, so a null factory is stored as given.
    instance.bottomActionsViewModelFactory = bottomActionsViewModelFactory;
  }
}
