/*
 * Builds the developer tools component from a required UserComponent and uses it to inject a
 * DeveloperToolsFragment. Callers go through builder(), set userComponent, then call build().
 * inject reads the user-scoped objects from the UserComponent and null-checks each one. It then
 * constructs both reminder notification providers fresh and writes all five values through the
 * static methods of DeveloperToolsFragment_MembersInjector.
 */
package com.quarilix.drive.feature.developer_tools.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.feature.developer_tools.DeveloperToolsFragment;
import com.quarilix.drive.feature.developer_tools.DeveloperToolsFragment_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.DriveReminderNotificationProvider;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2;

import dagger.internal.Preconditions;

public final class DaggerDeveloperToolsComponent {
  /**
   * Private, so builder() is the only way to create the component.
   */
  private DaggerDeveloperToolsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // Rejects null at once with a NullPointerException, so build() can only fail when this was
      // never called.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public DeveloperToolsComponent build() {
      // Throws IllegalStateException if userComponent was never set, so no implementation is
      // created without its UserComponent.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DeveloperToolsComponentImpl(userComponent);
    }
  }

  private static final class DeveloperToolsComponentImpl implements DeveloperToolsComponent {
    private final UserComponent userComponent;

    private final DeveloperToolsComponentImpl developerToolsComponentImpl = this;

    private DeveloperToolsComponentImpl(UserComponent userComponent) {
      this.userComponent = userComponent;
    }

    /**
     * Creates a new instance on every call, so each injection gets its own provider. Each value
     * fetched from the UserComponent is checked, and a null one throws NullPointerException
     * instead of being passed on.
     */
    private DriveReminderNotificationProvider driveReminderNotificationProvider() {
      return new DriveReminderNotificationProvider(Preconditions.checkNotNullFromComponent(userComponent.context()), Preconditions.checkNotNullFromComponent(userComponent.pendingIntentProvider()), Preconditions.checkNotNullFromComponent(userComponent.drivingRemindersNotificationChannelId()), Preconditions.checkNotNullFromComponent(userComponent.driveCompletedNotificationChannelId()));
    }

    private DriveReminderNotificationProviderV2 driveReminderNotificationProviderV2() {
      // Unlike the first version, this one takes one channel id and leaves out the drive-completed
      // channel id.
      return new DriveReminderNotificationProviderV2(Preconditions.checkNotNullFromComponent(userComponent.context()), Preconditions.checkNotNullFromComponent(userComponent.pendingIntentProvider()), Preconditions.checkNotNullFromComponent(userComponent.drivingRemindersNotificationChannelId()));
    }

    /**
     * Returns the same instance it received, and inject ignores that return value.
     */
    private DeveloperToolsFragment injectDeveloperToolsFragment(DeveloperToolsFragment instance) {
      DeveloperToolsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userManager()));
      DeveloperToolsFragment_MembersInjector.injectEnterpriseFtuxRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.enterpriseFtuxRepository()));
      DeveloperToolsFragment_MembersInjector.injectPermissionHandler(instance, Preconditions.checkNotNullFromComponent(userComponent.permissionHandler()));
      DeveloperToolsFragment_MembersInjector.injectDriveReminderNotificationProvider(instance, driveReminderNotificationProvider());
      DeveloperToolsFragment_MembersInjector.injectDriveReminderNotificationProviderV2(instance, driveReminderNotificationProviderV2());
      return instance;
    }

    @Override
    public void inject(DeveloperToolsFragment fragment) {
      injectDeveloperToolsFragment(fragment);
    }
  }
}
