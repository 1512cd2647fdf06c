/*
 * Creates ProfessionRepository instances for dependency injection from three providers: the
 * profession image DAO, the GPS API and the user manager. Each get call asks all three providers
 * for a value and passes them to newInstance, so this factory caches nothing. Whether callers
 * share one repository depends on how the supplied providers are scoped.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionRepository_Factory implements Factory<ProfessionRepository> {
  private final Provider<ProfessionImageDao> professionDaoProvider;

  private final Provider<GpsApi> gpsApiProvider;

  private final Provider<UserManager> userManagerProvider;

  public ProfessionRepository_Factory(Provider<ProfessionImageDao> professionDaoProvider,
      Provider<GpsApi> gpsApiProvider, Provider<UserManager> userManagerProvider) {
    this.professionDaoProvider = professionDaoProvider;
    this.gpsApiProvider = gpsApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfessionRepository get() {
    // The providers are read in constructor-argument order: DAO, then API, then user manager.
    return newInstance(professionDaoProvider.get(), gpsApiProvider.get(), userManagerProvider.get());
  }

  public static ProfessionRepository_Factory create(
      Provider<ProfessionImageDao> professionDaoProvider, Provider<GpsApi> gpsApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new ProfessionRepository_Factory(professionDaoProvider, gpsApiProvider, userManagerProvider);
  }

  // This is static so code that already holds the three dependencies can build a repository
  // without wrapping them in providers.
  public static ProfessionRepository newInstance(ProfessionImageDao professionDao, GpsApi gpsApi,
      UserManager userManager) {
    return new ProfessionRepository(professionDao, gpsApi, userManager);
  }
}
