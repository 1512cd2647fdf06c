/*
 * Adapts MileageReceiptViewModel_Factory to the MileageReceiptViewModel.Factory interface:
 * create(state) forwards the state to the delegate's get(state).
 */
package com.quarilix.drive.feature.deduction_receipt;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MileageReceiptViewModel_Factory_Impl implements MileageReceiptViewModel.Factory {
  private final MileageReceiptViewModel_Factory delegateFactory;

  MileageReceiptViewModel_Factory_Impl(MileageReceiptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MileageReceiptViewModel create(MileageReceiptState state) {
    return delegateFactory.get(state);
  }

  /**
   * The returned InstanceFactory holds one adapter, so every get() on that Provider yields the
   * same adapter object.
   */
  public static Provider<MileageReceiptViewModel.Factory> create(
      MileageReceiptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MileageReceiptViewModel_Factory_Impl(delegateFactory));
  }
}
