/*
 * Assembles the add-expense dependency graph from a parent UserComponent and fills an
 * AddExpenseFragment with it. initialize builds a chain of providers. The category DAO feeds the
 * local data source, the GPS and tax APIs feed the remote data source, and both sources feed the
 * expense repository. The banking repository feeds the bank-link use case, and these plus the user
 * events manager feed the view model factory. inject then writes five values into the fragment,
 * reading most straight from the parent and building its expense repository separately through
 * expenseRepository().
 */
package com.quarilix.drive.feature.add_expense.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource;
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource_Factory;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource;
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource_Factory;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository_Factory;
import com.quarilix.drive.feature.add_expense.AddExpenseFragment;
import com.quarilix.drive.feature.add_expense.AddExpenseFragment_MembersInjector;
import com.quarilix.drive.feature.add_expense.AddExpenseViewModel;
import com.quarilix.drive.feature.add_expense.AddExpenseViewModel_Factory;
import com.quarilix.drive.feature.add_expense.AddExpenseViewModel_Factory_Impl;
import com.quarilix.drive.feature.bank_accounts.IsBankAccountLinkedUseCase;
import com.quarilix.drive.feature.bank_accounts.IsBankAccountLinkedUseCase_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddExpenseComponent {
  private DaggerAddExpenseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    /**
     * A null parent fails here with NullPointerException; calling the setter again replaces the
     * earlier parent.
     */
    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public AddExpenseComponent build() {
      // Build fails with IllegalStateException if userComponent was never set.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new AddExpenseComponentImpl(userComponent);
    }
  }

  private static final class AddExpenseComponentImpl implements AddExpenseComponent {
    /**
     * Every outside dependency of the graph, from the DAO to the user manager, is read from this
     * parent.
     */
    private final UserComponent userComponent;

    private final AddExpenseComponentImpl addExpenseComponentImpl = this;

    private Provider<ExpenseCategoryDao> expenseCategoryDaoProvider;

    private Provider<ExpenseLocalDataSource> expenseLocalDataSourceProvider;

    private Provider<GpsApi> gpsApiProvider;

    private Provider<TaxApi> taxApiProvider;

    private Provider<ExpenseRemoteDataSource> expenseRemoteDataSourceProvider;

    private Provider<ExpenseRepository> expenseRepositoryProvider;

    private Provider<BankingRepository> bankingRepositoryProvider;

    private Provider<IsBankAccountLinkedUseCase> isBankAccountLinkedUseCaseProvider;

    private Provider<UserEventsManager> userEventsManagerProvider;

    /**
     * Kept as the raw factory rather than a Provider, because building a view model also needs an
     * initial state supplied per call.
     */
    private AddExpenseViewModel_Factory addExpenseViewModelProvider;

    /**
     * Wraps one factory implementation, so every get returns the same AddExpenseViewModel.Factory
     * object.
     */
    private Provider<AddExpenseViewModel.Factory> factoryProvider;

    private AddExpenseComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      // Providers are wired once per component, here in the constructor, so every later inject
      // call reuses the same provider chain.
      initialize(userComponentParam);
    }

    private ExpenseLocalDataSource expenseLocalDataSource() {
      // Builds a fresh local data source on each call, asking the parent for the DAO each time.
      return new ExpenseLocalDataSource(Preconditions.checkNotNullFromComponent(userComponent.expenseCategoryDao()));
    }

    private ExpenseRemoteDataSource expenseRemoteDataSource() {
      return new ExpenseRemoteDataSource(Preconditions.checkNotNullFromComponent(userComponent.gpsApi()), Preconditions.checkNotNullFromComponent(userComponent.taxApi()));
    }

    private ExpenseRepository expenseRepository() {
      // Each call constructs a new repository with new local and remote sources. The fragment
      // receives this one, while the view model factory obtains its repository through
      // expenseRepositoryProvider instead.
      return new ExpenseRepository(expenseLocalDataSource(), expenseRemoteDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserComponent userComponentParam) {
      // The wrapper only keeps the parent; the DAO itself is not requested until some consumer
      // calls get.
      this.expenseCategoryDaoProvider = new ExpenseCategoryDaoProvider(userComponentParam);
      this.expenseLocalDataSourceProvider = ExpenseLocalDataSource_Factory.create(expenseCategoryDaoProvider);
      this.gpsApiProvider = new GpsApiProvider(userComponentParam);
      this.taxApiProvider = new TaxApiProvider(userComponentParam);
      this.expenseRemoteDataSourceProvider = ExpenseRemoteDataSource_Factory.create(gpsApiProvider, taxApiProvider);
      // The repository provider depends on both data-source providers assigned just above.
      this.expenseRepositoryProvider = ExpenseRepository_Factory.create(expenseLocalDataSourceProvider, expenseRemoteDataSourceProvider);
      this.bankingRepositoryProvider = new BankingRepositoryProvider(userComponentParam);
      this.isBankAccountLinkedUseCaseProvider = IsBankAccountLinkedUseCase_Factory.create(bankingRepositoryProvider);
      this.userEventsManagerProvider = new UserEventsManagerProvider(userComponentParam);
      // Passes the three providers rather than their values, so each view model creation fetches
      // its dependencies anew.
      this.addExpenseViewModelProvider = AddExpenseViewModel_Factory.create(expenseRepositoryProvider, isBankAccountLinkedUseCaseProvider, userEventsManagerProvider);
      this.factoryProvider = AddExpenseViewModel_Factory_Impl.create(addExpenseViewModelProvider);
    }

    private AddExpenseFragment injectAddExpenseFragment(AddExpenseFragment instance) {
      // Uses the same field order as the members injector. Each value from the parent is checked,
      // so a null fails with NullPointerException before it reaches the fragment.
      AddExpenseFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      AddExpenseFragment_MembersInjector.injectExpenseRepository(instance, expenseRepository());
      AddExpenseFragment_MembersInjector.injectBankingRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.bankingRepository()));
      AddExpenseFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      // Gives the fragment the single factory object; no view model is built at injection time.
      AddExpenseFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddExpenseFragment fragment) {
      // Each inject call repeats the full injection, creating a new expense repository for the
      // fragment.
      injectAddExpenseFragment(fragment);
    }

    /**
     * Like the other nested providers below, this one re-reads its value from userComponent on
     * every get() and passes it through Preconditions.checkNotNullFromComponent. No value is cached.
     */
    private static final class ExpenseCategoryDaoProvider implements Provider<ExpenseCategoryDao> {
      private final UserComponent userComponent;

      ExpenseCategoryDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ExpenseCategoryDao get() {
        ExpenseCategoryDao provided = userComponent.expenseCategoryDao();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class GpsApiProvider implements Provider<GpsApi> {
      private final UserComponent userComponent;

      GpsApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public GpsApi get() {
        // The parent's gpsApi accessor runs only here inside get; constructing the wrapper does
        // not call it.
        GpsApi provided = userComponent.gpsApi();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class TaxApiProvider implements Provider<TaxApi> {
      private final UserComponent userComponent;

      TaxApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public TaxApi get() {
        TaxApi provided = userComponent.taxApi();
        // A null tax API throws NullPointerException here rather than being handed on to the
        // consumer.
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class BankingRepositoryProvider implements Provider<BankingRepository> {
      private final UserComponent userComponent;

      BankingRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public BankingRepository get() {
        BankingRepository provided = userComponent.bankingRepository();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class UserEventsManagerProvider implements Provider<UserEventsManager> {
      private final UserComponent userComponent;

      UserEventsManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserEventsManager get() {
        // Feeds the view model factory chain; the fragment's own user events manager is read from
        // the parent separately in injectAddExpenseFragment.
        UserEventsManager provided = userComponent.userEventsManager();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
