/*
 * Dagger factory whose get takes a Braze instance from the provider and wraps it in a new
 * BrazeEventsManager on every call. newInstance does the same with a Braze passed in directly.
 */
package com.quarilix.drive.common.braze;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeEventsManager_Factory implements Factory<BrazeEventsManager> {
  private final Provider<Braze> brazeProvider;

  public BrazeEventsManager_Factory(Provider<Braze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeEventsManager get() {
    return newInstance(brazeProvider.get());
  }

  public static BrazeEventsManager_Factory create(Provider<Braze> brazeProvider) {
    return new BrazeEventsManager_Factory(brazeProvider);
  }

  public static BrazeEventsManager newInstance(Braze braze) {
    return new BrazeEventsManager(braze);
  }
}
