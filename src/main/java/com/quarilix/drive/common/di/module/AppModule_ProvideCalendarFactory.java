/*
 * Hands Dagger a Calendar by calling AppModule.provideCalendar, through either the instance get()
 * or the static helper, and fails with a NullPointerException if the module returns null.
 */
package com.quarilix.drive.common.di.module;

import java.util.Calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCalendarFactory implements Factory<Calendar> {
  private final AppModule module;

  public AppModule_ProvideCalendarFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    // Each get() calls the module afresh, with no caching in this class.
    return provideCalendar(module);
  }

  public static AppModule_ProvideCalendarFactory create(AppModule module) {
    return new AppModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
