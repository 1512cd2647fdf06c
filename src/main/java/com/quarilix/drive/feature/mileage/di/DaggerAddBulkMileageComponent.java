/*
 * Wires AddBulkMileageFragment with dependencies taken from a UserComponent. The Builder needs a
 * non-null UserComponent before build. inject then sets the IRS repository, the bulk-retrieve use
 * case, the user events manager and the save use case, in that order. Both use cases are built
 * fresh on every inject call, and each value taken from the component is null-checked.
 */
package com.quarilix.drive.feature.mileage.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.feature.mileage.AddBulkMileageFragment;
import com.quarilix.drive.feature.mileage.AddBulkMileageFragment_MembersInjector;
import com.quarilix.drive.feature.mileage.RetrieveBulkMileageUseCase;
import com.quarilix.drive.feature.mileage.SaveMileageUseCase;

import dagger.internal.Preconditions;

public final class DaggerAddBulkMileageComponent {
  private DaggerAddBulkMileageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // Rejects null at once with NullPointerException, so a null component is caught here rather
      // than during injection.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public AddBulkMileageComponent build() {
      // Throws IllegalStateException when userComponent was never set, as on a plain
      // builder().build().
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new AddBulkMileageComponentImpl(userComponent);
    }
  }

  private static final class AddBulkMileageComponentImpl implements AddBulkMileageComponent {
    private final UserComponent userComponent;

    private final AddBulkMileageComponentImpl addBulkMileageComponentImpl;

    private AddBulkMileageComponentImpl(UserComponent userComponentParam) {
      this.addBulkMileageComponentImpl = this;
      this.userComponent = userComponentParam;
    }

    @Override
    public void inject(AddBulkMileageFragment addBulkMileageFragment) {
      injectAddBulkMileageFragment(addBulkMileageFragment);
    }

    private AddBulkMileageFragment injectAddBulkMileageFragment(
        AddBulkMileageFragment instance) {
      AddBulkMileageFragment_MembersInjector.injectIrsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.irsRepository()));
      AddBulkMileageFragment_MembersInjector.injectRetrieveBulkMileageUseCase(instance, retrieveBulkMileageUseCase());
      AddBulkMileageFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      AddBulkMileageFragment_MembersInjector.injectSaveMileageUseCase(instance, saveMileageUseCase());
      return instance;
    }

    private RetrieveBulkMileageUseCase retrieveBulkMileageUseCase() {
      // mileageRepository is read again on each call; if the user component returns null,
      // NullPointerException is thrown before the use case is built.
      return new RetrieveBulkMileageUseCase(Preconditions.checkNotNullFromComponent(userComponent.mileageRepository()));
    }

    private SaveMileageUseCase saveMileageUseCase() {
      // Built separately from the retrieve use case, with the repository and events manager
      // fetched again from the user component for this use case alone.
      return new SaveMileageUseCase(Preconditions.checkNotNullFromComponent(userComponent.mileageRepository()), Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
    }
  }
}
