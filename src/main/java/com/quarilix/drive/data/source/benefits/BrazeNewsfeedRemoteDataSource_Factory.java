/*
 * Supplies BrazeNewsfeedRemoteDataSource to Dagger. create() wraps a Braze provider, and each
 * get() fetches a Braze instance from it and passes it through newInstance to the data source
 * constructor.
 */
package com.quarilix.drive.data.source.benefits;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeNewsfeedRemoteDataSource_Factory implements Factory<BrazeNewsfeedRemoteDataSource> {
    private final Provider<Braze> brazeProvider;

    public BrazeNewsfeedRemoteDataSource_Factory(Provider<Braze> provider) {
        this.brazeProvider = provider;
    }

    @Override // javax.inject.Provider
    public BrazeNewsfeedRemoteDataSource get() {
        return newInstance(this.brazeProvider.get());
    }

    public static BrazeNewsfeedRemoteDataSource_Factory create(Provider<Braze> provider) {
        return new BrazeNewsfeedRemoteDataSource_Factory(provider);
    }

    /**
     * Takes a Braze instance that is already resolved, so no provider is involved.
     */
    public static BrazeNewsfeedRemoteDataSource newInstance(Braze braze) {
        return new BrazeNewsfeedRemoteDataSource(braze);
    }
}
