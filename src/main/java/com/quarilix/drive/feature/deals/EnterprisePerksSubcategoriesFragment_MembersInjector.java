/*
 * Fills the four injectable fields of an EnterprisePerksSubcategoriesFragment. These are the same
 * four dependency types that the deals home fragment receives. The providers are kept unresolved
 * until injectMembers. That method calls get() once on each, in order: categories repository,
 * location controller, user manager, event manager. Each value goes through a static setter that
 * writes the fragment's package-visible field. A component can call those setters directly with
 * its own instances instead of using this injector.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.data.source.deals.DealCategoriesRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterprisePerksSubcategoriesFragment_MembersInjector implements MembersInjector<EnterprisePerksSubcategoriesFragment> {
  /**
   * Storing providers lets every injectMembers call fetch current values rather than ones captured
   * at construction.
   */
  private final Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider;

  private final Provider<LocationPermissionsController> locationPermissionsControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public EnterprisePerksSubcategoriesFragment_MembersInjector(
      Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.dealCategoriesRepositoryProvider = dealCategoriesRepositoryProvider;
    this.locationPermissionsControllerProvider = locationPermissionsControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  /**
   * Same as the constructor; the argument order here must match the four fields.
   */
  public static MembersInjector<EnterprisePerksSubcategoriesFragment> create(
      Provider<DealCategoriesRepository> dealCategoriesRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new EnterprisePerksSubcategoriesFragment_MembersInjector(dealCategoriesRepositoryProvider, locationPermissionsControllerProvider, userManagerProvider, userEventsManagerProvider);
  }

  @Override
  public void injectMembers(EnterprisePerksSubcategoriesFragment instance) {
    // Fields are set one after another; if a provider throws, the earlier fields stay set and the
    // later ones stay unset.
    injectDealCategoriesRepository(instance, dealCategoriesRepositoryProvider.get());
    injectLocationPermissionsController(instance, locationPermissionsControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
  }

  public static void injectDealCategoriesRepository(
      EnterprisePerksSubcategoriesFragment instance,
      DealCategoriesRepository dealCategoriesRepository) {
    // Plain field write with no null check or copy.
    instance.dealCategoriesRepository = dealCategoriesRepository;
  }

  public static void injectLocationPermissionsController(
      EnterprisePerksSubcategoriesFragment instance,
      LocationPermissionsController locationPermissionsController) {
    instance.locationPermissionsController = locationPermissionsController;
  }

  public static void injectUserManager(EnterprisePerksSubcategoriesFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Like the other setters, this is static so it can be used without an injector object.
   */
  public static void injectUserEventsManager(EnterprisePerksSubcategoriesFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
