/*
 * Builds ShouldShowTourUseCase objects for Dagger. get() takes an EnterpriseFtuxRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.quarilix.drive.feature.tour;

import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowTourUseCase_Factory implements Factory<ShouldShowTourUseCase> {
  private final Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider;

  @Override
  public ShouldShowTourUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on how that binding is scoped.
    return newInstance(enterpriseFtuxRepositoryProvider.get());
  }

  public ShouldShowTourUseCase_Factory(
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider) {
    this.enterpriseFtuxRepositoryProvider = enterpriseFtuxRepositoryProvider;
  }

  public static ShouldShowTourUseCase_Factory create(
      Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider) {
    return new ShouldShowTourUseCase_Factory(enterpriseFtuxRepositoryProvider);
  }

  public static ShouldShowTourUseCase newInstance(EnterpriseFtuxRepository enterpriseFtuxRepository) {
    return new ShouldShowTourUseCase(enterpriseFtuxRepository);
  }
}
