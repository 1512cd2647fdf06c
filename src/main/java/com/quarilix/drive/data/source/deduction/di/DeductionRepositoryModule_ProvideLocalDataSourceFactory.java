/*
 * Lets Dagger obtain a DeductionLocalDataSource from DeductionRepositoryModule. The module
 * instance and the database and user providers are stored at construction. Each get() resolves
 * both providers and passes them, through the static helper, to the module's
 * provideLocalDataSource.
 */
package com.quarilix.drive.data.source.deduction.di;

import com.squareup.sqlbrite2.BriteDatabase;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.deduction.DeductionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeductionRepositoryModule_ProvideLocalDataSourceFactory implements Factory<DeductionLocalDataSource> {
    private final Provider<BriteDatabase> dbProvider;
    private final DeductionRepositoryModule module;
    private final Provider<User> userProvider;

    public DeductionRepositoryModule_ProvideLocalDataSourceFactory(DeductionRepositoryModule deductionRepositoryModule, Provider<BriteDatabase> provider, Provider<User> provider2) {
        this.module = deductionRepositoryModule;
        this.dbProvider = provider;
        this.userProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DeductionLocalDataSource get() {
        return provideLocalDataSource(this.module, this.dbProvider.get(), this.userProvider.get());
    }

    /**
     * Holds the module and providers without fetching anything; the database and user are resolved
     * only when get() runs.
     */
    public static DeductionRepositoryModule_ProvideLocalDataSourceFactory create(DeductionRepositoryModule deductionRepositoryModule, Provider<BriteDatabase> provider, Provider<User> provider2) {
        return new DeductionRepositoryModule_ProvideLocalDataSourceFactory(deductionRepositoryModule, provider, provider2);
    }

    public static DeductionLocalDataSource provideLocalDataSource(DeductionRepositoryModule deductionRepositoryModule, BriteDatabase briteDatabase, User user) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(deductionRepositoryModule.provideLocalDataSource(briteDatabase, user));
    }
}
