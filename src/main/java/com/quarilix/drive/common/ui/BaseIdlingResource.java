package com.quarilix.drive.common.ui;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * IdlingResource for Espresso whose idle state is set by the app.
 */
public class BaseIdlingResource implements IdlingResource {

    /**
     * Starts idle, so Espresso does not wait until the app reports work in progress.
     */
    private AtomicBoolean isIdleNow = new AtomicBoolean(true);

    public void setIdleState(boolean isIdle) {
        isIdleNow.set(isIdle);
    }

    @Override
    public String getName() {
        // The name comes from the runtime class, so each subclass gets its own name.
        return getClass().getName();
    }

    @Override
    public boolean isIdleNow() {
        return isIdleNow.get();
    }

    private volatile ResourceCallback callback;

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        // The callback is not kept
    }
}
