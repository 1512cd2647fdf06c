/*
 * Makes TransactionsViewModel objects from a TransactionsState supplied by the caller plus seven
 * dependencies held as providers: the paging-data use case, the last-viewed getter and setter use
 * cases, the mark-reviewed use case, the expense and setting repositories and the user events
 * manager. The class does not implement Dagger's Factory because the state exists only at call
 * time. get(state) resolves every provider and passes the results, with the state, to newInstance,
 * which calls the constructor. The constructor and create() take the providers in one fixed order,
 * which the fields, newInstance and get all repeat.
 */
package com.quarilix.drive.feature.transactions;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.setting.SettingRepository;
import com.quarilix.drive.data.source.transaction.GetTransactionsLastViewedUseCase;
import com.quarilix.drive.data.source.transaction.MarkReviewedTransactionsUseCase;
import com.quarilix.drive.data.source.transaction.SetTransactionsLastViewedUseCase;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory {
  private final Provider<GetTransactionsPagingDataUseCase> getTransactionsPagingDataUseCaseProvider;

  private final Provider<GetTransactionsLastViewedUseCase> getTransactionsLastViewedUseCaseProvider;

  private final Provider<SetTransactionsLastViewedUseCase> setTransactionsLastViewedUseCaseProvider;

  private final Provider<MarkReviewedTransactionsUseCase> markReviewedTransactionsUseCaseProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  /**
   * The seven providers are stored as given and none is called here, so no dependency is created
   * until get(state) runs.
   */
  public TransactionsViewModel_Factory(
      Provider<GetTransactionsPagingDataUseCase> getTransactionsPagingDataUseCaseProvider,
      Provider<GetTransactionsLastViewedUseCase> getTransactionsLastViewedUseCaseProvider,
      Provider<SetTransactionsLastViewedUseCase> setTransactionsLastViewedUseCaseProvider,
      Provider<MarkReviewedTransactionsUseCase> markReviewedTransactionsUseCaseProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.getTransactionsPagingDataUseCaseProvider = getTransactionsPagingDataUseCaseProvider;
    this.getTransactionsLastViewedUseCaseProvider = getTransactionsLastViewedUseCaseProvider;
    this.setTransactionsLastViewedUseCaseProvider = setTransactionsLastViewedUseCaseProvider;
    this.markReviewedTransactionsUseCaseProvider = markReviewedTransactionsUseCaseProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static TransactionsViewModel_Factory create(
      Provider<GetTransactionsPagingDataUseCase> getTransactionsPagingDataUseCaseProvider,
      Provider<GetTransactionsLastViewedUseCase> getTransactionsLastViewedUseCaseProvider,
      Provider<SetTransactionsLastViewedUseCase> setTransactionsLastViewedUseCaseProvider,
      Provider<MarkReviewedTransactionsUseCase> markReviewedTransactionsUseCaseProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new TransactionsViewModel_Factory(getTransactionsPagingDataUseCaseProvider, getTransactionsLastViewedUseCaseProvider, setTransactionsLastViewedUseCaseProvider, markReviewedTransactionsUseCaseProvider, expenseRepositoryProvider, settingRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * All eight arguments go straight to the TransactionsViewModel constructor in this order. Every
   * argument is matched by position, so adding or reordering a dependency means changing the
   * fields, this class's constructor, create, newInstance and get together.
   */
  public static TransactionsViewModel newInstance(TransactionsState state,
      GetTransactionsPagingDataUseCase getTransactionsPagingDataUseCase,
      GetTransactionsLastViewedUseCase getTransactionsLastViewedUseCase,
      SetTransactionsLastViewedUseCase setTransactionsLastViewedUseCase,
      MarkReviewedTransactionsUseCase markReviewedTransactionsUseCase,
      ExpenseRepository expenseRepository, SettingRepository settingRepository,
      UserEventsManager userEventsManager) {
    return new TransactionsViewModel(state, getTransactionsPagingDataUseCase, getTransactionsLastViewedUseCase, setTransactionsLastViewedUseCase, markReviewedTransactionsUseCase, expenseRepository, settingRepository, userEventsManager);
  }

  public TransactionsViewModel get(TransactionsState state) {
    // Providers are resolved left to right in parameter order, once per call. Whether view models
    // built for different states share a dependency depends on each binding's scope. If any
    // provider throws, no view model is built.
    return newInstance(state, getTransactionsPagingDataUseCaseProvider.get(), getTransactionsLastViewedUseCaseProvider.get(), setTransactionsLastViewedUseCaseProvider.get(), markReviewedTransactionsUseCaseProvider.get(), expenseRepositoryProvider.get(), settingRepositoryProvider.get(), userEventsManagerProvider.get());
  }
}
