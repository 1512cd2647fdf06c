/*
 * Supplies a TaxEstimatorReminderManager by resolving a Context and an AlarmManager from their
 * providers and passing both to TaxEstimatorReminderModule. Because that module method constructs
 * a new manager on every call and this factory keeps nothing, each get() yields a fresh manager
 * unless the component scopes this binding.
 */
package com.quarilix.drive.common.di.module;

import android.app.AlarmManager;
import android.content.Context;

import com.quarilix.drive.feature.tax_estimator.TaxEstimatorReminderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory implements Factory<TaxEstimatorReminderManager> {
  private final TaxEstimatorReminderModule module;

  private final Provider<Context> contextProvider;

  /**
   * The AlarmManager arrives through its own binding, separate from Context, so the manager does
   * not look it up from the context here.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  public TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory(
      TaxEstimatorReminderModule module, Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public TaxEstimatorReminderManager get() {
    // Java evaluates arguments left to right, so the Context is resolved before the AlarmManager,
    // and an exception from the first provider stops the second from being called.
    return provideTaxEstimatorReminderManager(module, contextProvider.get(), alarmManagerProvider.get());
  }

  public static TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory create(
      TaxEstimatorReminderModule module, Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory(module, contextProvider, alarmManagerProvider);
  }

  public static TaxEstimatorReminderManager provideTaxEstimatorReminderManager(
      TaxEstimatorReminderModule instance, Context context, AlarmManager alarmManager) {
    // The module always returns a new object, so the null check here only matters if that module
    // method is changed.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxEstimatorReminderManager(context, alarmManager));
  }
}
