/*
 * Adapts ExpenseDeductionReceiptViewModel_Factory to the view model's Factory interface:
 * create(state) simply forwards to delegateFactory.get(state).
 */
package com.quarilix.drive.feature.deduction_receipt;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpenseDeductionReceiptViewModel_Factory_Impl implements ExpenseDeductionReceiptViewModel.Factory {
  private final ExpenseDeductionReceiptViewModel_Factory delegateFactory;

  ExpenseDeductionReceiptViewModel_Factory_Impl(
      ExpenseDeductionReceiptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpenseDeductionReceiptViewModel create(ExpenseDeductionReceiptState state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same object.
   */
  public static Provider<ExpenseDeductionReceiptViewModel.Factory> create(
      ExpenseDeductionReceiptViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpenseDeductionReceiptViewModel_Factory_Impl(delegateFactory));
  }
}
