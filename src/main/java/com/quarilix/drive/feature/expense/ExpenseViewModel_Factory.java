/*
 * Builds ExpenseViewModel instances that need an ExpenseState supplied at call time plus six
 * provided dependencies. The six providers are stored at construction. get(state) resolves every
 * provider once per call and passes the results, with the state, to newInstance, which calls the
 * constructor in a fixed argument order. The class implements no provider interface because the
 * state differs per call. Callers reach it through ExpenseViewModel_Factory_Impl, which implements
 * ExpenseViewModel.Factory.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.JavaTimeProvider;
import com.quarilix.drive.data.source.expense.ExpenseRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import javax.inject.Provider;

public final class ExpenseViewModel_Factory {
  private final Provider<JavaTimeProvider> javaTimeProvider;

  private final Provider<HasShownExpenseFtuxUseCase> hasShownExpenseFtuxUseCaseProvider;

  private final Provider<MarkExpenseFtuxAsSeenUseCase> markExpenseFtuxAsSeenUseCaseProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ExpenseViewModel_Factory(Provider<JavaTimeProvider> javaTimeProvider, Provider<HasShownExpenseFtuxUseCase> hasShownExpenseFtuxUseCaseProvider, Provider<MarkExpenseFtuxAsSeenUseCase> markExpenseFtuxAsSeenUseCaseProvider, Provider<ExpenseRepository> expenseRepositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider, Provider<UserEventsManager> userEventsManagerProvider) {
    this.javaTimeProvider = javaTimeProvider;
    this.hasShownExpenseFtuxUseCaseProvider = hasShownExpenseFtuxUseCaseProvider;
    this.markExpenseFtuxAsSeenUseCaseProvider = markExpenseFtuxAsSeenUseCaseProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static ExpenseViewModel_Factory create(Provider<JavaTimeProvider> javaTimeProvider, Provider<HasShownExpenseFtuxUseCase> hasShownExpenseFtuxUseCaseProvider, Provider<MarkExpenseFtuxAsSeenUseCase> markExpenseFtuxAsSeenUseCaseProvider, Provider<ExpenseRepository> expenseRepositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider, Provider<UserEventsManager> userEventsManagerProvider) {
    return new ExpenseViewModel_Factory(javaTimeProvider, hasShownExpenseFtuxUseCaseProvider, markExpenseFtuxAsSeenUseCaseProvider, expenseRepositoryProvider, professionRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * The argument order must match the ExpenseViewModel constructor: state first, then the six
   * dependencies in the same order as the fields. Reordering here without changing the constructor
   * would pass values to the wrong parameters or fail to compile.
   */
  public static ExpenseViewModel newInstance(ExpenseState state, JavaTimeProvider javaTimeProvider, HasShownExpenseFtuxUseCase hasShownExpenseFtuxUseCase, MarkExpenseFtuxAsSeenUseCase markExpenseFtuxAsSeenUseCase, ExpenseRepository expenseRepository, ProfessionRepository professionRepository, UserEventsManager userEventsManager) {
    return new ExpenseViewModel(state, javaTimeProvider, hasShownExpenseFtuxUseCase, markExpenseFtuxAsSeenUseCase, expenseRepository, professionRepository, userEventsManager);
  }

  /**
   * Every call yields a new view model and triggers a fresh get() on each of the six providers.
   * The state is handed to the constructor without any check here.
   */
  public ExpenseViewModel get(ExpenseState state) {
    return newInstance(state, javaTimeProvider.get(), hasShownExpenseFtuxUseCaseProvider.get(), markExpenseFtuxAsSeenUseCaseProvider.get(), expenseRepositoryProvider.get(), professionRepositoryProvider.get(), userEventsManagerProvider.get());
  }
}
