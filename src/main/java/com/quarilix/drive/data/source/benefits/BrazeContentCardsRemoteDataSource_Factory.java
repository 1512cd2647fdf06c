/*
 * Builds BrazeContentCardsRemoteDataSource objects around a Braze client taken from a provider.
 * create() wraps the provider in a new factory, and get() passes the provider's current value to
 * newInstance.
 */
package com.quarilix.drive.data.source.benefits;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeContentCardsRemoteDataSource_Factory implements Factory<BrazeContentCardsRemoteDataSource> {
  private final Provider<Braze> brazeProvider;

  public BrazeContentCardsRemoteDataSource_Factory(Provider<Braze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeContentCardsRemoteDataSource get() {
    // The Braze client is requested from the provider on every call; this factory stores only the
    // provider, not a client.
    return newInstance(brazeProvider.get());
  }

  public static BrazeContentCardsRemoteDataSource_Factory create(Provider<Braze> brazeProvider) {
    return new BrazeContentCardsRemoteDataSource_Factory(brazeProvider);
  }

  public static BrazeContentCardsRemoteDataSource newInstance(Braze braze) {
    return new BrazeContentCardsRemoteDataSource(braze);
  }
}
