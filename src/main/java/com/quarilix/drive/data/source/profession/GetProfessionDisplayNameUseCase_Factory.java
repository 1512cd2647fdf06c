/*
 * Builds GetProfessionDisplayNameUseCase objects for Dagger. The factory keeps a Provider of
 * ProfessionRepository. Each get() asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor, so every get() returns a new use case.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfessionDisplayNameUseCase_Factory implements Factory<GetProfessionDisplayNameUseCase> {
  private final Provider<ProfessionRepository> professionRepositoryProvider;

  public GetProfessionDisplayNameUseCase_Factory(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    this.professionRepositoryProvider = professionRepositoryProvider;
  }

  @Override
  public GetProfessionDisplayNameUseCase get() {
    return newInstance(professionRepositoryProvider.get());
  }

  public static GetProfessionDisplayNameUseCase_Factory create(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    return new GetProfessionDisplayNameUseCase_Factory(professionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static GetProfessionDisplayNameUseCase newInstance(
      ProfessionRepository professionRepository) {
    return new GetProfessionDisplayNameUseCase(professionRepository);
  }
}
