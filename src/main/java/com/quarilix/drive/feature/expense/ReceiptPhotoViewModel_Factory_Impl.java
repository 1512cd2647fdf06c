/*
 * Lets callers that hold a ReceiptPhotoViewModel.Factory create view models. create(state)
 * forwards to the delegate's get(state). The static create wraps a single adapter in a provider
 * that hands back that same object every time.
 */
package com.quarilix.drive.feature.expense;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReceiptPhotoViewModel_Factory_Impl implements ReceiptPhotoViewModel.Factory {
  private final ReceiptPhotoViewModel_Factory delegateFactory;

  ReceiptPhotoViewModel_Factory_Impl(ReceiptPhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptPhotoViewModel create(ReceiptPhotoState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ReceiptPhotoViewModel.Factory> create(ReceiptPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptPhotoViewModel_Factory_Impl(delegateFactory));
  }
}
