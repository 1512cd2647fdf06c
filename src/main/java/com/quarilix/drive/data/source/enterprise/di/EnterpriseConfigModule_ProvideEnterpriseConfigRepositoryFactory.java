/*
 * Supplies an EnterpriseConfigRepository for dependency injection by delegating to
 * EnterpriseConfigModule, which builds it from an EnterpriseDatabase and an EnterpriseApi. get
 * pulls both dependencies from their providers and passes them, along with the module, to the
 * static provide method, which rejects a null result. create and that static method let callers
 * wire up the factory or call the module method directly.
 */
package com.quarilix.drive.data.source.enterprise.di;

import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseConfigModule_ProvideEnterpriseConfigRepositoryFactory implements Factory<EnterpriseConfigRepository> {
  private final EnterpriseConfigModule module;

  private final Provider<EnterpriseDatabase> enterpriseDatabaseProvider;

  private final Provider<EnterpriseApi> enterpriseApiProvider;

  public EnterpriseConfigModule_ProvideEnterpriseConfigRepositoryFactory(
      EnterpriseConfigModule module, Provider<EnterpriseDatabase> enterpriseDatabaseProvider,
      Provider<EnterpriseApi> enterpriseApiProvider) {
    this.module = module;
    this.enterpriseDatabaseProvider = enterpriseDatabaseProvider;
    this.enterpriseApiProvider = enterpriseApiProvider;
  }

  @Override
  public EnterpriseConfigRepository get() {
    // Nothing is cached here: each get asks both providers again and calls the module method
    // again.
    return provideEnterpriseConfigRepository(module, enterpriseDatabaseProvider.get(), enterpriseApiProvider.get());
  }

  public static EnterpriseConfigModule_ProvideEnterpriseConfigRepositoryFactory create(
      EnterpriseConfigModule module, Provider<EnterpriseDatabase> enterpriseDatabaseProvider,
      Provider<EnterpriseApi> enterpriseApiProvider) {
    return new EnterpriseConfigModule_ProvideEnterpriseConfigRepositoryFactory(module, enterpriseDatabaseProvider, enterpriseApiProvider);
  }

  public static EnterpriseConfigRepository provideEnterpriseConfigRepository(
      EnterpriseConfigModule module, EnterpriseDatabase enterpriseDatabase,
      EnterpriseApi enterpriseApi) {
    // Throws NullPointerException if the module's method returns null, so callers never receive a
    // null repository from this path.
    return Preconditions.checkNotNullFromProvides(module.provideEnterpriseConfigRepository(enterpriseDatabase, enterpriseApi));
  }
}
