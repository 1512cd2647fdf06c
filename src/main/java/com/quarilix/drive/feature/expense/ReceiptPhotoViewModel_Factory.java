/*
 * Builds ReceiptPhotoViewModel instances from a ReceiptPhotoState supplied at call time plus a
 * UserEventsManager and a GetReceiptFileUseCase. get(state) resolves both providers on every call.
 * It passes the state first, then the two dependencies, to newInstance, which calls the
 * constructor.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase;

import javax.inject.Provider;

public final class ReceiptPhotoViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider;

  public ReceiptPhotoViewModel_Factory(Provider<UserEventsManager> userEventsManagerProvider, Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.getReceiptFileUseCaseProvider = getReceiptFileUseCaseProvider;
  }

  public static ReceiptPhotoViewModel_Factory create(Provider<UserEventsManager> userEventsManagerProvider, Provider<GetReceiptFileUseCase> getReceiptFileUseCaseProvider) {
    return new ReceiptPhotoViewModel_Factory(userEventsManagerProvider, getReceiptFileUseCaseProvider);
  }

  public static ReceiptPhotoViewModel newInstance(ReceiptPhotoState state, UserEventsManager userEventsManager, GetReceiptFileUseCase getReceiptFileUseCase) {
    return new ReceiptPhotoViewModel(state, userEventsManager, getReceiptFileUseCase);
  }

  /**
   * No provider interface is implemented because the state is only known at call time.
   * ReceiptPhotoViewModel_Factory_Impl reaches this method through its create(state).
   */
  public ReceiptPhotoViewModel get(ReceiptPhotoState state) {
    return newInstance(state, userEventsManagerProvider.get(), getReceiptFileUseCaseProvider.get());
  }
}
