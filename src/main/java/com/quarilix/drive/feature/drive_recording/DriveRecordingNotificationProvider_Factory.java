/*
 * Creates DriveRecordingNotificationProvider instances. get pulls a context, a pending-intent
 * provider and two channel id strings from its providers and passes them to newInstance, which
 * calls the constructor. Each get produces a new notification provider.
 */
package com.quarilix.drive.feature.drive_recording;

import android.content.Context;

import com.quarilix.drive.common.PendingIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveRecordingNotificationProvider_Factory implements Factory<DriveRecordingNotificationProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<PendingIntentProvider> pendingIntentProvider;

    /**
     * Both channel ids have the type Provider<String>, so only parameter position tells them
     * apart. Swapping the warnings and tracking-progress arguments anywhere in this file still
     * compiles but gives each id the other's role.
     */
    private final Provider<String> warningsNotificationChannelIdProvider;

    private final Provider<String> trackingProgressNotificationChannelIdProvider;

    public DriveRecordingNotificationProvider_Factory(Provider<Context> contextProvider,
                                                      Provider<PendingIntentProvider> pendingIntentProvider,
                                                      Provider<String> warningsNotificationChannelIdProvider,
                                                      Provider<String> trackingProgressNotificationChannelIdProvider) {
        this.contextProvider = contextProvider;
        this.pendingIntentProvider = pendingIntentProvider;
        this.warningsNotificationChannelIdProvider = warningsNotificationChannelIdProvider;
        this.trackingProgressNotificationChannelIdProvider = trackingProgressNotificationChannelIdProvider;
    }

    /**
     * Keeps the constructor's order: context, pending-intent provider, warnings channel id, then
     * tracking-progress channel id.
     */
    public static DriveRecordingNotificationProvider_Factory create(Provider<Context> contextProvider,
                                                                    Provider<PendingIntentProvider> pendingIntentProvider,
                                                                    Provider<String> warningsNotificationChannelIdProvider,
                                                                    Provider<String> trackingProgressNotificationChannelIdProvider) {
        return new DriveRecordingNotificationProvider_Factory(contextProvider, pendingIntentProvider, warningsNotificationChannelIdProvider, trackingProgressNotificationChannelIdProvider);
    }

    /**
     * Builds the notification provider from ready values, with no provider calls and no null
     * checks.
     */
    public static DriveRecordingNotificationProvider newInstance(Context context,
                                                                 PendingIntentProvider pendingIntentProvider,
                                                                 String warningsNotificationChannelId,
                                                                 String trackingProgressNotificationChannelId) {
        return new DriveRecordingNotificationProvider(context, pendingIntentProvider, warningsNotificationChannelId, trackingProgressNotificationChannelId);
    }

    /**
     * Calls all four providers on every request, in parameter order. A channel id provider that
     * returns a different value later is therefore picked up by the next notification provider
     * created.
     */
    @Override
    public DriveRecordingNotificationProvider get() {
        return newInstance(contextProvider.get(), pendingIntentProvider.get(), warningsNotificationChannelIdProvider.get(), trackingProgressNotificationChannelIdProvider.get());
    }
}
