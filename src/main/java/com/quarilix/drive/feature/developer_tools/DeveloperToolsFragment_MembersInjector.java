/*
 * Fills the five dependency fields of a DeveloperToolsFragment. injectMembers takes one value from
 * each stored Provider and passes it to the matching static inject method, which assigns it
 * straight to the fragment's field. The static methods need no injector instance, so
 * DaggerDeveloperToolsComponent calls them directly with values it builds itself and never uses
 * the providers. The fragment's fields must stay non-private and visible from this package, or
 * these assignments will not compile.
 */
package com.quarilix.drive.feature.developer_tools;

import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderNotificationProvider;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperToolsFragment_MembersInjector implements MembersInjector<DeveloperToolsFragment> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider;

    private final Provider<PermissionHandler> permissionHandlerProvider;

    /**
     * This field holds the Provider, not a notification provider, even though it carries the
     * type's name. injectMembers calls get on it to obtain the DriveReminderNotificationProvider.
     */
    private final Provider<DriveReminderNotificationProvider> driveReminderNotificationProvider;

    private final Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProviderV2Provider;

    /**
     * Only stores the providers and calls none of them. Nothing is resolved until injectMembers
     * runs, so a provider whose get fails only fails at injection time.
     */
    public DeveloperToolsFragment_MembersInjector(Provider<UserManager> userManagerProvider,
                                                  Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider,
                                                  Provider<PermissionHandler> permissionHandlerProvider,
                                                  Provider<DriveReminderNotificationProvider> driveReminderNotificationProvider,
                                                  Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProviderV2Provider) {
        this.userManagerProvider = userManagerProvider;
        this.enterpriseFtuxRepositoryProvider = enterpriseFtuxRepositoryProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.driveReminderNotificationProvider = driveReminderNotificationProvider;
        this.driveReminderNotificationProviderV2Provider = driveReminderNotificationProviderV2Provider;
    }

    /**
     * Static alternative to the constructor, with the same parameter order. The five provider
     * types all differ, so a swapped argument fails to compile.
     */
    public static MembersInjector<DeveloperToolsFragment> create(Provider<UserManager> userManagerProvider,
                                                                 Provider<EnterpriseFtuxRepository> enterpriseFtuxRepositoryProvider,
                                                                 Provider<PermissionHandler> permissionHandlerProvider,
                                                                 Provider<DriveReminderNotificationProvider> driveReminderNotificationProvider,
                                                                 Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProviderV2Provider) {
        return new DeveloperToolsFragment_MembersInjector(userManagerProvider, enterpriseFtuxRepositoryProvider, permissionHandlerProvider, driveReminderNotificationProvider, driveReminderNotificationProviderV2Provider);
    }

    /**
     * Resolves every provider again on each call, in this fixed order. Whether get returns a fresh
     * object or a shared one depends on how the provider is bound. If a get throws, the fields
     * assigned before it stay set and the later ones stay unchanged, which leaves the fragment
     * partly injected. Values are assigned as returned, with no null check.
     */
    @Override
    public void injectMembers(DeveloperToolsFragment instance) {
        injectUserManager(instance, userManagerProvider.get());
        injectEnterpriseFtuxRepository(instance, enterpriseFtuxRepositoryProvider.get());
        injectPermissionHandler(instance, permissionHandlerProvider.get());
        injectDriveReminderNotificationProvider(instance, driveReminderNotificationProvider.get());
        injectDriveReminderNotificationProviderV2(instance, driveReminderNotificationProviderV2Provider.get());
    }

    /**
     * A plain field assignment with no null check. A second call overwrites the earlier value.
     */
    public static void injectUserManager(DeveloperToolsFragment instance,
                                         UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectEnterpriseFtuxRepository(DeveloperToolsFragment instance,
                                                      EnterpriseFtuxRepository enterpriseFtuxRepository) {
        instance.enterpriseFtuxRepository = enterpriseFtuxRepository;
    }

    public static void injectPermissionHandler(DeveloperToolsFragment instance,
                                               PermissionHandler permissionHandler) {
        instance.permissionHandler = permissionHandler;
    }

    public static void injectDriveReminderNotificationProvider(DeveloperToolsFragment instance,
                                                               DriveReminderNotificationProvider driveReminderNotificationProvider) {
        instance.driveReminderNotificationProvider = driveReminderNotificationProvider;
    }

    public static void injectDriveReminderNotificationProviderV2(DeveloperToolsFragment instance,
                                                                 DriveReminderNotificationProviderV2 driveReminderNotificationProviderV2) {
        instance.driveReminderNotificationProviderV2 = driveReminderNotificationProviderV2;
    }
}
