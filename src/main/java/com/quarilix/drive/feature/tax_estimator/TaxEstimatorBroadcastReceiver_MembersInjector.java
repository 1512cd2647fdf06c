/*
 * Injects the five fields of TaxEstimatorBroadcastReceiver. The constructor, or create, stores one
 * Provider per field without calling any of them. injectMembers later calls each provider once and
 * passes the result to a static setter that writes the package-visible field directly. The static
 * setters are public, so a component that already holds the values can assign them one at a time.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.quarilix.drive.common.di.qualifier.Tips;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxEstimatorBroadcastReceiver_MembersInjector implements MembersInjector<TaxEstimatorBroadcastReceiver> {
   private final Provider<UserManager> userManagerProvider;

   private final Provider<NotificationManager> notificationManagerProvider;

   private final Provider<UserEventsManager> userEventsManagerProvider;

   private final Provider<NotificationCompat.Builder> tipsNotificationBuilderProvider;

   private final Provider<TaxEstimatorReminderManager> taxEstimatorReminderManagerProvider;

   /**
    * Keeps the providers only; nothing is built until injectMembers runs.
    */
   public TaxEstimatorBroadcastReceiver_MembersInjector(
       Provider<UserManager> userManagerProvider,
       Provider<NotificationManager> notificationManagerProvider,
       Provider<UserEventsManager> userEventsManagerProvider,
       Provider<NotificationCompat.Builder> tipsNotificationBuilderProvider,
       Provider<TaxEstimatorReminderManager> taxEstimatorReminderManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.tipsNotificationBuilderProvider = tipsNotificationBuilderProvider;
    this.taxEstimatorReminderManagerProvider = taxEstimatorReminderManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TaxEstimatorBroadcastReceiver> create(
      Provider<UserManager> userManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationCompat.Builder> tipsNotificationBuilderProvider,
      Provider<TaxEstimatorReminderManager> taxEstimatorReminderManagerProvider) {
    return new TaxEstimatorBroadcastReceiver_MembersInjector(userManagerProvider, notificationManagerProvider, userEventsManagerProvider, tipsNotificationBuilderProvider, taxEstimatorReminderManagerProvider);
  }

  /**
   * Overwrites any earlier value, and nothing here checks for null.
   */
  public static void injectUserManager(TaxEstimatorBroadcastReceiver receiver, UserManager userManager) {
    receiver.userManager = userManager;
  }

  public static void injectNotificationManager(TaxEstimatorBroadcastReceiver receiver,
      NotificationManager notificationManager) {
    receiver.notificationManager = notificationManager;
  }

  public static void injectUserEventsManager(TaxEstimatorBroadcastReceiver receiver,
      UserEventsManager userEventsManager) {
    receiver.userEventsManager = userEventsManager;
  }

  /**
   * The Tips qualifier identifies the qualified NotificationCompat.Builder binding that this
   * setter receives.
   */
  @Tips
  public static void injectTipsNotificationBuilder(TaxEstimatorBroadcastReceiver receiver,
      NotificationCompat.Builder tipsNotificationBuilder) {
    receiver.tipsNotificationBuilder = tipsNotificationBuilder;
  }

  public static void injectTaxEstimatorReminderManager(TaxEstimatorBroadcastReceiver receiver,
      TaxEstimatorReminderManager taxEstimatorReminderManager) {
    receiver.taxEstimatorReminderManager = taxEstimatorReminderManager;
  }

  /**
   * Sets the fields in a fixed order, each from a fresh provider call, so whether two receivers
   * share an instance depends on each binding's scope. If a provider throws, fields set earlier
   * stay set and later ones stay null.
   */
  public void injectMembers(TaxEstimatorBroadcastReceiver instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectTipsNotificationBuilder(instance, tipsNotificationBuilderProvider.get());
    injectTaxEstimatorReminderManager(instance, taxEstimatorReminderManagerProvider.get());
  }
}
