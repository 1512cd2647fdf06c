/*
 * Builds the deductions-income dependency graph on top of a UserComponent and uses it to fill a
 * DeductionsIncomeFragment. A caller must go through builder(), set userComponent, then call
 * build, which fails if userComponent was never set. The component wires its Providers once, in
 * initialize, and each inject call reads through them. Most repositories and services come
 * straight from UserComponent, while EarningsRepository and MileageRepository are assembled via
 * their factories from UserComponent parts. The fragment receives a view-model factory, a user
 * cache and a user events manager.
 */
package com.quarilix.drive.feature.deductions_income.di;

import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.deduction.DeductionRepository;
import com.quarilix.drive.data.source.earnings.EarningsRepository;
import com.quarilix.drive.data.source.earnings.EarningsRepository_Factory;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.MileageRepository;
import com.quarilix.drive.data.source.mileage.MileageRepository_Factory;
import com.quarilix.drive.data.source.user.UserCache;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeFragment;
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeFragment_MembersInjector;
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeViewModel;
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeViewModel_Factory;
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeViewModel_Factory_Impl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeductionsIncomeComponent {
  /**
   * Private and never called, so the outer class serves only to hold builder() and the nested
   * types.
   */
  private DaggerDeductionsIncomeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until userComponent(...) is called, and build checks it.
     */
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // Rejects null at once, so a missing dependency is reported at this setter rather than later
      // inside a Provider.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public DeductionsIncomeComponent build() {
      // Throws IllegalStateException if userComponent was never set. Each build call makes a new
      // component with its own Providers, so two builds share only the UserComponent.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DeductionsIncomeComponentImpl(userComponent);
    }
  }

  /**
   * Every Provider field is assigned once in initialize and not changed afterwards, so one
   * component can inject any number of fragments.
   */
  private static final class DeductionsIncomeComponentImpl implements DeductionsIncomeComponent {
    private final UserComponent userComponent;

    private final DeductionsIncomeComponentImpl deductionsIncomeComponentImpl = this;

    private Provider<DeductionRepository> deductionRepositoryProvider;

    private Provider<TaxApi> taxApiProvider;

    private Provider<CacheDatabase> cacheDatabaseProvider;

    private Provider<EarningsRepository> earningsRepositoryProvider;

    private Provider<MileageApi> mileageApiProvider;

    private Provider<MileageDao> mileageDaoProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<MileageRepository> mileageRepositoryProvider;

    private Provider<HomeSummaryRepository> homeSummaryRepositoryProvider;

    private Provider<IrsRepository> irsRepositoryProvider;

    private Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

    /**
     * Held as the concrete factory rather than a Provider, because its get takes the initial state
     * as an argument, which Provider.get cannot.
     */
    private DeductionsIncomeViewModel_Factory deductionsIncomeViewModelProvider;

    /**
     * Wraps a single DeductionsIncomeViewModel_Factory_Impl, so every fragment injected by this
     * component receives the same factory instance.
     */
    private Provider<DeductionsIncomeViewModel.Factory> factoryProvider;

    private DeductionsIncomeComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      // initialize reads the userComponent field, not its parameter, so the assignment above must
      // come first.
      initialize(userComponentParam);

    }

    private void initialize(final UserComponent userComponentParam) {
      // These wrapper Providers query UserComponent only on each get, so no dependency is fetched
      // while wiring.
      this.deductionRepositoryProvider = new DeductionRepositoryProvider(userComponent);
      this.taxApiProvider = new TaxApiProvider(userComponent);
      this.cacheDatabaseProvider = new CacheDatabaseProvider(userComponent);
      // taxApiProvider and cacheDatabaseProvider must be assigned before this line, since their
      // current field values are passed in.
      this.earningsRepositoryProvider = EarningsRepository_Factory.create(taxApiProvider, cacheDatabaseProvider);
      this.mileageApiProvider = new MileageApiProvider(userComponent);
      this.mileageDaoProvider = new MileageDaoProvider(userComponent);
      this.userManagerProvider = new UserManagerProvider(userComponent);
      // Takes the same cacheDatabaseProvider and taxApiProvider objects as EarningsRepository;
      // whether they yield shared instances depends on UserComponent.
      this.mileageRepositoryProvider = MileageRepository_Factory.create(cacheDatabaseProvider, mileageApiProvider, mileageDaoProvider, taxApiProvider, userManagerProvider);
      this.homeSummaryRepositoryProvider = new HomeSummaryRepositoryProvider(userComponent);
      this.irsRepositoryProvider = new IrsRepositoryProvider(userComponent);
      this.strideOptimizelyManagerProvider = new StrideOptimizelyManagerProvider(userComponent);
      this.deductionsIncomeViewModelProvider = DeductionsIncomeViewModel_Factory.create(deductionRepositoryProvider, earningsRepositoryProvider, mileageRepositoryProvider, homeSummaryRepositoryProvider, irsRepositoryProvider, strideOptimizelyManagerProvider, userManagerProvider);
      this.factoryProvider = DeductionsIncomeViewModel_Factory_Impl.create(deductionsIncomeViewModelProvider);
    }

    @Override
    public void inject(DeductionsIncomeFragment fragment) {
      injectDeductionsIncomeFragment(fragment);
    }

    /**
     * Fills the three fields in the same order as
     * DeductionsIncomeFragment_MembersInjector.injectMembers. It takes the cache and events
     * manager straight from UserComponent instead of through Providers, and returns the fragment
     * it was given.
     */
    private DeductionsIncomeFragment injectDeductionsIncomeFragment(
        DeductionsIncomeFragment instance) {
      DeductionsIncomeFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      // checkNotNullFromComponent throws if UserComponent returns null, so no null cache or events
      // manager is stored here.
      DeductionsIncomeFragment_MembersInjector.injectUserCache(instance, Preconditions.checkNotNullFromComponent(userComponent.userCache()));
      DeductionsIncomeFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Each nested Provider holds only the UserComponent and calls its accessor on every get,
     * throwing if the accessor returns null; none keeps the result.
     */
    private static final class DeductionRepositoryProvider implements Provider<DeductionRepository> {
      private final UserComponent userComponent;

      DeductionRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public DeductionRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.deductionRepository());
      }
    }

    private static final class TaxApiProvider implements Provider<TaxApi> {
      private final UserComponent userComponent;

      TaxApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public TaxApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.taxApi());
      }
    }

    private static final class CacheDatabaseProvider implements Provider<CacheDatabase> {
      private final UserComponent userComponent;

      CacheDatabaseProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public CacheDatabase get() {
        return Preconditions.checkNotNullFromComponent(userComponent.cacheDatabase());
      }
    }

    private static final class MileageApiProvider implements Provider<MileageApi> {
      private final UserComponent userComponent;

      MileageApiProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageApi get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageApi());
      }
    }

    private static final class MileageDaoProvider implements Provider<MileageDao> {
      private final UserComponent userComponent;

      MileageDaoProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public MileageDao get() {
        return Preconditions.checkNotNullFromComponent(userComponent.mileageDao());
      }
    }

    private static final class UserManagerProvider implements Provider<UserManager> {
      private final UserComponent userComponent;

      UserManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public UserManager get() {
        // Both MileageRepository_Factory and DeductionsIncomeViewModel_Factory read the user
        // manager through this one Provider.
        return Preconditions.checkNotNullFromComponent(userComponent.userManager());
      }
    }

    private static final class HomeSummaryRepositoryProvider implements Provider<HomeSummaryRepository> {
      private final UserComponent userComponent;

      HomeSummaryRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public HomeSummaryRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.homeSummaryRepository());
      }
    }

    private static final class IrsRepositoryProvider implements Provider<IrsRepository> {
      private final UserComponent userComponent;

      IrsRepositoryProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public IrsRepository get() {
        return Preconditions.checkNotNullFromComponent(userComponent.irsRepository());
      }
    }

    private static final class StrideOptimizelyManagerProvider implements Provider<StrideOptimizelyManager> {
      private final UserComponent userComponent;

      StrideOptimizelyManagerProvider(UserComponent userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public StrideOptimizelyManager get() {
        return Preconditions.checkNotNullFromComponent(userComponent.strideOptimizelyManager());
      }
    }
  }
}
