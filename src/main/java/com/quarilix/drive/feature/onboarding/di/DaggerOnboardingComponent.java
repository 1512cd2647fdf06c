/*
 * Builds the onboarding dependency graph on top of an AppComponent and uses it to fill fields of
 * the onboarding and forgot-password fragments. A caller must go through builder(), supply the
 * AppComponent, and then call build(). The constructor wires a chain of providers once. Each
 * provider asks an AppComponent accessor for its value on every get(). Injecting an onboarding
 * fragment takes its view-model factory from that chain and pulls two more objects straight from
 * the AppComponent.
 */
package com.quarilix.drive.feature.onboarding.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.di.component.AppComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;
import com.quarilix.drive.feature.forgot_password.ForgotPasswordFragment;
import com.quarilix.drive.feature.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.quarilix.drive.feature.forgot_password.ResetPasswordUseCase;
import com.quarilix.drive.feature.onboarding.OnboardingFragment;
import com.quarilix.drive.feature.onboarding.OnboardingFragment_MembersInjector;
import com.quarilix.drive.feature.onboarding.OnboardingRepository;
import com.quarilix.drive.feature.onboarding.OnboardingViewModel;
import com.quarilix.drive.feature.onboarding.OnboardingViewModel_Factory;
import com.quarilix.drive.feature.onboarding.OnboardingViewModel_Factory_Impl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only a static entry point to the builder; the private constructor keeps the class itself from
 * being instantiated.
 */
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a null AppComponent at once through checkNotNull, so the error shows up at this
     * setter rather than later. Returns the same builder so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnboardingComponent build() {
      // Throws if appComponent() was never called, since every provider and lookup in the
      // component reads from it. Calling build twice creates two separate components that share
      // the same AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnboardingComponentImpl(appComponent);
    }
  }

  /**
   * Holds the parent AppComponent for direct lookups, plus the provider chain used to create
   * onboarding view models.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final AppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<OnboardingRepository> preSignupRepositoryProvider;

    private Provider<UserEventsManager> userEventsManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<DataStore<Preferences>> appPrefsDataStoreProvider;

    private Provider<StrideApplication> applicationProvider;

    private Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

    private Provider<DriveReminderManager> driveReminderManagerProvider;

    private OnboardingViewModel_Factory onboardingViewModelProvider;

    private Provider<OnboardingViewModel.Factory> factoryProvider;

    private OnboardingComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // initialize must run here, before any inject call, because injectOnboardingFragment reads
      // factoryProvider, which stays null until initialize assigns it.
      initialize(appComponentParam);

    }

    private void initialize(final AppComponent appComponentParam) {
      this.preSignupRepositoryProvider = new PreSignupRepositoryProvider(appComponentParam);
      this.userEventsManagerProvider = new UserEventsManagerProvider(appComponentParam);
      this.userManagerProvider = new UserManagerProvider(appComponentParam);
      this.appPrefsDataStoreProvider = new AppPrefsDataStoreProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.strideOptimizelyManagerProvider = new StrideOptimizelyManagerProvider(appComponentParam);
      this.driveReminderManagerProvider = new DriveReminderManagerProvider(appComponentParam);
      // Passes the seven providers themselves rather than their values, so nothing is read from
      // the AppComponent while the component is being built.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(preSignupRepositoryProvider, userEventsManagerProvider, userManagerProvider, appPrefsDataStoreProvider, applicationProvider, strideOptimizelyManagerProvider, driveReminderManagerProvider);
      // Wraps the view-model factory in the OnboardingViewModel.Factory type that the onboarding
      // fragment receives in injectOnboardingFragment.
      this.factoryProvider = OnboardingViewModel_Factory_Impl.create(onboardingViewModelProvider);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    /**
     * Sets the fragment's reset-password use case. Each call to resetPasswordUseCase() builds a
     * new ResetPasswordUseCase, so each injection gets its own.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectResetPasswordUseCase(instance, resetPasswordUseCase());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      // The view-model factory comes through factoryProvider, while the events manager and the
      // repository are fetched directly from the AppComponent. The same preSignupRepository
      // accessor also backs preSignupRepositoryProvider.
      OnboardingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      // checkNotNullFromComponent throws if the AppComponent accessor returns null, so a missing
      // value fails here, at injection time.
      OnboardingFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.userEventsManager()));
      OnboardingFragment_MembersInjector.injectOnboardingRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.preSignupRepository()));
      return instance;
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      // Builds the use case around the AppComponent's userAuthApi and fails if that accessor
      // returns null.
      return new ResetPasswordUseCase(Preconditions.checkNotNullFromComponent(appComponent.userAuthApi()));
    }

    /**
     * Adapts one AppComponent accessor to a Provider. get() calls the accessor on every
     * invocation, so whether the same object comes back each time depends on the AppComponent, not
     * on this class. The six providers below follow the same pattern.
     */
    private static final class PreSignupRepositoryProvider implements Provider<OnboardingRepository> {
      private final AppComponent appComponent;

      PreSignupRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OnboardingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preSignupRepository());
      }
    }

    private static final class UserEventsManagerProvider implements Provider<UserEventsManager> {
      private final AppComponent appComponent;

      UserEventsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserEventsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.userEventsManager());
      }
    }

    private static final class UserManagerProvider implements Provider<UserManager> {
      private final AppComponent appComponent;

      UserManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.userManager());
      }
    }

    /**
     * Supplies the application preferences DataStore to the onboarding view-model factory.
     */
    private static final class AppPrefsDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final AppComponent appComponent;

      AppPrefsDataStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPrefsDataStore());
      }
    }

    /**
     * Supplies the StrideApplication instance. A null result becomes an immediate failure instead
     * of a null dependency.
     */
    private static final class ApplicationProvider implements Provider<StrideApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public StrideApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class StrideOptimizelyManagerProvider implements Provider<StrideOptimizelyManager> {
      private final AppComponent appComponent;

      StrideOptimizelyManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public StrideOptimizelyManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.strideOptimizelyManager());
      }
    }

    private static final class DriveReminderManagerProvider implements Provider<DriveReminderManager> {
      private final AppComponent appComponent;

      DriveReminderManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DriveReminderManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.driveReminderManager());
      }
    }
  }
}
