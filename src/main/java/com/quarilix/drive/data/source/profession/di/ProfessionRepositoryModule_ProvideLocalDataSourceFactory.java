/*
 * Adapts ProfessionRepositoryModule.provideLocalDataSource into an injectable factory. It keeps
 * the module instance plus providers for the DAO and the User. Each get resolves both providers
 * and calls the module method through the static helper, which also rejects a null result. Nothing
 * is cached, so every get returns a fresh ProfessionLocalDataSource.
 */
package com.quarilix.drive.data.source.profession.di;

import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;
import com.quarilix.drive.data.source.profession.legacy.ProfessionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionRepositoryModule_ProvideLocalDataSourceFactory implements Factory<ProfessionLocalDataSource> {
  private final ProfessionRepositoryModule module;

  private final Provider<ProfessionImageDao> professionDaoProvider;

  private final Provider<User> userProvider;

  public ProfessionRepositoryModule_ProvideLocalDataSourceFactory(
      ProfessionRepositoryModule module, Provider<ProfessionImageDao> professionDaoProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.professionDaoProvider = professionDaoProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ProfessionLocalDataSource get() {
    // Both providers are resolved on every call, so if the User provider yields a different user,
    // the new source is bound to that user.
    return provideLocalDataSource(module, professionDaoProvider.get(), userProvider.get());
  }

  public static ProfessionRepositoryModule_ProvideLocalDataSourceFactory create(
      ProfessionRepositoryModule module, Provider<ProfessionImageDao> professionDaoProvider,
      Provider<User> userProvider) {
    return new ProfessionRepositoryModule_ProvideLocalDataSourceFactory(module, professionDaoProvider, userProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null,
  // which enforces that this binding never supplies null.
  public static ProfessionLocalDataSource provideLocalDataSource(
      ProfessionRepositoryModule instance, ProfessionImageDao professionDao, User user) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(professionDao, user));
  }
}
