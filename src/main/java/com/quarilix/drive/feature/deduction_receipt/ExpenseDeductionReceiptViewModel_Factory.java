/*
 * Builds ExpenseDeductionReceiptViewModel instances whose ExpenseDeductionReceiptState is supplied
 * by the caller while the four use cases come from Providers. get(state) resolves every provider
 * anew and forwards all five values to newInstance, which calls the view model constructor; create
 * and the constructor just store the providers. It does not implement Provider itself because each
 * instance needs a state argument, and ExpenseDeductionReceiptViewModel_Factory_Impl adapts it to
 * the view model's Factory interface.
 */
package com.quarilix.drive.feature.deduction_receipt;

import com.quarilix.drive.data.source.expense.legacy.GetExpenseUseCase;
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase;
import com.quarilix.drive.data.source.expense.legacy.GetUriForFileUseCase;
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase;

import javax.inject.Provider;

public final class ExpenseDeductionReceiptViewModel_Factory {
  private final Provider<GetExpenseUseCase> getExpenseUseCaseProvider;

  private final Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider;

  private final Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider;

  private final Provider<GetUriForFileUseCase> getUriForFileUseCaseProvider;

  public ExpenseDeductionReceiptViewModel_Factory(
      Provider<GetExpenseUseCase> getExpenseUseCaseProvider,
      Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider,
      Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider,
      Provider<GetUriForFileUseCase> getUriForFileUseCaseProvider) {
    this.getExpenseUseCaseProvider = getExpenseUseCaseProvider;
    this.getProfessionDisplayNameUseCaseProvider = getProfessionDisplayNameUseCaseProvider;
    this.getReceiptFileUseCaseProvider = getReceiptFileUseCaseProvider;
    this.getUriForFileUseCaseProvider = getUriForFileUseCaseProvider;
  }

  /**
   * Each call asks all four providers again, so whether two view models share a use case depends
   * on the providers' scoping; the state argument is passed through untouched.
   */
  public ExpenseDeductionReceiptViewModel get(ExpenseDeductionReceiptState state) {
    return newInstance(state, getExpenseUseCaseProvider.get(), getProfessionDisplayNameUseCaseProvider.get(), getReceiptFileUseCaseProvider.get(), getUriForFileUseCaseProvider.get());
  }

  public static ExpenseDeductionReceiptViewModel_Factory create(
      Provider<GetExpenseUseCase> getExpenseUseCaseProvider,
      Provider<GetProfessionDisplayNameUseCase> getProfessionDisplayNameUseCaseProvider,
      Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider,
      Provider<GetUriForFileUseCase> getUriForFileUseCaseProvider) {
    return new ExpenseDeductionReceiptViewModel_Factory(getExpenseUseCaseProvider, getProfessionDisplayNameUseCaseProvider, getReceiptFileUseCaseProvider, getUriForFileUseCaseProvider);
  }

  /**
   * Usable without any providers, for example to build the view model from hand-made use cases.
   */
  public static ExpenseDeductionReceiptViewModel newInstance(ExpenseDeductionReceiptState state,
      GetExpenseUseCase getExpenseUseCase,
      GetProfessionDisplayNameUseCase getProfessionDisplayNameUseCase,
      GetReceiptFileUseCase getReceiptFileUseCase, GetUriForFileUseCase getUriForFileUseCase) {
    return new ExpenseDeductionReceiptViewModel(state, getExpenseUseCase, getProfessionDisplayNameUseCase, getReceiptFileUseCase, getUriForFileUseCase);
  }
}
