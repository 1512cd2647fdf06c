/*
 * Adapts BottomActionsDialogViewModel_Factory to the BottomActionsDialogViewModel.Factory
 * interface that the fragment is injected with. The instance create(initialState) forwards to the
 * delegate's get. The static create wraps one adapter in a Provider.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BottomActionsDialogViewModel_Factory_Impl implements BottomActionsDialogViewModel.Factory {
  private final BottomActionsDialogViewModel_Factory delegateFactory;

  BottomActionsDialogViewModel_Factory_Impl(BottomActionsDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottomActionsDialogViewModel create(BottomActionsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<BottomActionsDialogViewModel.Factory> create(
      BottomActionsDialogViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter object on every get, so all injected fragments
    // share one adapter and one delegate.
    return InstanceFactory.create(new BottomActionsDialogViewModel_Factory_Impl(delegateFactory));
  }
}
