/*
 * Fills eight dependency fields of an EnterpriseMainFragment from eight Dagger providers. The
 * injector holds only the provider references, fixed at construction. Each injectMembers call asks
 * every provider for a value in a fixed order and passes it to a static setter that writes the
 * fragment field directly. Because the providers are queried on every call, whether two fragments
 * share an instance depends only on the provider. The static setters can also be called without an
 * injector, which DaggerEnterpriseMainComponent does with values it builds itself.
 */
package com.quarilix.drive.feature.enterprise_main;

import android.os.PowerManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_recording.GetUntaggedDrivesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so a component can fill an already constructed
 * fragment instead of creating it.
 */
public final class EnterpriseMainFragment_MembersInjector implements MembersInjector<EnterpriseMainFragment> {
  /**
   * The injector keeps none of the values these providers return; each provider's get runs again
   * on every injectMembers call.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankingRepository> bankingRepositoryProvider;

  private final Provider<LocationPermissionsController> locationPermissionsControllerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<AndroidVersionHandler> androidVersionHandlerProvider;

  private final Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider;

  private final Provider<GetUntaggedDrivesUseCase> getUntaggedDrivesUseCaseProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails with a
   * NullPointerException when injectMembers calls get on it.
   */
  public EnterpriseMainFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<BankingRepository> bankingRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<GetUntaggedDrivesUseCase> getUntaggedDrivesUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bankingRepositoryProvider = bankingRepositoryProvider;
    this.locationPermissionsControllerProvider = locationPermissionsControllerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.androidVersionHandlerProvider = androidVersionHandlerProvider;
    this.isMileageInProgressAlsoRestartUseCaseProvider = isMileageInProgressAlsoRestartUseCaseProvider;
    this.getUntaggedDrivesUseCaseProvider = getUntaggedDrivesUseCaseProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but exposes only the
   * MembersInjector interface to callers.
   */
  public static MembersInjector<EnterpriseMainFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<BankingRepository> bankingRepositoryProvider,
      Provider<LocationPermissionsController> locationPermissionsControllerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<GetUntaggedDrivesUseCase> getUntaggedDrivesUseCaseProvider) {
    return new EnterpriseMainFragment_MembersInjector(userManagerProvider, bankingRepositoryProvider, locationPermissionsControllerProvider, powerManagerProvider, userEventsManagerProvider, androidVersionHandlerProvider, isMileageInProgressAlsoRestartUseCaseProvider, getUntaggedDrivesUseCaseProvider);
  }

  @Override
  public void injectMembers(EnterpriseMainFragment instance) {
    // Fields are written one at a time, in this order. If a provider throws, the fields set before
    // it stay written and the later ones keep their previous values.
    injectUserManager(instance, userManagerProvider.get());
    injectBankingRepository(instance, bankingRepositoryProvider.get());
    injectLocationPermissionsController(instance, locationPermissionsControllerProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectAndroidVersionHandler(instance, androidVersionHandlerProvider.get());
    injectIsMileageInProgressAlsoRestartUseCase(instance, isMileageInProgressAlsoRestartUseCaseProvider.get());
    injectGetUntaggedDrivesUseCase(instance, getUntaggedDrivesUseCaseProvider.get());
  }

  /**
   * Writes the fragment's non-private field directly, with no null check, so a null argument is
   * stored as is.
   */
  public static void injectUserManager(EnterpriseMainFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBankingRepository(EnterpriseMainFragment instance,
      BankingRepository bankingRepository) {
    instance.bankingRepository = bankingRepository;
  }

  public static void injectLocationPermissionsController(EnterpriseMainFragment instance,
      LocationPermissionsController locationPermissionsController) {
    instance.locationPermissionsController = locationPermissionsController;
  }

  /**
   * The PowerManager is the Android system service and is stored exactly as it is received.
   */
  public static void injectPowerManager(EnterpriseMainFragment instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  public static void injectUserEventsManager(EnterpriseMainFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectAndroidVersionHandler(EnterpriseMainFragment instance,
      AndroidVersionHandler androidVersionHandler) {
    instance.androidVersionHandler = androidVersionHandler;
  }

  /**
   * A setter like the others. It does no work of its own beyond the single field assignment.
   */
  public static void injectIsMileageInProgressAlsoRestartUseCase(EnterpriseMainFragment instance,
      IsMileageInProgressAlsoRestartUseCase isMileageInProgressAlsoRestartUseCase) {
    instance.isMileageInProgressAlsoRestartUseCase = isMileageInProgressAlsoRestartUseCase;
  }

  /**
   * DaggerEnterpriseMainComponent calls this setter with a GetUntaggedDrivesUseCase it builds new
   * for each injection, not one taken from a provider.
   */
  public static void injectGetUntaggedDrivesUseCase(EnterpriseMainFragment instance,
      GetUntaggedDrivesUseCase getUntaggedDrivesUseCase) {
    instance.getUntaggedDrivesUseCase = getUntaggedDrivesUseCase;
  }
}
