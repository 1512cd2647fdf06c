/*
 * Supplies IrsRepository instances to Dagger. On each get() it takes an IrsDao, a TaxApi and a
 * UserCache from their providers and hands them to IrsRepositoryModule.provideIrsRepository. The
 * static helper wraps the module's result in a non-null check, so a module method that returns
 * null fails when the repository is provided rather than later, when it is used.
 */
package com.quarilix.drive.data.source.irs.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.irs.IrsDao;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.user.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IrsRepositoryModule_ProvideIrsRepositoryFactory implements Factory<IrsRepository> {
  private final IrsRepositoryModule module;

  private final Provider<IrsDao> irsDaoProvider;

  private final Provider<TaxApi> taxApiProvider;

  private final Provider<UserCache> userCacheProvider;

  public IrsRepositoryModule_ProvideIrsRepositoryFactory(IrsRepositoryModule module,
      Provider<IrsDao> irsDaoProvider, Provider<TaxApi> taxApiProvider,
      Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.irsDaoProvider = irsDaoProvider;
    this.taxApiProvider = taxApiProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public IrsRepository get() {
    // Each call asks all three providers again and the factory caches nothing, so whether these
    // dependencies are shared depends on how they are scoped.
    return provideIrsRepository(module, irsDaoProvider.get(), taxApiProvider.get(), userCacheProvider.get());
  }

  /**
   * create only stores the module and the providers; nothing is resolved until get() is called.
   */
  public static IrsRepositoryModule_ProvideIrsRepositoryFactory create(IrsRepositoryModule module,
      Provider<IrsDao> irsDaoProvider, Provider<TaxApi> taxApiProvider,
      Provider<UserCache> userCacheProvider) {
    return new IrsRepositoryModule_ProvideIrsRepositoryFactory(module, irsDaoProvider, taxApiProvider, userCacheProvider);
  }

  public static IrsRepository provideIrsRepository(IrsRepositoryModule instance,
      IrsDao irsDao, TaxApi taxApi, UserCache settingsUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideIrsRepository(irsDao, taxApi, settingsUtil));
  }
}
