/*
 * Fills the four injectable fields of a DealsHomeFragment from four providers. The providers are
 * stored at construction, either directly or through create(...). They are resolved only when
 * injectMembers runs, in a fixed order: categories repository, location permissions controller,
 * user manager, event manager. Each value goes through a static setter that writes the fragment's
 * package-visible field directly. These setters can also be called without an injector instance,
 * which is how a component can fill the fields itself.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.data.source.deals.DealCategoriesRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealsHomeFragment_MembersInjector implements MembersInjector<DealsHomeFragment> {
  /**
   * Holds the provider, not the repository, so the value is looked up anew at every injectMembers
   * call.
   */
  private final Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider;

  private final Provider<LocationPermissionsController> locationPermissionsControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public DealsHomeFragment_MembersInjector(
      Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.dealCategoriesRepositoryProvider = dealCategoriesRepositoryProvider;
    this.locationPermissionsControllerProvider = locationPermissionsControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static MembersInjector<DealsHomeFragment> create(
      Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new DealsHomeFragment_MembersInjector(dealCategoriesRepositoryProvider, locationPermissionsControllerProvider, userManagerProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(DealsHomeFragment instance) {
    // Each get() runs once per call; whether repeated injections share an object depends on the
    // provider's binding.
    injectDealCategoriesRepository(instance, dealCategoriesRepositoryProvider.get());
    injectLocationPermissionsController(instance, locationPermissionsControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument is stored as is.
   */
  public static void injectDealCategoriesRepository(DealsHomeFragment instance,
      DealCategoriesRepository dealCategoriesRepository) {
    instance.dealCategoriesRepository = dealCategoriesRepository;
  }

  public static void injectLocationPermissionsController(DealsHomeFragment instance,
      LocationPermissionsController locationPermissionsController) {
    instance.locationPermissionsController = locationPermissionsController;
  }

  public static void injectUserManager(DealsHomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserEventsManager(DealsHomeFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
