/*
 * Fills the two injected fields of an ExpenseDeductionReceiptFragment: injectMembers pulls a fresh
 * value from each Provider at call time and hands it to the matching static setter, which other
 * injection code can also call directly with a value already in hand.
 */
package com.quarilix.drive.feature.deduction_receipt;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseDeductionReceiptFragment_MembersInjector implements MembersInjector<ExpenseDeductionReceiptFragment> {
  private final Provider<ExpenseDeductionReceiptViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ExpenseDeductionReceiptFragment_MembersInjector(
      Provider<ExpenseDeductionReceiptViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<ExpenseDeductionReceiptFragment> create(
      Provider<ExpenseDeductionReceiptViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ExpenseDeductionReceiptFragment_MembersInjector(viewModelFactoryProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(ExpenseDeductionReceiptFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; nothing
   * checks for null, so a null argument is stored as is.
   */
  public static void injectViewModelFactory(ExpenseDeductionReceiptFragment instance,
      ExpenseDeductionReceiptViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserEventsManager(ExpenseDeductionReceiptFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
