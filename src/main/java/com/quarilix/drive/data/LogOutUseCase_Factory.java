/*
 * Supplies LogOutUseCase objects to Dagger from six dependency providers. Each get() call asks
 * every provider for a value and hands the values to newInstance, which calls the use-case
 * constructor. No instance is kept here, so any scoping or reuse comes from the providers
 * themselves. Generated component code can use create to wrap providers it owns, or newInstance to
 * build the use case from values it already has.
 */
package com.quarilix.drive.data;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
    private final Provider<IrsRepository> irsRepositoryProvider;
    private final Provider<MileageRepository> mileageRepositoryProvider;
    private final Provider<ProfessionRepository> professionRepositoryProvider;
    private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;
    private final Provider<UserEventsManager> userEventsManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameter order differs from the field declaration order. Callers must pass the providers in
     * this parameter order, with the events manager first and the profession repository last.
     */
    public LogOutUseCase_Factory(Provider<UserEventsManager> userEventsManagerProvider, Provider<UserManager> userManagerProvider, Provider<MileageRepository> mileageRepositoryProvider, Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider, Provider<IrsRepository> irsRepositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider) {
        this.userEventsManagerProvider = userEventsManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.mileageRepositoryProvider = mileageRepositoryProvider;
        this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
        this.irsRepositoryProvider = irsRepositoryProvider;
        this.professionRepositoryProvider = professionRepositoryProvider;
    }

    /**
     * Forwards the providers in the same order as the constructor takes them.
     */
    public static LogOutUseCase_Factory create(Provider<UserEventsManager> userEventsManagerProvider, Provider<UserManager> userManagerProvider, Provider<MileageRepository> mileageRepositoryProvider, Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider, Provider<IrsRepository> irsRepositoryProvider, Provider<ProfessionRepository> professionRepositoryProvider) {
        return new LogOutUseCase_Factory(userEventsManagerProvider, userManagerProvider, mileageRepositoryProvider, strideOptimizelyManagerProvider, irsRepositoryProvider, professionRepositoryProvider);
    }

    /**
     * Argument order must match the LogOutUseCase constructor. All six parameter types differ, so
     * a swapped argument fails to compile instead of being wired wrongly.
     */
    public static LogOutUseCase newInstance(UserEventsManager userEventsManager, UserManager userManager, MileageRepository mileageRepository, StrideOptimizelyManager strideOptimizelyManager, IrsRepository irsRepository, ProfessionRepository professionRepository) {
        return new LogOutUseCase(userEventsManager, userManager, mileageRepository, strideOptimizelyManager, irsRepository, professionRepository);
    }

    @Override
    // javax.inject.Provider
    public LogOutUseCase get() {
        // Providers are resolved left to right in constructor order. If any provider throws, that
        // exception leaves get() and no use case is built.
        return newInstance(this.userEventsManagerProvider.get(), this.userManagerProvider.get(), this.mileageRepositoryProvider.get(), this.strideOptimizelyManagerProvider.get(), this.irsRepositoryProvider.get(), this.professionRepositoryProvider.get());
    }
}
