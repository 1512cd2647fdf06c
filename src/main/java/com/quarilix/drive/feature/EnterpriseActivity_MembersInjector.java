/*
 * Fills the injectable fields of an EnterpriseActivity from four providers. injectMembers fetches
 * one value from each provider and assigns it through a static setter, in the order events
 * manager, calendar, user manager, view-model factory. Each static setter can also be called on
 * its own to set a single field. Because the fields are assigned directly, they must be visible
 * from this package, and they stay unset until injectMembers runs.
 */
package com.quarilix.drive.feature;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import java.util.Calendar;

import javax.inject.Provider;

public final class EnterpriseActivity_MembersInjector implements MembersInjector<EnterpriseActivity> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  /**
   * Only read when injectMembers runs, so the Calendar an activity gets is whatever this provider
   * returns at that moment.
   */
  private final Provider<Calendar> calendarProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EnterpriseActivityViewModel.Factory> enterpriseActivityViewModelFactoryProvider;

  public EnterpriseActivity_MembersInjector(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<Calendar> calendarProvider, Provider<UserManager> userManagerProvider,
      Provider<EnterpriseActivityViewModel.Factory> enterpriseActivityViewModelFactoryProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.calendarProvider = calendarProvider;
    this.userManagerProvider = userManagerProvider;
    this.enterpriseActivityViewModelFactoryProvider = enterpriseActivityViewModelFactoryProvider;
  }

  public static MembersInjector<EnterpriseActivity> create(
      Provider<UserEventsManager> userEventsManagerProvider, Provider<Calendar> calendarProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EnterpriseActivityViewModel.Factory> enterpriseActivityViewModelFactoryProvider) {
    return new EnterpriseActivity_MembersInjector(userEventsManagerProvider, calendarProvider, userManagerProvider, enterpriseActivityViewModelFactoryProvider);
  }

  /**
   * Calls each provider's get once per injection, so a provider that builds a new object each time
   * gives every activity its own copy, while a provider that reuses one object makes all
   * activities share it.
   */
  @Override
  public void injectMembers(EnterpriseActivity instance) {
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectCalendar(instance, calendarProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEnterpriseActivityViewModelFactory(instance, enterpriseActivityViewModelFactoryProvider.get());
  }

  public static void injectUserEventsManager(EnterpriseActivity instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectCalendar(EnterpriseActivity instance, Calendar calendar) {
    instance.calendar = calendar;
  }

  public static void injectUserManager(EnterpriseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the factory the activity's code can later call with an EnterpriseState to obtain its
   * view model.
   */
  public static void injectEnterpriseActivityViewModelFactory(EnterpriseActivity instance,
      EnterpriseActivityViewModel.Factory enterpriseActivityViewModelFactory) {
    instance.enterpriseActivityViewModelFactory = enterpriseActivityViewModelFactory;
  }
}
