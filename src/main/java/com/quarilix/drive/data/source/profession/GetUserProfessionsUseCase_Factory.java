/*
 * Supplies GetUserProfessionsUseCase objects through Dagger's Factory. create wraps a Provider of
 * ProfessionRepository, and each get() pulls a repository from it and hands it to newInstance,
 * which builds a fresh use case.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfessionsUseCase_Factory implements Factory<GetUserProfessionsUseCase> {
  private final Provider<ProfessionRepository> professionRepositoryProvider;

  public GetUserProfessionsUseCase_Factory(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    this.professionRepositoryProvider = professionRepositoryProvider;
  }

  @Override
  public GetUserProfessionsUseCase get() {
    // The provider is asked again on every call, so whether callers share one repository depends
    // on how that provider is scoped.
    return newInstance(professionRepositoryProvider.get());
  }

  public static GetUserProfessionsUseCase_Factory create(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    return new GetUserProfessionsUseCase_Factory(professionRepositoryProvider);
  }

  public static GetUserProfessionsUseCase newInstance(ProfessionRepository professionRepository) {
    return new GetUserProfessionsUseCase(professionRepository);
  }
}
