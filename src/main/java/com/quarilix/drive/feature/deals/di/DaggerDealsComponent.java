/*
 * Builds the Dagger component that injects the four deals screens, pulling every dependency from a
 * parent UserComponent and a LocationPermissionsModule. Callers obtain a Builder, supply both
 * inputs and call build(); the resulting DealsComponentImpl keeps the two and, on each inject
 * call, writes fields into the given fragment through its MembersInjector helpers. Nothing is
 * cached here: each injection asks the UserComponent again and builds a new
 * LocationPermissionsController and LocationSettingsHandler, so any sharing of instances depends
 * on how the UserComponent scopes its own bindings.
 */
package com.quarilix.drive.feature.deals.di;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.common.location.LocationSettingsHandler;
import com.quarilix.drive.common.location.di.LocationPermissionsModule;
import com.quarilix.drive.common.location.di.LocationPermissionsModule_ProvideLocationPermissionsControllerFactory;
import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.deals.DealCategoriesRepository;
import com.quarilix.drive.data.source.deals.DealsRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.deals.DealsHomeFragment;
import com.quarilix.drive.feature.deals.DealsHomeFragment_MembersInjector;
import com.quarilix.drive.feature.deals.EnterpriseDealsDescriptionFragment;
import com.quarilix.drive.feature.deals.EnterpriseDealsDescriptionFragment_MembersInjector;
import com.quarilix.drive.feature.deals.EnterpriseDealsListFragment;
import com.quarilix.drive.feature.deals.EnterpriseDealsListFragment_MembersInjector;
import com.quarilix.drive.feature.deals.EnterprisePerksSubcategoriesFragment;
import com.quarilix.drive.feature.deals.EnterprisePerksSubcategoriesFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only static entry points; the private constructor stops instantiation, so builder() is the
 * way in.
 */
public final class DaggerDealsComponent {
  private DaggerDealsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with a NullPointerException
   * and returns this so calls can be chained.
   */
  public static final class Builder {
    private LocationPermissionsModule locationPermissionsModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder locationPermissionsModule(LocationPermissionsModule locationPermissionsModule) {
      this.locationPermissionsModule = Preconditions.checkNotNull(locationPermissionsModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Both inputs are mandatory: if either setter was never called, checkBuilderRequirement throws
     * IllegalStateException naming the missing class, before any component exists.
     */
    public DealsComponent build() {
      Preconditions.checkBuilderRequirement(locationPermissionsModule, LocationPermissionsModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DealsComponentImpl(locationPermissionsModule, userComponent);
    }
  }

  /**
   * Keeps the module and parent component for its whole life and resolves dependencies at each
   * inject call rather than in the constructor.
   */
  private static final class DealsComponentImpl implements DealsComponent {
    private final LocationPermissionsModule locationPermissionsModule;

    private final UserComponent userComponent;

    private final DealsComponentImpl dealsComponentImpl = this;

    private DealsComponentImpl(LocationPermissionsModule locationPermissionsModuleParam,
        UserComponent userComponentParam) {

      this.userComponent = userComponentParam;
      this.locationPermissionsModule = locationPermissionsModuleParam;
    }

    @Override
    public void inject(DealsHomeFragment fragment) {
      injectDealsHomeFragment(fragment);
    }

    @Override
    public void inject(EnterprisePerksSubcategoriesFragment fragment) {
      injectEnterprisePerksSubcategoriesFragment(fragment);
    }

    @Override
    public void inject(EnterpriseDealsDescriptionFragment fragment) {
      injectEnterpriseDealsDescriptionFragment(fragment);
    }

    @Override
    public void inject(EnterpriseDealsListFragment fragment) {
      injectEnterpriseDealsListFragment(fragment);
    }

    /**
     * Creates a new handler on every call from the parent's RxLocation, LocationRequest and
     * UserEventsManager; checkNotNullFromComponent throws a NullPointerException if the parent
     * returns null for any of them.
     */
    private LocationSettingsHandler locationSettingsHandler() {
      return new LocationSettingsHandler(Preconditions.checkNotNullFromComponent(userComponent.rxLocation()), Preconditions.checkNotNullFromComponent(userComponent.locationRequest()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
    }

    /**
     * Delegates to the module's provider method, passing a freshly built LocationSettingsHandler
     * alongside the parent's location services, so two fragments injected in turn each get their
     * own controller and handler.
     */
    private LocationPermissionsController locationPermissionsController() {
      return LocationPermissionsModule_ProvideLocationPermissionsControllerFactory.provideLocationPermissionsController(locationPermissionsModule, Preconditions.checkNotNullFromComponent(userComponent.googleApiAvailability()), Preconditions.checkNotNullFromComponent(userComponent.rxLocation()), Preconditions.checkNotNullFromComponent(userComponent.locationRequest()), locationSettingsHandler(), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
    }

    /**
     * Sets four fields in a fixed order. For one call the parent's userEventsManager() is asked
     * three times: once inside locationSettingsHandler(), once inside
     * locationPermissionsController(), and once for the fragment's own field.
     */
    private DealsHomeFragment injectDealsHomeFragment(DealsHomeFragment instance) {
      DealsHomeFragment_MembersInjector.injectDealCategoriesRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.perksCategoriesRepository()));
      DealsHomeFragment_MembersInjector.injectLocationPermissionsController(instance, locationPermissionsController());
      DealsHomeFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      DealsHomeFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Wires the same four kinds of dependency as the home screen, drawing the category repository
     * from the parent's perksCategoriesRepository().
     */
    private EnterprisePerksSubcategoriesFragment injectEnterprisePerksSubcategoriesFragment(
        EnterprisePerksSubcategoriesFragment instance) {
      EnterprisePerksSubcategoriesFragment_MembersInjector.injectDealCategoriesRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.perksCategoriesRepository()));
      EnterprisePerksSubcategoriesFragment_MembersInjector.injectLocationPermissionsController(instance, locationPermissionsController());
      EnterprisePerksSubcategoriesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      EnterprisePerksSubcategoriesFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * Needs no location support, only the EnterpriseApi and the event manager, so no controller is
     * built for this screen.
     */
    private EnterpriseDealsDescriptionFragment injectEnterpriseDealsDescriptionFragment(
        EnterpriseDealsDescriptionFragment instance) {
      EnterpriseDealsDescriptionFragment_MembersInjector.injectEnterpriseApi(instance, Preconditions.checkNotNullFromComponent(userComponent.enterpriseApi()));
      EnterpriseDealsDescriptionFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * The list screen's DealsRepository comes from the parent's perksRepository() binding; this
     * screen also gets no location controller.
     */
    private EnterpriseDealsListFragment injectEnterpriseDealsListFragment(
        EnterpriseDealsListFragment instance) {
      EnterpriseDealsListFragment_MembersInjector.injectDealsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.perksRepository()));
      EnterpriseDealsListFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }
  }
}
