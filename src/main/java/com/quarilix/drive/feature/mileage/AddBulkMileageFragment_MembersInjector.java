/*
 * Fills four dependency fields of an AddBulkMileageFragment from Providers kept since
 * construction. injectMembers takes one instance from each Provider at call time and passes it to
 * a matching static setter, which writes straight into the fragment's field. Each static setter
 * can also be called alone to set a single field.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.irs.IrsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBulkMileageFragment_MembersInjector implements MembersInjector<AddBulkMileageFragment> {
  /**
   * Each Provider is queried again on every injectMembers call, so whether fragments share an
   * instance depends on how the Provider is scoped, not on this class.
   */
  private final Provider<IrsRepository> irsRepositoryProvider;

  private final Provider<RetrieveBulkMileageUseCase> retrieveBulkMileageUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<SaveMileageUseCase> saveMileageUseCaseProvider;

  public AddBulkMileageFragment_MembersInjector(Provider<IrsRepository> irsRepositoryProvider,
      Provider<RetrieveBulkMileageUseCase> retrieveBulkMileageUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SaveMileageUseCase> saveMileageUseCaseProvider) {
    this.irsRepositoryProvider = irsRepositoryProvider;
    this.retrieveBulkMileageUseCaseProvider = retrieveBulkMileageUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.saveMileageUseCaseProvider = saveMileageUseCaseProvider;
  }

  @Override
  public void injectMembers(AddBulkMileageFragment instance) {
    // Fields are set in this fixed order, and each Provider.get() runs just before its setter, so
    // a Provider that throws leaves the earlier fields set and the later ones untouched.
    injectIrsRepository(instance, irsRepositoryProvider.get());
    injectRetrieveBulkMileageUseCase(instance, retrieveBulkMileageUseCaseProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectSaveMileageUseCase(instance, saveMileageUseCaseProvider.get());
  }

  public static MembersInjector<AddBulkMileageFragment> create(
      Provider<IrsRepository> irsRepositoryProvider,
      Provider<RetrieveBulkMileageUseCase> retrieveBulkMileageUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<SaveMileageUseCase> saveMileageUseCaseProvider) {
    return new AddBulkMileageFragment_MembersInjector(irsRepositoryProvider, retrieveBulkMileageUseCaseProvider, userEventsManagerProvider, saveMileageUseCaseProvider);
  }

  /**
   * Assigns the field directly, so the fragment's irsRepository field must be visible to this
   * package; the same holds for the three setters below.
   */
  public static void injectIrsRepository(AddBulkMileageFragment instance,
      IrsRepository irsRepository) {
    instance.irsRepository = irsRepository;
  }

  public static void injectRetrieveBulkMileageUseCase(AddBulkMileageFragment instance,
      RetrieveBulkMileageUseCase retrieveBulkMileageUseCase) {
    instance.retrieveBulkMileageUseCase = retrieveBulkMileageUseCase;
  }

  public static void injectSaveMileageUseCase(AddBulkMileageFragment instance,
      SaveMileageUseCase saveMileageUseCase) {
    instance.saveMileageUseCase = saveMileageUseCase;
  }

  public static void injectUserEventsManager(AddBulkMileageFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }
}
