/*
 * Fills the four dependency fields of a DriveRecordingFragment. injectMembers asks each stored
 * provider for a value and passes it to the matching static inject method, which assigns the
 * fragment field directly. The static methods can also be called on their own with values a
 * component already holds. These assignments require the fragment fields to be non-private and
 * visible from this package.
 */
package com.quarilix.drive.feature.drive_recording;

import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveRecordingFragment_MembersInjector implements MembersInjector<DriveRecordingFragment> {
    private final Provider<ProfessionRepository> professionRepositoryProvider;

    private final Provider<PermissionHandler> permissionHandlerProvider;

    private final Provider<AndroidVersionHandler> versionHandlerProvider;

    /**
     * Supplies the nested Factory type of DriveRecordingViewModel. The fragment receives the
     * factory object, not a built view model.
     */
    private final Provider<DriveRecordingViewModel.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers, and none is called until injectMembers runs.
     */
    public DriveRecordingFragment_MembersInjector(Provider<ProfessionRepository> professionRepositoryProvider,
                                                  Provider<PermissionHandler> permissionHandlerProvider,
                                                  Provider<AndroidVersionHandler> versionHandlerProvider,
                                                  Provider<DriveRecordingViewModel.Factory> viewModelFactoryProvider) {
        this.professionRepositoryProvider = professionRepositoryProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.versionHandlerProvider = versionHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DriveRecordingFragment> create(Provider<ProfessionRepository> professionRepositoryProvider,
                                                                 Provider<PermissionHandler> permissionHandlerProvider,
                                                                 Provider<AndroidVersionHandler> versionHandlerProvider,
                                                                 Provider<DriveRecordingViewModel.Factory> viewModelFactoryProvider) {
        return new DriveRecordingFragment_MembersInjector(professionRepositoryProvider, permissionHandlerProvider, versionHandlerProvider, viewModelFactoryProvider);
    }

    /**
     * Resolves the four providers in a fixed order on every call, so injecting twice replaces each
     * field with whatever the providers return at that time. A throwing get stops injection
     * midway, leaving the earlier fields set and the later ones unchanged. No null checks are made
     * on the returned values.
     */
    @Override
    public void injectMembers(DriveRecordingFragment instance) {
        injectProfessionRepository(instance, professionRepositoryProvider.get());
        injectPermissionHandler(instance, permissionHandlerProvider.get());
        injectVersionHandler(instance, versionHandlerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectProfessionRepository(DriveRecordingFragment instance,
                                                  ProfessionRepository professionRepository) {
        instance.professionRepository = professionRepository;
    }

    public static void injectPermissionHandler(DriveRecordingFragment instance,
                                               PermissionHandler permissionHandler) {
        instance.permissionHandler = permissionHandler;
    }

    /**
     * A plain assignment with no null check. The field is named versionHandler, not after its type
     * AndroidVersionHandler, so trace it by the field name.
     */
    public static void injectVersionHandler(DriveRecordingFragment instance,
                                            AndroidVersionHandler versionHandler) {
        instance.versionHandler = versionHandler;
    }

    public static void injectViewModelFactory(DriveRecordingFragment instance,
                                              DriveRecordingViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
