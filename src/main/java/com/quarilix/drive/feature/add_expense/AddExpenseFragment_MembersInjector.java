/*
 * Fills the five dependency fields of an AddExpenseFragment. injectMembers pulls one value from
 * each stored provider and hands it to the matching static inject method, which does a single
 * field write. The static methods can also be called on their own, as the add-expense component
 * does, supplying values without any provider. Fields are set in a fixed order: user manager,
 * expense repository, banking repository, user events manager, view model factory.
 */
package com.quarilix.drive.feature.add_expense;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExpenseFragment_MembersInjector
    implements MembersInjector<AddExpenseFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<BankingRepository> bankingRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<AddExpenseViewModel.Factory> viewModelFactoryProvider;

  /**
   * Providers are only stored here; none is queried until injectMembers runs, so an injector can
   * be built before its dependencies exist.
   */
  public AddExpenseFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<BankingRepository> bankingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<AddExpenseViewModel.Factory> viewModelFactoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.bankingRepositoryProvider = bankingRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor; each call returns a new injector.
   */
  public static MembersInjector<AddExpenseFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<BankingRepository> bankingRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<AddExpenseViewModel.Factory> viewModelFactoryProvider) {
    return new AddExpenseFragment_MembersInjector(userManagerProvider, expenseRepositoryProvider, bankingRepositoryProvider, userEventsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddExpenseFragment instance) {
    // Each get runs at injection time, so injecting the same fragment twice asks every provider
    // again and overwrites all five fields.
    injectUserManager(instance, userManagerProvider.get());
    injectExpenseRepository(instance, expenseRepositoryProvider.get());
    injectBankingRepository(instance, bankingRepositoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBankingRepository(AddExpenseFragment instance,
      BankingRepository bankingRepository) {
    // Writes the field directly, so the fragment's field must not be private; nothing is checked,
    // and a null argument is stored as null.
    instance.bankingRepository = bankingRepository;
  }

  public static void injectExpenseRepository(AddExpenseFragment instance,
      ExpenseRepository expenseRepository) {
    instance.expenseRepository = expenseRepository;
  }

  public static void injectUserEventsManager(AddExpenseFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectUserManager(AddExpenseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewModelFactory(AddExpenseFragment instance,
      AddExpenseViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
