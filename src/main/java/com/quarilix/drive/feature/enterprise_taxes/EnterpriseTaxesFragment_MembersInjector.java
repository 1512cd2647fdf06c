/*
 * Fills five fields of an EnterpriseTaxesFragment through Dagger's MembersInjector contract. An
 * instance holds one Provider per dependency, and injectMembers asks each provider for a value and
 * hands it to the matching static setter, which writes the fragment field directly. The static
 * setters also work without any Provider, as DaggerEnterpriseTaxesComponent uses them. Fields are
 * set one after another with no rollback, so a provider that throws partway leaves the earlier
 * fields set and the later ones unchanged.
 */
package com.quarilix.drive.feature.enterprise_taxes;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.crosssell.CrossSellRepository;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseTaxesFragment_MembersInjector implements MembersInjector<EnterpriseTaxesFragment> {
  private final Provider<HomeSummaryRepository> homeSummaryRepositoryProvider;

  private final Provider<CrossSellRepository> crossSellRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterpriseTaxesFragment_MembersInjector(
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<CrossSellRepository> crossSellRepositoryProvider, Provider<User> userProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.homeSummaryRepositoryProvider = homeSummaryRepositoryProvider;
    this.crossSellRepositoryProvider = crossSellRepositoryProvider;
    this.userProvider = userProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider only fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public static MembersInjector<EnterpriseTaxesFragment> create(
      Provider<HomeSummaryRepository> homeSummaryRepositoryProvider,
      Provider<CrossSellRepository> crossSellRepositoryProvider, Provider<User> userProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterpriseTaxesFragment_MembersInjector(homeSummaryRepositoryProvider, crossSellRepositoryProvider, userProvider, userManagerProvider, userEventsManagerProvider);
  }

  /**
   * Calls get() on each provider once per injection, so injecting the same fragment twice can
   * store different objects if a provider does not cache. Each value is stored as returned, with
   * no null check.
   */
  @Override
  public void injectMembers(EnterpriseTaxesFragment instance) {
    injectHomeSummaryRepository(instance, homeSummaryRepositoryProvider.get());
    injectCrossSellRepository(instance, crossSellRepositoryProvider.get());
    injectUser(instance, userProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectHomeSummaryRepository(EnterpriseTaxesFragment instance,
      HomeSummaryRepository homeSummaryRepository) {
    // Assigns the field directly, which compiles only while the fragment field is non-private and
    // this class stays in the fragment's package; the other four setters depend on the same
    // visibility.
    instance.homeSummaryRepository = homeSummaryRepository;
  }

  public static void injectCrossSellRepository(EnterpriseTaxesFragment instance,
      CrossSellRepository crossSellRepository) {
    instance.crossSellRepository = crossSellRepository;
  }

  public static void injectUser(EnterpriseTaxesFragment instance, User user) {
    instance.user = user;
  }

  public static void injectUserManager(EnterpriseTaxesFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserEventsManager(EnterpriseTaxesFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
