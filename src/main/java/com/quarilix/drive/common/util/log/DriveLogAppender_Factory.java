/*
 * Builds DriveLogAppender objects for Dagger. On each get() call it takes a Context from the
 * stored provider and passes it to newInstance, so every call makes a new appender. Generated
 * component code can use create to build the factory, or newInstance to build the appender from a
 * Context it already holds.
 */
package com.quarilix.drive.common.util.log;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveLogAppender_Factory implements Factory<DriveLogAppender> {
    private final Provider<Context> contextProvider;

    public DriveLogAppender_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DriveLogAppender_Factory create(Provider<Context> contextProvider) {
        return new DriveLogAppender_Factory(contextProvider);
    }

    public static DriveLogAppender newInstance(Context context) {
        return new DriveLogAppender(context);
    }

    @Override
    // javax.inject.Provider
    public DriveLogAppender get() {
        return newInstance(this.contextProvider.get());
    }
}
