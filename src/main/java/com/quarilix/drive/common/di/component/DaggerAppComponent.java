/*
 * Builds and wires the app's dependency graph with Dagger's runtime helpers. A Builder collects
 * the modules, requires AppModule and AnalyticsComponent, supplies defaults for the rest and
 * constructs AppComponentImpl. Its constructor stores some modules and then runs initialize(),
 * which creates the provider fields in dependency order. Providers wrapped in DoubleCheck or
 * SingleCheck keep one instance per component; unwrapped ones rerun the module or constructor on
 * each get(). Accessors and inject methods hand those objects out or fill fields of activities,
 * fragments, services and receivers. plus(UserModule) creates a UserComponentImpl that reads the
 * parent's provider fields directly and adds its own user-level providers for the User, an
 * authenticated Retrofit, the APIs and the repositories.
 */
package com.quarilix.drive.common.di.component;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.PictureDrawable;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.braze.Braze;
import com.bumptech.glide.RequestBuilder;
import com.contentful.java.cda.CDAClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.analytics.AnalyticsClient;
import com.quarilix.drive.analytics.di.AnalyticsComponent;
import com.quarilix.drive.common.PendingIntentProvider;
import com.quarilix.drive.common.analytics.AmplitudeAnalyticsManager;
import com.quarilix.drive.common.analytics.AnalyticsManager;
import com.quarilix.drive.common.braze.BrazeEventsManager;
import com.quarilix.drive.common.braze.BrazeEventsManager_Factory;
import com.quarilix.drive.common.braze.BrazeInAppMessageManager;
import com.quarilix.drive.common.braze.BrazePushBroadcastReceiver;
import com.quarilix.drive.common.braze.BrazePushBroadcastReceiver_MembersInjector;
import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.common.coroutines.DispatcherProviderImpl;
import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.common.db.EnterpriseDatabase;
import com.quarilix.drive.common.db.LegacyDatabase;
import com.quarilix.drive.common.di.module.ApiModule;
import com.quarilix.drive.common.di.module.ApiModule_ProvideAcceptLanguageFactory;
import com.quarilix.drive.common.di.module.ApiModule_ProvideClientBuilderFactory;
import com.quarilix.drive.common.di.module.ApiModule_ProvideDeviceIdFactory;
import com.quarilix.drive.common.di.module.ApiModule_ProvideRetrofitFactory;
import com.quarilix.drive.common.di.module.ApiModule_ProvideUserAgentFactory;
import com.quarilix.drive.common.di.module.AppModule;
import com.quarilix.drive.common.di.module.AppModule_ProvideAlarmManagerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideAppPrefsDataStoreFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideAppScopeFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideApplicationFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideCDAClientFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideCalendarFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideClipboardManagerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideConnectivityManagerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideContextFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideFileHelperFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideFusedLocationClientFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideInternetConnectionCheckerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideLocalBroadcastManagerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvidePowerManagerFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideResourcesFactory;
import com.quarilix.drive.common.di.module.AppModule_ProvideSvgRequestBuilderFactory;
import com.quarilix.drive.common.di.module.EventsModule;
import com.quarilix.drive.common.di.module.EventsModule_ProvideAmplitudeAnalyticsManagerFactory;
import com.quarilix.drive.common.di.module.EventsModule_ProvideAnalyticsManagerFactory;
import com.quarilix.drive.common.di.module.EventsModule_ProvideBrazeFactory;
import com.quarilix.drive.common.di.module.EventsModule_ProvideMarketingEventsManagerFactory;
import com.quarilix.drive.common.di.module.EventsModule_ProvidesBranchFactory;
import com.quarilix.drive.common.di.module.LocationModule;
import com.quarilix.drive.common.di.module.LocationModule_ProvideActivityRecognitionClientFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvideGeoCoderFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvideGoogleApiAvailabilityFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvideLocationRequestFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvidePolylineOptionsFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvideRxLocationFactory;
import com.quarilix.drive.common.di.module.LocationModule_ProvideSensorManagerFactory;
import com.quarilix.drive.common.di.module.NotificationModule;
import com.quarilix.drive.common.di.module.NotificationModule_ProvideTipsNotificationFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesNotificationManagerFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesTipsNotificationChannelIdFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory;
import com.quarilix.drive.common.di.module.NotificationModule_ProvidesWarningsNotificationChannelIdFactory;
import com.quarilix.drive.common.di.module.RoomModule;
import com.quarilix.drive.common.di.module.RoomModule_ProvideBenefitsDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideEnterpriseDatabaseFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideExpenseCategoryDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideFtuxDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideIrsDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideLegacyDatabaseFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideLegacyMileageDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideMileageDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideProfessionImageDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideSettingDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideWaypointDaoFactory;
import com.quarilix.drive.common.di.module.RoomModule_ProvideWorkingHoursDaoFactory;
import com.quarilix.drive.common.di.module.TaxEstimatorReminderModule;
import com.quarilix.drive.common.di.module.TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory;
import com.quarilix.drive.common.di.module.UserModule;
import com.quarilix.drive.common.di.module.UserModule_ProvideAuthRetrofitFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideBankingApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideClientBuilderFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideDriveManagerFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideEnterpriseApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideGpsApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideGuideApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideInMemoryDatabaseFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideMileageApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideTaxApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideTransactionApiFactory;
import com.quarilix.drive.common.di.module.UserModule_ProvideUserFactory;
import com.quarilix.drive.common.events.MarketingEventsManager;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.events.UserEventsManager_Factory;
import com.quarilix.drive.common.firebase.StrideMessagingService;
import com.quarilix.drive.common.firebase.StrideMessagingService_MembersInjector;
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.ui.BaseActivity;
import com.quarilix.drive.common.ui.BaseActivity_MembersInjector;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.ui.BaseFragment_MembersInjector;
import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.common.util.AndroidVersionHandler_Factory;
import com.quarilix.drive.common.util.BuildConfigHandler;
import com.quarilix.drive.common.util.BuildConfigHandler_Factory;
import com.quarilix.drive.common.util.FileHelper;
import com.quarilix.drive.common.util.InternetConnectionChecker;
import com.quarilix.drive.common.util.JavaTimeProvider;
import com.quarilix.drive.data.api.BankingApi;
import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.api.MileageApi;
import com.quarilix.drive.data.api.StrideGuideApi;
import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.api.TransactionApi;
import com.quarilix.drive.data.api.UserAuthApi;
import com.quarilix.drive.data.model.LinkOtpConverter;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.banking.BankingRemoteDataSource;
import com.quarilix.drive.data.source.banking.BankingRemoteDataSource_Factory;
import com.quarilix.drive.data.source.banking.BankingRepository;
import com.quarilix.drive.data.source.banking.BankingRepository_Factory;
import com.quarilix.drive.data.source.benefits.BenefitsDao;
import com.quarilix.drive.data.source.benefits.BenefitsPersistentDataSource;
import com.quarilix.drive.data.source.benefits.BenefitsPersistentDataSource_Factory;
import com.quarilix.drive.data.source.benefits.BenefitsRemoteDataSource;
import com.quarilix.drive.data.source.benefits.BenefitsRemoteDataSource_Factory;
import com.quarilix.drive.data.source.benefits.BenefitsRepository;
import com.quarilix.drive.data.source.benefits.BenefitsRepository_Factory;
import com.quarilix.drive.data.source.crosssell.CrossSellPersistentDataSource;
import com.quarilix.drive.data.source.crosssell.CrossSellRemoteDataSource;
import com.quarilix.drive.data.source.crosssell.CrossSellRepository;
import com.quarilix.drive.data.source.crosssell.di.CrossSellRepositoryModule;
import com.quarilix.drive.data.source.crosssell.di.CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory;
import com.quarilix.drive.data.source.crosssell.di.CrossSellRepositoryModule_ProvideInMemoryCacheFactory;
import com.quarilix.drive.data.source.crosssell.di.CrossSellRepositoryModule_ProvidePersistentDataSourceFactory;
import com.quarilix.drive.data.source.crosssell.di.CrossSellRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.deals.DealCategoriesRepository;
import com.quarilix.drive.data.source.deals.DealsRepository;
import com.quarilix.drive.data.source.deals.PerksCategoriesPersistentDataSource;
import com.quarilix.drive.data.source.deals.PerksCategoriesRemoteDataSource;
import com.quarilix.drive.data.source.deals.PerksDao;
import com.quarilix.drive.data.source.deals.PerksPersistentDataSource;
import com.quarilix.drive.data.source.deals.PerksRemoteDataSource;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvideInMemoryDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksDaoFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory;
import com.quarilix.drive.data.source.deals.di.PerksRepositoryModule_ProvidePerksRepositoryFactory;
import com.quarilix.drive.data.source.deduction.DeductionRemoteDataSource;
import com.quarilix.drive.data.source.deduction.DeductionRepository;
import com.quarilix.drive.data.source.deduction.DeductionRepository_Factory;
import com.quarilix.drive.data.source.deduction.di.DeductionRepositoryModule;
import com.quarilix.drive.data.source.deduction.di.DeductionRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;
import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselLocalDataSource;
import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselRemoteDataSource;
import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselRepository;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository;
import com.quarilix.drive.data.source.ftux.enterprise.di.EnterpriseFtuxModule;
import com.quarilix.drive.data.source.ftux.enterprise.di.EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory;
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLocalDataSource;
import com.quarilix.drive.data.source.ftux.legacy.di.FtuxRepositoryModule;
import com.quarilix.drive.data.source.ftux.legacy.di.FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory;
import com.quarilix.drive.data.source.ftux.legacy.di.FtuxRepositoryModule_ProvideLocalDataSourceFactory;
import com.quarilix.drive.data.source.home.HomeSummaryPersistentDataSource;
import com.quarilix.drive.data.source.home.HomeSummaryRemoteDataSource;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;
import com.quarilix.drive.data.source.home.di.HomeSummaryRepositoryModule;
import com.quarilix.drive.data.source.home.di.HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory;
import com.quarilix.drive.data.source.home.di.HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory;
import com.quarilix.drive.data.source.home.di.HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory;
import com.quarilix.drive.data.source.home.di.HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.image.ImageLocalDataSource;
import com.quarilix.drive.data.source.image.ImageRepository;
import com.quarilix.drive.data.source.image.ImageRepository_Factory;
import com.quarilix.drive.data.source.image.di.ImageRepositoryModule;
import com.quarilix.drive.data.source.image.di.ImageRepositoryModule_ProvideLocalDataSourceFactory;
import com.quarilix.drive.data.source.irs.IrsDao;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.irs.di.IrsRepositoryModule;
import com.quarilix.drive.data.source.irs.di.IrsRepositoryModule_ProvideIrsRepositoryFactory;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao;
import com.quarilix.drive.data.source.mileage.LegacyMileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.LegacyMileageRemoteDataSource;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.WaypointDao;
import com.quarilix.drive.data.source.mileage.WaypointRepository;
import com.quarilix.drive.data.source.mileage.WaypointRepository_Factory;
import com.quarilix.drive.data.source.mileage.di.MileageRepositoryModule;
import com.quarilix.drive.data.source.mileage.di.MileageRepositoryModule_ProvideLocalDataSourceFactory;
import com.quarilix.drive.data.source.mileage.di.MileageRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource;
import com.quarilix.drive.data.source.mileage.legacy.MileageRemoteDataSource_Factory;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.data.source.mileage.legacy.MileageRepository_Factory;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;
import com.quarilix.drive.data.source.profession.di.ProfessionRepositoryModule;
import com.quarilix.drive.data.source.profession.di.ProfessionRepositoryModule_ProvideLocalDataSourceFactory;
import com.quarilix.drive.data.source.profession.di.ProfessionRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.profession.legacy.ProfessionLocalDataSource;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRemoteDataSource;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository_Factory;
import com.quarilix.drive.data.source.setting.SettingDao;
import com.quarilix.drive.data.source.setting.SettingLocalDataSource;
import com.quarilix.drive.data.source.setting.SettingLocalDataSource_Factory;
import com.quarilix.drive.data.source.setting.SettingRepository;
import com.quarilix.drive.data.source.setting.SettingRepository_Factory;
import com.quarilix.drive.data.source.strideguide.StrideGuideRemoteDataSource;
import com.quarilix.drive.data.source.strideguide.StrideGuideRepository;
import com.quarilix.drive.data.source.tax_estimator.di.TaxEstimatorRepositoryModule;
import com.quarilix.drive.data.source.tax_estimator.di.TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory;
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRemoteDataSource;
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRemoteDataSource_Factory;
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRepository;
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRepository_Factory;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRemoteDataSource;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository_Factory;
import com.quarilix.drive.data.source.user.UserCache;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.data.source.user.di.UserDataModule;
import com.quarilix.drive.data.source.user.di.UserDataModule_ProvideUserAuthApiFactory;
import com.quarilix.drive.data.source.user.di.UserDataModule_ProvidesUserCacheFactory;
import com.quarilix.drive.data.source.user.di.UserDataModule_ProvidesUserManagerFactory;
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao;
import com.quarilix.drive.data.source.working_hours.WorkingHoursLocalDataSource;
import com.quarilix.drive.data.source.working_hours.WorkingHoursRepository;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.EnterpriseActivityViewModel;
import com.quarilix.drive.feature.EnterpriseActivityViewModel_Factory;
import com.quarilix.drive.feature.EnterpriseActivityViewModel_Factory_Impl;
import com.quarilix.drive.feature.EnterpriseActivity_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.BaseDriveReminderJobService;
import com.quarilix.drive.feature.drive_reminder.BaseDriveReminderJobService_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.DriveForgotToStartReminderJobService;
import com.quarilix.drive.feature.drive_reminder.DriveForgotToStartReminderJobService_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.DriveReminderBroadcastReceiver;
import com.quarilix.drive.feature.drive_reminder.DriveReminderBroadcastReceiver_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.DriveReminderJobService;
import com.quarilix.drive.feature.drive_reminder.DriveReminderJobService_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager;
import com.quarilix.drive.feature.drive_reminder.DriveReminderNotificationProvider;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderBroadcastReceiverV2;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderBroadcastReceiverV2_MembersInjector;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag;
import com.quarilix.drive.feature.drive_reminder.v2.SetUpActivityRecognitionV2UseCase;
import com.quarilix.drive.feature.onboarding.OnboardingRepository;
import com.quarilix.drive.feature.scenic.ScenicDriveManager;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorBroadcastReceiver;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorBroadcastReceiver_MembersInjector;
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorReminderManager;
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase;
import com.quarilix.drive.feature.working_hours.ScheduleWorkingHoursUseCase;
import com.quarilix.drive.feature.working_hours.WorkingHoursBroadcastReceiver;
import com.quarilix.drive.feature.working_hours.WorkingHoursBroadcastReceiver_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.branch.referral.Branch;

import java.util.Calendar;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Keeps unchecked and raw-type warnings from the provider wiring out of the build output, along
 * with warnings about Java code reaching Kotlin internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // No instances are made; the only way in is the static builder() below.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Each build() produces an independent graph, so two built
  // components would hold two separate sets of memoized objects, for example two LegacyDatabase
  // instances and two UserManager instances.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the modules until build(). Each setter rejects null immediately. Calling a setter twice
  // keeps only the last module passed.
  public static final class Builder {
    /**
     * Required. If it is still null, build() fails with an IllegalStateException before any
     * default module is created.
     */
    private AppModule appModule;

    /**
     * This field and the module fields that follow it are optional. build() fills any that are
     * still null with a new instance from the module's no-argument constructor, so setting one
     * only matters when a customised module is wanted.
     */
    private ApiModule apiModule;

    private LocationModule locationModule;

    private EventsModule eventsModule;

    private UserDataModule userDataModule;

    private NotificationModule notificationModule;

    private TaxEstimatorReminderModule taxEstimatorReminderModule;

    private EnterpriseFtuxModule enterpriseFtuxModule;

    private RoomModule roomModule;

    /**
     * Required, with no default. It is the only source of AnalyticsClient, and it is asked again
     * through AnalyticsClientProvider every time that provider's get() runs.
     */
    private AnalyticsComponent analyticsComponent;

    /**
     * Private, so a Builder only comes from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException here, at the call site, rather than later in
     * build(). It returns this so that the setters can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A module passed here replaces the default that build() would otherwise create. Its provider
     * methods then serve the user-agent, accept-language and device-id headers and the shared
     * Retrofit, and the user component's client builder reads the same header providers.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * A custom LocationModule changes every location object the graph hands out: the RxLocation,
     * the LocationRequest, the sensor manager, Google API availability, the polyline options, the
     * geocoder and the activity recognition client.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    /**
     * Supplies Branch, Braze, the marketing events manager and both analytics managers. Those
     * managers are memoized, so the module's methods for them run once per component.
     */
    public Builder eventsModule(EventsModule eventsModule) {
      this.eventsModule = Preconditions.checkNotNull(eventsModule);
      return this;
    }

    /**
     * Supplies the UserCache, the UserManager and the UserAuthApi, all memoized in initialize().
     * The UserAuthApi is built on the unauthenticated Retrofit.
     */
    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    /**
     * Supplies the NotificationManager, every notification channel id string and the shared tips
     * notification builder. This module is not stored as a field, so it is reached only through
     * the providers that initialize() creates.
     */
    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * Used on every taxEstimatorReminderManager() call, which asks this module for a new manager
     * each time.
     */
    public Builder taxEstimatorReminderModule(TaxEstimatorReminderModule taxEstimatorReminderModule) {
      this.taxEstimatorReminderModule = Preconditions.checkNotNull(taxEstimatorReminderModule);
      return this;
    }

    /**
     * Supplies EnterpriseFtuxRepository over the enterprise database. Both components call the
     * module again for each repository they hand out.
     */
    public Builder enterpriseFtuxModule(EnterpriseFtuxModule enterpriseFtuxModule) {
      this.enterpriseFtuxModule = Preconditions.checkNotNull(enterpriseFtuxModule);
      return this;
    }

    /**
     * Supplies both Room databases, which are memoized, and every DAO, which is requested from the
     * module on each use.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * checkNotNull fails fast on null. The component is kept only inside AnalyticsClientProvider,
     * and it is never stored as a field of AppComponentImpl.
     */
    public Builder analyticsComponent(AnalyticsComponent analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    /**
     * Checks AppModule first, then fills the defaults, then checks AnalyticsComponent. For
     * example, builder().appModule(m).build() with no analytics component throws an
     * IllegalStateException naming AnalyticsComponent, after the defaults have already been
     * written into the builder. Calling build() again on the same Builder reuses those default
     * module instances but still creates a new AppComponentImpl with fresh providers.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming AppModule when the field is
      // null. No default AppModule exists.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each default is written back into the Builder's own field, not into a local variable, so
      // later builds from this Builder see it.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (taxEstimatorReminderModule == null) {
        this.taxEstimatorReminderModule = new TaxEstimatorReminderModule();
      }
      if (enterpriseFtuxModule == null) {
        this.enterpriseFtuxModule = new EnterpriseFtuxModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // Checked last, so a missing AppModule is always reported ahead of a missing analytics
      // component.
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsComponent.class);
      // The argument order must match AppComponentImpl's constructor. userDataModule,
      // notificationModule and analyticsComponent are used only inside initialize() and are not
      // kept as fields there.
      return new AppComponentImpl(appModule, apiModule, locationModule, eventsModule, userDataModule, notificationModule, taxEstimatorReminderModule, enterpriseFtuxModule, roomModule, analyticsComponent);
    }
  }

  // The root component. Its provider fields are not final because initialize() assigns them after
  // the constructor has stored the modules. UserComponentImpl reads many of them directly, so
  // renaming or removing one also affects the child component.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed to every UserComponentImpl created by plus(), which gives the child access to this
     * object's provider fields and private helper methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * One StrideApplication per component. It feeds the UserManager, RxLocation, the SensorManager
     * and StrideOptimizelyManager.
     */
    private Provider<StrideApplication> provideApplicationProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * One UserCache for the whole graph. The device-id provider and deviceIdString() read it, as
     * do the child's irsRepository() and userCache().
     */
    private Provider<UserCache> providesUserCacheProvider;

    private Provider<Branch> providesBranchProvider;

    /**
     * One UserManager built from the application, the UserCache and Branch. Every activity,
     * fragment, service and receiver injected here gets this same instance.
     */
    private Provider<UserManager> providesUserManagerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ActivityRecognitionClient> provideActivityRecognitionClientProvider;

    /**
     * The id string is computed once per component from the context and the NotificationManager.
     * Both reminder notification providers and the child component read the memoized value.
     */
    private Provider<String> providesDrivingRemindersNotificationChannelIdProvider;

    private Provider<EnterpriseFtuxRepository> provideEnterpriseFtuxRepositoryProvider;

    /**
     * Kept with its concrete factory type because that is the form
     * EnterpriseActivityViewModel_Factory_Impl.create takes a few lines into initialize(). Nothing
     * memoizes it at this level.
     */
    private EnterpriseActivityViewModel_Factory enterpriseActivityViewModelProvider;

    private Provider<Calendar> provideCalendarProvider;

    private Provider<String> providesDriveCompletedNotificationChannelIdProvider;

    /**
     * Injected into EnterpriseActivity. This field is not wrapped in DoubleCheck, so any reuse of
     * the factory object depends on what Factory_Impl.create returns.
     */
    private Provider<EnterpriseActivityViewModel.Factory> factoryProvider;

    private Provider<NotificationCompat.Builder> provideTipsNotificationProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    /**
     * Wrapped in SingleCheck: the first value is cached without locking, so first calls that race
     * can each build a handler, but later calls return the cached one.
     */
    private Provider<AndroidVersionHandler> androidVersionHandlerProvider;

    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    private Provider<DataStore<Preferences>> provideAppPrefsDataStoreProvider;

    /**
     * Not memoized: each get() asks ApiModule again. The fields of both client builders receive
     * this Provider object itself rather than a string value.
     */
    private Provider<String> provideUserAgentProvider;

    private Provider<String> provideAcceptLanguageProvider;

    /**
     * Not memoized. Each get() reads the UserCache again, while deviceIdString() calls the same
     * module method directly.
     */
    private Provider<String> provideDeviceIdProvider;

    /**
     * One OkHttpClient.Builder for the unauthenticated Retrofit. The user component builds a
     * separate builder of its own in its initialize().
     */
    private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

    /**
     * One Retrofit per component, built from the context and the shared client builder. The
     * UserAuthApi and retrofit() both use it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RxLocation> provideRxLocationProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

    private Provider<FileHelper> provideFileHelperProvider;

    private Provider<RequestBuilder<PictureDrawable>> provideSvgRequestBuilderProvider;

    private Provider<CDAClient> provideCDAClientProvider;

    /**
     * Not memoized. Each get() calls EventsModule.provideBraze again, and braze() bypasses this
     * field to call the module directly.
     */
    private Provider<Braze> provideBrazeProvider;

    /**
     * Not memoized, but its only reader in initialize() is the memoized marketing events manager.
     * Through that path it is therefore called once per component.
     */
    private Provider<BrazeEventsManager> brazeEventsManagerProvider;

    private Provider<MarketingEventsManager> provideMarketingEventsManagerProvider;

    /**
     * An adapter over the analytics component. It re-queries the component on every get() instead
     * of caching the client.
     */
    private Provider<AnalyticsClient> analyticsClientProvider;

    private Provider<UserAuthApi> provideUserAuthApiProvider;

    private Provider<AmplitudeAnalyticsManager> provideAmplitudeAnalyticsManagerProvider;

    /**
     * Memoized wrapper over the Amplitude manager. userEventsManager() pairs it with the marketing
     * events manager on every call.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<BuildConfigHandler> buildConfigHandlerProvider;

    private Provider<InternetConnectionChecker> provideInternetConnectionCheckerProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    /**
     * One LegacyDatabase per component. ftuxDao(), irsDao(), legacyMileageDao(),
     * professionImageDao() and the setting, profession-image and image sources all draw on it.
     */
    private Provider<LegacyDatabase> provideLegacyDatabaseProvider;

    /**
     * Not memoized. Each get() asks RoomModule for a SettingDao from the single legacy database.
     * Its only reader is the user component's SettingLocalDataSource factory.
     */
    private Provider<SettingDao> provideSettingDaoProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<PolylineOptions> providePolylineOptionsProvider;

    private Provider<String> providesWarningsNotificationChannelIdProvider;

    private Provider<String> providesTrackingProgressNotificationChannelIdProvider;

    /**
     * One EnterpriseDatabase per component. It backs the ftux repository, the perks DAO and the
     * expense-category, benefits, mileage, working-hours and waypoint DAOs.
     */
    private Provider<EnterpriseDatabase> provideEnterpriseDatabaseProvider;

    /**
     * This field and the other DAO provider fields are unwrapped, so each get() asks RoomModule
     * again. The user component's data-source factories receive these providers.
     */
    private Provider<ExpenseCategoryDao> provideExpenseCategoryDaoProvider;

    private Provider<ProfessionImageDao> provideProfessionImageDaoProvider;

    private Provider<String> providesTipsNotificationChannelIdProvider;

    private Provider<BenefitsDao> provideBenefitsDaoProvider;

    private Provider<MileageDao> provideMileageDaoProvider;

    /**
     * Not memoized. Each get() asks LocationModule for a Geocoder, just as geocoder() does.
     */
    private Provider<Geocoder> provideGeoCoderProvider;

    /**
     * Not memoized. Each get() constructs a new UserEventsManager over the two memoized managers,
     * matching what userEventsManager() does.
     */
    private Provider<UserEventsManager> userEventsManagerProvider;

    /**
     * Not memoized. Each get() calls AppModule's scope method, the same call appScope() makes;
     * whether the scope object is shared depends on AppModule.
     */
    private Provider<CoroutineScope> provideAppScopeProvider;

    /**
     * One FusedLocationProviderClient per component. The user component's ScenicDriveManager is
     * the only reader of this field.
     */
    private Provider<FusedLocationProviderClient> provideFusedLocationClientProvider;

    private Provider<WaypointDao> provideWaypointDaoProvider;

    /**
     * Kept as a field because deviceIdString() calls ApiModule directly after construction has
     * finished.
     */
    private final ApiModule apiModule;

    /**
     * Kept for resources(), scheduleWorkingHoursUseCase(), driveReminderManager() and appScope(),
     * and the user component reads it for its own scope lookups.
     */
    private final AppModule appModule;

    /**
     * Kept for geocoder(), which asks the module for a new Geocoder on each call.
     */
    private final LocationModule locationModule;

    /**
     * Kept for taxEstimatorReminderManager(), which the drive-reminder and tax estimator
     * injections also use.
     */
    private final TaxEstimatorReminderModule taxEstimatorReminderModule;

    /**
     * Kept for the DAO methods: mileageDao(), workingHoursDao(), expenseCategoryDao(), ftuxDao(),
     * irsDao(), legacyMileageDao() and professionImageDao().
     */
    private final RoomModule roomModule;

    /**
     * Kept for enterpriseFtuxRepository() here and for the user component's method of the same
     * name.
     */
    private final EnterpriseFtuxModule enterpriseFtuxModule;

    /**
     * Kept only for braze(); every other EventsModule use goes through providers built in
     * initialize().
     */
    private final EventsModule eventsModule;

    /**
     * The stored modules serve only the accessor methods. initialize() receives every module as a
     * parameter instead. Once the constructor returns, every provider field is assigned, which
     * plus() relies on.
     */
    private AppComponentImpl(AppModule appModuleParam, ApiModule apiModuleParam,
        LocationModule locationModuleParam, EventsModule eventsModuleParam,
        UserDataModule userDataModuleParam, NotificationModule notificationModuleParam,
        TaxEstimatorReminderModule taxEstimatorReminderModuleParam,
        EnterpriseFtuxModule enterpriseFtuxModuleParam, RoomModule roomModuleParam,
        AnalyticsComponent analyticsComponentParam) {
      this.apiModule = apiModuleParam;
      this.appModule = appModuleParam;
      this.locationModule = locationModuleParam;
      this.taxEstimatorReminderModule = taxEstimatorReminderModuleParam;
      this.roomModule = roomModuleParam;
      this.enterpriseFtuxModule = enterpriseFtuxModuleParam;
      this.eventsModule = eventsModuleParam;
      // Runs last, so the helper methods that read module fields are never reached before the
      // fields are set.
      initialize(appModuleParam, apiModuleParam, locationModuleParam, eventsModuleParam, userDataModuleParam, notificationModuleParam, taxEstimatorReminderModuleParam, enterpriseFtuxModuleParam, roomModuleParam, analyticsComponentParam);

    }

    /**
     * Calls the module on every call, so no Braze object is cached at this level. Its only caller
     * is the user component's braze().
     */
    private Braze braze() {
      return EventsModule_ProvideBrazeFactory.provideBraze(eventsModule, provideContextProvider.get());
    }

    /**
     * Reads the UserCache at the moment of the call, so a StrideMessagingService receives the
     * device id as it was when the service was injected.
     */
    private String deviceIdString() {
      return ApiModule_ProvideDeviceIdFactory.provideDeviceId(apiModule, providesUserCacheProvider.get());
    }

    /**
     * Builds a new provider on each call, with a new PendingIntentProvider and the two memoized
     * channel ids, drive reminders and drive completed.
     */
    private DriveReminderNotificationProvider driveReminderNotificationProvider() {
      return new DriveReminderNotificationProvider(provideContextProvider.get(), pendingIntentProvider(), providesDrivingRemindersNotificationChannelIdProvider.get(), providesDriveCompletedNotificationChannelIdProvider.get());
    }

    /**
     * Differs from the first version by taking only the driving-reminders channel id, not the
     * drive-completed one. It is also rebuilt on every call.
     */
    private DriveReminderNotificationProviderV2 driveReminderNotificationProviderV2() {
      return new DriveReminderNotificationProviderV2(provideContextProvider.get(), pendingIntentProvider(), providesDrivingRemindersNotificationChannelIdProvider.get());
    }

    /**
     * Each call also creates a new StrideOptimizelyManager through strideOptimizelyManager().
     */
    private DriveReminderV2Flag driveReminderV2Flag() {
      return new DriveReminderV2Flag(strideOptimizelyManager());
    }

    /**
     * Requests a DAO from the module on every call, always against the single legacy database. The
     * user component's ftuxLocalDataSource() is its caller.
     */
    private FtuxDao ftuxDao() {
      return RoomModule_ProvideFtuxDaoFactory.provideFtuxDao(roomModule, provideLegacyDatabaseProvider.get());
    }

    /**
     * Called by the user component's irsDao() and irsRepository(); each call asks RoomModule
     * again.
     */
    private IrsDao irsDao() {
      return RoomModule_ProvideIrsDaoFactory.provideIrsDao(roomModule, provideLegacyDatabaseProvider.get());
    }

    private LegacyMileageDao legacyMileageDao() {
      return RoomModule_ProvideLegacyMileageDaoFactory.provideLegacyMileageDao(roomModule, provideLegacyDatabaseProvider.get());
    }

    /**
     * Backs both the user component's professionImageDao() and the non-legacy
     * ProfessionRepository.
     */
    private ProfessionImageDao professionImageDao() {
      return RoomModule_ProvideProfessionImageDaoFactory.provideProfessionImageDao(roomModule, provideLegacyDatabaseProvider.get());
    }

    /**
     * Order matters here. Each create call copies the current value of the Provider fields passed
     * to it, so a field must be assigned before any later line passes it along. If it were passed
     * while still null, the failure would only show at the first get(). For example, the context
     * provider is assigned on the second line and is passed to the user cache on the third. The
     * legacy database is assigned late, which works because its helper readers only run after
     * construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final LocationModule locationModuleParam, final EventsModule eventsModuleParam,
        final UserDataModule userDataModuleParam, final NotificationModule notificationModuleParam,
        final TaxEstimatorReminderModule taxEstimatorReminderModuleParam,
        final EnterpriseFtuxModule enterpriseFtuxModuleParam, final RoomModule roomModuleParam,
        final AnalyticsComponent analyticsComponentParam) {
      // DoubleCheck.provider memoizes with locking: the first get() runs the module method once,
      // and every later get() from any thread returns that same object. Calling application()
      // three times yields one StrideApplication.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Needs the context provider from the line above; UserCache is the first object that depends
      // on another provider.
      this.providesUserCacheProvider = DoubleCheck.provider(UserDataModule_ProvidesUserCacheFactory.create(userDataModuleParam, provideContextProvider));
      this.providesBranchProvider = DoubleCheck.provider(EventsModule_ProvidesBranchFactory.create(eventsModuleParam, provideContextProvider));
      // All three inputs (application, user cache and Branch) are assigned on the lines above,
      // which this line needs.
      this.providesUserManagerProvider = DoubleCheck.provider(UserDataModule_ProvidesUserManagerFactory.create(userDataModuleParam, provideApplicationProvider, providesUserCacheProvider, providesBranchProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideCalendarProvider = DoubleCheck.provider(AppModule_ProvideCalendarFactory.create(appModuleParam));
      // Created ahead of its other users because the enterprise ftux repository on the next line
      // takes it.
      this.provideEnterpriseDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideEnterpriseDatabaseFactory.create(roomModuleParam, provideContextProvider));
      // Not memoized, so each get() builds a repository over the one enterprise database. Only the
      // view-model factory chain reads it.
      this.provideEnterpriseFtuxRepositoryProvider = EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory.create(enterpriseFtuxModuleParam, provideEnterpriseDatabaseProvider);
      this.enterpriseActivityViewModelProvider = EnterpriseActivityViewModel_Factory.create(provideEnterpriseFtuxRepositoryProvider);
      // Wraps the view-model factory into the EnterpriseActivityViewModel.Factory that
      // injectEnterpriseActivity supplies.
      this.factoryProvider = EnterpriseActivityViewModel_Factory_Impl.create(enterpriseActivityViewModelProvider);
      this.provideActivityRecognitionClientProvider = DoubleCheck.provider(LocationModule_ProvideActivityRecognitionClientFactory.create(locationModuleParam, provideContextProvider));
      this.providesNotificationManagerProvider = DoubleCheck.provider(NotificationModule_ProvidesNotificationManagerFactory.create(notificationModuleParam, provideContextProvider));
      // The channel-id factories take the NotificationManager provider, so that provider is
      // assigned first. Memoizing means the module's channel method runs at most once per id per
      // component.
      this.providesDrivingRemindersNotificationChannelIdProvider = DoubleCheck.provider(NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory.create(notificationModuleParam, provideContextProvider, providesNotificationManagerProvider));
      this.providesDriveCompletedNotificationChannelIdProvider = DoubleCheck.provider(NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory.create(notificationModuleParam, provideContextProvider, providesNotificationManagerProvider));
      this.providesTipsNotificationChannelIdProvider = DoubleCheck.provider(NotificationModule_ProvidesTipsNotificationChannelIdFactory.create(notificationModuleParam, provideContextProvider, providesNotificationManagerProvider));
      // One shared NotificationCompat.Builder. TaxEstimatorBroadcastReceiver and
      // tipsNotificationBuilder() receive the same mutable object, so settings one of them applies
      // stay visible to the others.
      this.provideTipsNotificationProvider = DoubleCheck.provider(NotificationModule_ProvideTipsNotificationFactory.create(notificationModuleParam, provideContextProvider, providesTipsNotificationChannelIdProvider));
      this.provideAlarmManagerProvider = DoubleCheck.provider(AppModule_ProvideAlarmManagerFactory.create(appModuleParam, provideContextProvider));
      // SingleCheck caches without the locking DoubleCheck uses. The handler is also read by
      // permissionHandler(), DriveReminderJobService and the child's androidVersionHandler().
      this.androidVersionHandlerProvider = SingleCheck.provider(AndroidVersionHandler_Factory.create());
      this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(AppModule_ProvideLocalBroadcastManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideAppPrefsDataStoreProvider = DoubleCheck.provider(AppModule_ProvideAppPrefsDataStoreFactory.create(appModuleParam, provideContextProvider));
      // The user-agent, accept-language and device-id providers are stored in fields without
      // DoubleCheck.provider. Both the client builder below and the user-scoped client builder in
      // UserComponentImpl read them. They must be assigned before provideClientBuilderProvider.
      this.provideUserAgentProvider = ApiModule_ProvideUserAgentFactory.create(apiModuleParam, provideContextProvider);
      this.provideAcceptLanguageProvider = ApiModule_ProvideAcceptLanguageFactory.create(apiModuleParam, provideContextProvider);
      this.provideDeviceIdProvider = ApiModule_ProvideDeviceIdFactory.create(apiModuleParam, providesUserCacheProvider);
      // All three header providers above must already be assigned. The memoized builder is then
      // shared by every get() of the Retrofit below.
      this.provideClientBuilderProvider = DoubleCheck.provider(ApiModule_ProvideClientBuilderFactory.create(apiModuleParam, provideUserAgentProvider, provideAcceptLanguageProvider, provideDeviceIdProvider));
      // Combines the context with the single client builder; the result is memoized, so there is
      // one unauthenticated Retrofit per component.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideContextProvider, provideClientBuilderProvider));
      this.provideRxLocationProvider = DoubleCheck.provider(LocationModule_ProvideRxLocationFactory.create(locationModuleParam, provideApplicationProvider));
      this.provideLocationRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationRequestFactory.create(locationModuleParam));
      this.provideSensorManagerProvider = DoubleCheck.provider(LocationModule_ProvideSensorManagerFactory.create(locationModuleParam, provideApplicationProvider));
      this.provideGoogleApiAvailabilityProvider = DoubleCheck.provider(LocationModule_ProvideGoogleApiAvailabilityFactory.create(locationModuleParam));
      this.provideFileHelperProvider = DoubleCheck.provider(AppModule_ProvideFileHelperFactory.create(appModuleParam, provideContextProvider));
      this.provideSvgRequestBuilderProvider = DoubleCheck.provider(AppModule_ProvideSvgRequestBuilderFactory.create(appModuleParam, provideContextProvider));
      this.provideCDAClientProvider = DoubleCheck.provider(AppModule_ProvideCDAClientFactory.create(appModuleParam, provideContextProvider));
      // Unwrapped on purpose here; the memoized marketing manager two lines down is what limits
      // creation.
      this.provideBrazeProvider = EventsModule_ProvideBrazeFactory.create(eventsModuleParam, provideContextProvider);
      this.brazeEventsManagerProvider = BrazeEventsManager_Factory.create(provideBrazeProvider);
      // Memoized, so the Braze-backed events manager is requested only once through this chain,
      // even though the two providers above are not cached.
      this.provideMarketingEventsManagerProvider = DoubleCheck.provider(EventsModule_ProvideMarketingEventsManagerFactory.create(eventsModuleParam, brazeEventsManagerProvider));
      // Assigned before the Amplitude manager two lines below, which takes it as an argument.
      this.analyticsClientProvider = new AnalyticsClientProvider(analyticsComponentParam);
      // Built on the unauthenticated Retrofit, so the UserAuthApi never uses the user component's
      // authenticated client.
      this.provideUserAuthApiProvider = DoubleCheck.provider(UserDataModule_ProvideUserAuthApiFactory.create(userDataModuleParam, provideRetrofitProvider));
      // Needs the analytics client, the UserManager and the UserAuthApi, all assigned above. The
      // Amplitude manager is created once per component.
      this.provideAmplitudeAnalyticsManagerProvider = DoubleCheck.provider(EventsModule_ProvideAmplitudeAnalyticsManagerFactory.create(eventsModuleParam, analyticsClientProvider, providesUserManagerProvider, provideUserAuthApiProvider));
      // The AnalyticsManager wraps the single Amplitude manager and is itself memoized.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(EventsModule_ProvideAnalyticsManagerFactory.create(eventsModuleParam, provideAmplitudeAnalyticsManagerProvider));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam));
      // SingleCheck again. BuildConfigHandler feeds each new StrideOptimizelyManager.
      this.buildConfigHandlerProvider = SingleCheck.provider(BuildConfigHandler_Factory.create());
      this.provideInternetConnectionCheckerProvider = DoubleCheck.provider(AppModule_ProvideInternetConnectionCheckerFactory.create(appModuleParam));
      this.provideClipboardManagerProvider = DoubleCheck.provider(AppModule_ProvideClipboardManagerFactory.create(appModuleParam, provideContextProvider));
      // Assigned this late because nothing earlier in this method takes it; the helper methods
      // that read it run only after construction.
      this.provideLegacyDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideLegacyDatabaseFactory.create(roomModuleParam, provideContextProvider));
      // Unwrapped; the DAO comes from the single legacy database on each get().
      this.provideSettingDaoProvider = RoomModule_ProvideSettingDaoFactory.create(roomModuleParam, provideLegacyDatabaseProvider);
      this.providePowerManagerProvider = DoubleCheck.provider(AppModule_ProvidePowerManagerFactory.create(appModuleParam, provideContextProvider));
      this.providePolylineOptionsProvider = DoubleCheck.provider(LocationModule_ProvidePolylineOptionsFactory.create(locationModuleParam, provideContextProvider));
      this.providesWarningsNotificationChannelIdProvider = DoubleCheck.provider(NotificationModule_ProvidesWarningsNotificationChannelIdFactory.create(notificationModuleParam, provideContextProvider, providesNotificationManagerProvider));
      this.providesTrackingProgressNotificationChannelIdProvider = DoubleCheck.provider(NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory.create(notificationModuleParam, provideContextProvider, providesNotificationManagerProvider));
      // Unwrapped DAO providers over the enterprise database. They exist as fields so that the
      // user component's repository factories can take them.
      this.provideExpenseCategoryDaoProvider = RoomModule_ProvideExpenseCategoryDaoFactory.create(roomModuleParam, provideEnterpriseDatabaseProvider);
      this.provideProfessionImageDaoProvider = RoomModule_ProvideProfessionImageDaoFactory.create(roomModuleParam, provideLegacyDatabaseProvider);
      this.provideBenefitsDaoProvider = RoomModule_ProvideBenefitsDaoFactory.create(roomModuleParam, provideEnterpriseDatabaseProvider);
      this.provideMileageDaoProvider = RoomModule_ProvideMileageDaoFactory.create(roomModuleParam, provideEnterpriseDatabaseProvider);
      this.provideGeoCoderProvider = LocationModule_ProvideGeoCoderFactory.create(locationModuleParam, provideContextProvider);
      // Creates a new UserEventsManager on each get(), like userEventsManager().
      this.userEventsManagerProvider = UserEventsManager_Factory.create(provideMarketingEventsManagerProvider, provideAnalyticsManagerProvider);
      // Unwrapped; each get() calls AppModule's scope method.
      this.provideAppScopeProvider = AppModule_ProvideAppScopeFactory.create(appModuleParam);
      this.provideFusedLocationClientProvider = DoubleCheck.provider(AppModule_ProvideFusedLocationClientFactory.create(appModuleParam, provideContextProvider));
      // Read only by the user component's WaypointRepository factory.
      this.provideWaypointDaoProvider = RoomModule_ProvideWaypointDaoFactory.create(roomModuleParam, provideEnterpriseDatabaseProvider);
    }

    // A plain Service has no injected members.
    @Override
    public void inject(Service service) {
    }

    /**
     * Fills only BaseActivity's members. Overloads resolve by the static type, so a subclass
     * passed through a BaseActivity reference gets only these two fields.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      // The injected instance is returned by the helper, but the return value is not used here.
      injectBaseActivity(baseActivity);
    }

    /**
     * Sets only the UserManager, the same single instance every activity receives.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Uses EnterpriseActivity's own members injector, which sets four fields, including the
     * view-model factory.
     */
    @Override
    public void inject(EnterpriseActivity enterpriseActivity) {
      injectEnterpriseActivity(enterpriseActivity);
    }

    /**
     * Hands out seven members. The DriveReminderManager, the notification provider and the
     * UserEventsManager are new for each service instance.
     */
    @Override
    public void inject(BaseDriveReminderJobService baseDriveReminderJobService) {
      injectBaseDriveReminderJobService(baseDriveReminderJobService);
    }

    /**
     * The device id is read once, at injection time, not on later use.
     */
    @Override
    public void inject(StrideMessagingService strideMessagingService) {
      injectStrideMessagingService(strideMessagingService);
    }

    /**
     * Each injected receiver gets its own UserEventsManager and its own
     * TaxEstimatorReminderManager, but shares the single tips notification builder.
     */
    @Override
    public void inject(TaxEstimatorBroadcastReceiver taxEstimatorBroadcastReceiver) {
      injectTaxEstimatorBroadcastReceiver(taxEstimatorBroadcastReceiver);
    }

    /**
     * Gets a new ScheduleWorkingHoursUseCase and the second-version notification provider on every
     * injection.
     */
    @Override
    public void inject(WorkingHoursBroadcastReceiver workingHoursBroadcastReceiver) {
      injectWorkingHoursBroadcastReceiver(workingHoursBroadcastReceiver);
    }

    /**
     * Receives eight members, several of them newly built for each injection.
     */
    @Override
    public void inject(DriveReminderBroadcastReceiver driveReminderBroadcastReceiver) {
      injectDriveReminderBroadcastReceiver(driveReminderBroadcastReceiver);
    }

    /**
     * Shares the local broadcast manager, the NotificationManager and the version handler, and
     * gets new instances of the rest.
     */
    @Override
    public void inject(DriveReminderJobService driveReminderJobService) {
      injectDriveReminderJobService(driveReminderJobService);
    }

    /**
     * Receives only the context, the activity recognition client and a new DriveReminderManager.
     */
    @Override
    public void inject(DriveForgotToStartReminderJobService driveForgotToStartReminderJobService) {
      injectDriveForgotToStartReminderJobService(driveForgotToStartReminderJobService);
    }

    /**
     * Asks RoomModule on every call, always over the single enterprise database; the user
     * component's mileageDao() delegates here.
     */
    @Override
    public MileageDao mileageDao() {
      return RoomModule_ProvideMileageDaoFactory.provideMileageDao(roomModule, provideEnterpriseDatabaseProvider.get());
    }

    /**
     * Also the DAO behind workingHoursLocalDataSource(), so each working-hours chain starts with a
     * new DAO request.
     */
    @Override
    public WorkingHoursDao workingHoursDao() {
      return RoomModule_ProvideWorkingHoursDaoFactory.provideWorkingHoursDao(roomModule, provideEnterpriseDatabaseProvider.get());
    }

    /**
     * Builds a repository through the module on every call, over the one enterprise database.
     * shouldShowTourUseCase() reads it this way.
     */
    @Override
    public EnterpriseFtuxRepository enterpriseFtuxRepository() {
      return EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory.provideEnterpriseFtuxRepository(enterpriseFtuxModule, provideEnterpriseDatabaseProvider.get());
    }

    /**
     * The user component's expenseCategoryDao() delegates here. The unwrapped provider feeding
     * DeductionRepository asks the same module method.
     */
    @Override
    public ExpenseCategoryDao expenseCategoryDao() {
      return RoomModule_ProvideExpenseCategoryDaoFactory.provideExpenseCategoryDao(roomModule, provideEnterpriseDatabaseProvider.get());
    }

    /**
     * A new PendingIntentProvider for each call. Both reminder notification providers and the
     * working-hours use case get their own.
     */
    private PendingIntentProvider pendingIntentProvider() {
      return new PendingIntentProvider(provideContextProvider.get());
    }

    /**
     * Takes its Resources fresh from the module. It is used only when building a sign-up carousel
     * repository.
     */
    private SignUpCarouselLocalDataSource signUpCarouselLocalDataSource() {
      return new SignUpCarouselLocalDataSource(resources());
    }

    /**
     * Asks AppModule for Resources on each call; nothing caches the result here.
     */
    private Resources resources() {
      return AppModule_ProvideResourcesFactory.provideResources(appModule, provideContextProvider.get());
    }

    /**
     * Shares the single CDAClient but creates a new DispatcherProviderImpl each time.
     */
    private SignUpCarouselRemoteDataSource signUpCarouselRemoteDataSource() {
      return new SignUpCarouselRemoteDataSource(provideCDAClientProvider.get(), new DispatcherProviderImpl());
    }

    /**
     * Each call builds a new repository, a new local source and a new DAO request, in that
     * nesting.
     */
    private WorkingHoursRepository workingHoursRepository() {
      return new WorkingHoursRepository(workingHoursLocalDataSource());
    }

    /**
     * Assembles a new use case each time. Only the AlarmManager is shared; the time provider,
     * repository, pending-intent provider and scope are obtained again.
     */
    private ScheduleWorkingHoursUseCase scheduleWorkingHoursUseCase() {
      return new ScheduleWorkingHoursUseCase(workingHoursRepository(), new JavaTimeProvider(), provideAlarmManagerProvider.get(), pendingIntentProvider(), AppModule_ProvideAppScopeFactory.provideAppScope(appModule));
    }

    private WorkingHoursLocalDataSource workingHoursLocalDataSource() {
      return new WorkingHoursLocalDataSource(workingHoursDao());
    }

    /**
     * Runs the BaseActivity members injector for each field; the order between the two has no
     * dependency.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      BaseActivity_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      return instance;
    }

    /**
     * New on every call. The shared pieces are the SingleCheck version handler and the context.
     */
    private PermissionHandler permissionHandler() {
      return new PermissionHandler(androidVersionHandlerProvider.get(), provideContextProvider.get());
    }

    /**
     * The UserEventsManager is new for each activity, while the calendar, UserManager and
     * view-model factory come from providers.
     */
    private EnterpriseActivity injectEnterpriseActivity(EnterpriseActivity instance) {
      EnterpriseActivity_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      EnterpriseActivity_MembersInjector.injectCalendar(instance, provideCalendarProvider.get());
      EnterpriseActivity_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      EnterpriseActivity_MembersInjector.injectEnterpriseActivityViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * The drive reminder manager and the notification provider are constructed for each service
     * instance, so no state carries over between services.
     */
    private BaseDriveReminderJobService injectBaseDriveReminderJobService(
        BaseDriveReminderJobService instance) {
      BaseDriveReminderJobService_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseDriveReminderJobService_MembersInjector.injectActivityRecognitionClient(instance, provideActivityRecognitionClientProvider.get());
      BaseDriveReminderJobService_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      BaseDriveReminderJobService_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      BaseDriveReminderJobService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      BaseDriveReminderJobService_MembersInjector.injectDriveReminderManager(instance, driveReminderManager());
      BaseDriveReminderJobService_MembersInjector.injectNotificationProvider(instance, driveReminderNotificationProvider());
      return instance;
    }

    /**
     * deviceIdString() reads the UserCache now; a later change to the cached id does not reach
     * this service.
     */
    private StrideMessagingService injectStrideMessagingService(StrideMessagingService instance) {
      StrideMessagingService_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      StrideMessagingService_MembersInjector.injectDeviceId(instance, deviceIdString());
      return instance;
    }

    /**
     * Uses the interface method taxEstimatorReminderManager(), so each receiver gets a new manager
     * from the module.
     */
    private TaxEstimatorBroadcastReceiver injectTaxEstimatorBroadcastReceiver(
        TaxEstimatorBroadcastReceiver instance) {
      TaxEstimatorBroadcastReceiver_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      TaxEstimatorBroadcastReceiver_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      TaxEstimatorBroadcastReceiver_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      TaxEstimatorBroadcastReceiver_MembersInjector.injectTipsNotificationBuilder(instance, provideTipsNotificationProvider.get());
      TaxEstimatorBroadcastReceiver_MembersInjector.injectTaxEstimatorReminderManager(instance, taxEstimatorReminderManager());
      return instance;
    }

    /**
     * Uses the second-version notification provider, while the drive-reminder receiver and
     * services use the first version.
     */
    private WorkingHoursBroadcastReceiver injectWorkingHoursBroadcastReceiver(
        WorkingHoursBroadcastReceiver instance) {
      WorkingHoursBroadcastReceiver_MembersInjector.injectScheduleWorkingHoursUseCase(instance, scheduleWorkingHoursUseCase());
      WorkingHoursBroadcastReceiver_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      WorkingHoursBroadcastReceiver_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      WorkingHoursBroadcastReceiver_MembersInjector.injectDriveReminderNotificationProvider(instance, driveReminderNotificationProviderV2());
      return instance;
    }

    /**
     * Each injection also builds a new DriveReminderV2Flag and, through it, a new
     * StrideOptimizelyManager.
     */
    private DriveReminderBroadcastReceiver injectDriveReminderBroadcastReceiver(
        DriveReminderBroadcastReceiver instance) {
      DriveReminderBroadcastReceiver_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
      DriveReminderBroadcastReceiver_MembersInjector.injectActivityRecognitionClient(instance, provideActivityRecognitionClientProvider.get());
      DriveReminderBroadcastReceiver_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      DriveReminderBroadcastReceiver_MembersInjector.injectNotificationProvider(instance, driveReminderNotificationProvider());
      DriveReminderBroadcastReceiver_MembersInjector.injectDriveReminderManager(instance, driveReminderManager());
      DriveReminderBroadcastReceiver_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      DriveReminderBroadcastReceiver_MembersInjector.injectPermissionHandler(instance, permissionHandler());
      DriveReminderBroadcastReceiver_MembersInjector.injectDriveReminderV2Flag(instance, driveReminderV2Flag());
      return instance;
    }

    /**
     * The Android version handler is the SingleCheck instance shared with PermissionHandler.
     */
    private DriveReminderJobService injectDriveReminderJobService(
        DriveReminderJobService instance) {
      DriveReminderJobService_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      DriveReminderJobService_MembersInjector.injectUserEventsManager(instance, userEventsManager());
      DriveReminderJobService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      DriveReminderJobService_MembersInjector.injectDriveReminderManager(instance, driveReminderManager());
      DriveReminderJobService_MembersInjector.injectAndroidVersionHandler(instance, androidVersionHandlerProvider.get());
      DriveReminderJobService_MembersInjector.injectNotificationProvider(instance, driveReminderNotificationProvider());
      return instance;
    }

    /**
     * Only three members; the DriveReminderManager is new for each instance.
     */
    private DriveForgotToStartReminderJobService injectDriveForgotToStartReminderJobService(
        DriveForgotToStartReminderJobService instance) {
      DriveForgotToStartReminderJobService_MembersInjector.injectContext(instance, provideContextProvider.get());
      DriveForgotToStartReminderJobService_MembersInjector.injectActivityRecognitionClient(instance, provideActivityRecognitionClientProvider.get());
      DriveForgotToStartReminderJobService_MembersInjector.injectDriveReminderManager(instance, driveReminderManager());
      return instance;
    }

    /**
     * The memoized UserAuthApi, built on the unauthenticated Retrofit.
     */
    @Override
    public UserAuthApi userAuthApi() {
      return provideUserAuthApiProvider.get();
    }

    /**
     * Asks the module for a new manager on each call, using the context and the single
     * AlarmManager.
     */
    @Override
    public TaxEstimatorReminderManager taxEstimatorReminderManager() {
      return TaxEstimatorReminderModule_ProvideTaxEstimatorReminderManagerFactory.provideTaxEstimatorReminderManager(taxEstimatorReminderModule, provideContextProvider.get(), provideAlarmManagerProvider.get());
    }

    /**
     * Each call builds a new child with its own memoized providers. Two plus() calls give two
     * Users, two authenticated Retrofits and two CacheDatabases, while both share this component's
     * singletons. A null module throws a NullPointerException before any child is constructed.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return new UserComponentImpl(appComponentImpl, userModule);
    }

    /**
     * The memoized context from AppModule.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public AlarmManager alarmManager() {
      return provideAlarmManagerProvider.get();
    }

    /**
     * Calls AppModule's scope method directly, not through the unwrapped scope provider; both run
     * the same method.
     */
    @Override
    public CoroutineScope appScope() {
      return AppModule_ProvideAppScopeFactory.provideAppScope(appModule);
    }

    /**
     * The memoized StrideApplication.
     */
    @Override
    public StrideApplication application() {
      return provideApplicationProvider.get();
    }

    /**
     * One Branch instance, memoized and shared with the UserManager.
     */
    @Override
    public Branch branch() {
      return providesBranchProvider.get();
    }

    @Override
    public ConnectivityManager connectivityManager() {
      return provideConnectivityManagerProvider.get();
    }

    /**
     * One Calendar per component. It is mutable, so changes made by one holder are visible to
     * every other holder, EnterpriseActivity included.
     */
    @Override
    public Calendar calendar() {
      return provideCalendarProvider.get();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
      return provideLocalBroadcastManagerProvider.get();
    }

    /**
     * One DataStore per component. Jetpack DataStore expects a single active instance per file,
     * which memoizing here provides within one component.
     */
    @Override
    public DataStore<Preferences> appPrefsDataStore() {
      return provideAppPrefsDataStoreProvider.get();
    }

    /**
     * The unauthenticated Retrofit; the user component's APIs use their own authenticated one.
     */
    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public NotificationManager notificationManager() {
      return providesNotificationManagerProvider.get();
    }

    /**
     * Returns the same mutable builder on every call; see the provider assignment in initialize().
     */
    @Override
    public NotificationCompat.Builder tipsNotificationBuilder() {
      return provideTipsNotificationProvider.get();
    }

    @Override
    public RxLocation rxLocation() {
      return provideRxLocationProvider.get();
    }

    @Override
    public LocationRequest locationRequest() {
      return provideLocationRequestProvider.get();
    }

    @Override
    public SensorManager sensorManager() {
      return provideSensorManagerProvider.get();
    }

    @Override
    public GoogleApiAvailability googleApiAvailability() {
      return provideGoogleApiAvailabilityProvider.get();
    }

    @Override
    public FileHelper fileHelper() {
      return provideFileHelperProvider.get();
    }

    @Override
    public RequestBuilder<PictureDrawable> svgRequestBuilder() {
      return provideSvgRequestBuilderProvider.get();
    }

    @Override
    public CDAClient cdaClient() {
      return provideCDAClientProvider.get();
    }

    @Override
    public InternetConnectionChecker internetConnectionChecker() {
      return provideInternetConnectionCheckerProvider.get();
    }

    /**
     * Creates a new DispatcherProviderImpl on every call; no instance is shared.
     */
    @Override
    public DispatcherProvider dispatcherProvider() {
      return new DispatcherProviderImpl();
    }

    /**
     * New for each call; only the context and the activity recognition client are shared, and the
     * scope comes from AppModule.
     */
    @Override
    public DriveReminderManager driveReminderManager() {
      return new DriveReminderManager(provideContextProvider.get(), provideActivityRecognitionClientProvider.get(), AppModule_ProvideAppScopeFactory.provideAppScope(appModule));
    }

    @Override
    public JavaTimeProvider javaTimeProvider() {
      return new JavaTimeProvider();
    }

    /**
     * A new wrapper on each call over the memoized marketing and analytics managers, so events
     * still reach the same underlying managers.
     */
    @Override
    public UserEventsManager userEventsManager() {
      return new UserEventsManager(provideMarketingEventsManagerProvider.get(), provideAnalyticsManagerProvider.get());
    }

    @Override
    public UserManager userManager() {
      return providesUserManagerProvider.get();
    }

    /**
     * New on each call from the memoized application, BuildConfigHandler and UserManager.
     */
    @Override
    public StrideOptimizelyManager strideOptimizelyManager() {
      return new StrideOptimizelyManager(provideApplicationProvider.get(), buildConfigHandlerProvider.get(), providesUserManagerProvider.get());
    }

    @Override
    public FirebaseRemoteConfig firebaseRemoteConfig() {
      return provideFirebaseRemoteConfigProvider.get();
    }

    @Override
    public ClipboardManager clipboardManager() {
      return provideClipboardManagerProvider.get();
    }

    /**
     * Each call gets a use case over a new EnterpriseFtuxRepository from
     * enterpriseFtuxRepository().
     */
    @Override
    public ShouldShowTourUseCase shouldShowTourUseCase() {
      return new ShouldShowTourUseCase(enterpriseFtuxRepository());
    }

    /**
     * Returns an OnboardingRepository built on the unauthenticated UserAuthApi, the CDAClient and
     * fresh Resources.
     */
    @Override
    public OnboardingRepository preSignupRepository() {
      return new OnboardingRepository(provideCDAClientProvider.get(), new DispatcherProviderImpl(), provideUserAuthApiProvider.get(), resources());
    }

    /**
     * Calls LocationModule directly each time, so callers do not share a Geocoder through this
     * method.
     */
    @Override
    public Geocoder geocoder() {
      return LocationModule_ProvideGeoCoderFactory.provideGeoCoder(locationModule, provideContextProvider.get());
    }

    @Override
    public ActivityRecognitionClient activityRecognitionClient() {
      return provideActivityRecognitionClientProvider.get();
    }

    /**
     * Pairs a new local source built on Resources with a new remote source built on the shared
     * CDAClient.
     */
    @Override
    public SignUpCarouselRepository signUpCarouselRepository() {
      return new SignUpCarouselRepository(signUpCarouselLocalDataSource(), signUpCarouselRemoteDataSource());
    }

    /**
     * Adapts AnalyticsComponent to Provider. Every get() asks the component again, so any reuse of
     * the AnalyticsClient is decided by AnalyticsComponent. The result passes through
     * Preconditions.checkNotNullFromComponent before being returned.
     */
    private static final class AnalyticsClientProvider implements Provider<AnalyticsClient> {
      /**
       * The analytics component passed to build(); it is held here instead of in AppComponentImpl.
       */
      private final AnalyticsComponent analyticsComponent;

      AnalyticsClientProvider(AnalyticsComponent analyticsComponent) {
        this.analyticsComponent = analyticsComponent;
      }

      @Override
      public AnalyticsClient get() {
        // A null returned by the component becomes a NullPointerException at this get(), and so at
        // the first creation of the Amplitude manager.
        return Preconditions.checkNotNullFromComponent(analyticsComponent.analyticsClient());
      }
    }
  }

  // A user-level child of AppComponentImpl. Its ten repository modules are made with no-argument
  // constructors and cannot be replaced from outside; only the UserModule comes from the caller.
  private static final class UserComponentImpl implements UserComponent {
    private final DeductionRepositoryModule deductionRepositoryModule;

    private final MileageRepositoryModule mileageRepositoryModule;

    private final FtuxRepositoryModule ftuxRepositoryModule;

    private final HomeSummaryRepositoryModule homeSummaryRepositoryModule;

    private final CrossSellRepositoryModule crossSellRepositoryModule;

    private final ProfessionRepositoryModule professionRepositoryModule;

    private final IrsRepositoryModule irsRepositoryModule;

    private final ImageRepositoryModule imageRepositoryModule;

    private final TaxEstimatorRepositoryModule taxEstimatorRepositoryModule;

    private final PerksRepositoryModule perksRepositoryModule;

    private final UserComponentImpl userComponentImpl = this;

    /**
     * The parent component. initialize() reads its provider fields directly, and those are all
     * assigned because plus() runs only after the parent's constructor has returned.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * One User per child component, taken from the UserModule passed to plus().
     */
    private Provider<User> provideUserProvider;

    /**
     * The authenticated Retrofit. Every user-level API provider is built on it.
     */
    private Provider<Retrofit> provideAuthRetrofitProvider;

    /**
     * A second OkHttpClient.Builder, separate from the parent's. It adds the User to the parent's
     * three header providers.
     */
    private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

    private Provider<EnterpriseApi> provideEnterpriseApiProvider;

    private Provider<SettingLocalDataSource> settingLocalDataSourceProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<GpsApi> provideGpsApiProvider;

    private Provider<TaxApi> provideTaxApiProvider;

    private Provider<BankingApi> provideBankingApiProvider;

    private Provider<TransactionApi> provideTransactionApiProvider;

    /**
     * One CacheDatabase per child; a new plus() call produces a new one. DeductionRepository and
     * the non-legacy mileage repository both read it.
     */
    private Provider<CacheDatabase> provideInMemoryDatabaseProvider;

    private Provider<StrideGuideApi> provideGuideApiProvider;

    /**
     * The numbered suffixes on this field and its siblings keep apart providers whose factories
     * share a name but come from different modules: deduction, profession and tax estimator.
     */
    private Provider<DeductionRemoteDataSource> provideRemoteDataSourceProvider;

    private Provider<DeductionRepository> deductionRepositoryProvider;

    private Provider<ProfessionLocalDataSource> provideLocalDataSourceProvider;

    private Provider<ProfessionRemoteDataSource> provideRemoteDataSourceProvider2;

    private Provider<ProfessionRepository> professionRepositoryProvider;

    private Provider<BankingRemoteDataSource> bankingRemoteDataSourceProvider;

    private Provider<BankingRepository> bankingRepositoryProvider;

    /**
     * The image local source, read from the parent's legacy database.
     */
    private Provider<ImageLocalDataSource> provideLocalDataSourceProvider2;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider<EarningRemoteDataSource> earningRemoteDataSourceProvider;

    private Provider<EarningRepository> earningRepositoryProvider;

    private Provider<TaxEstimatorRemoteDataSource> provideRemoteDataSourceProvider3;

    private Provider<TaxEstimatorRepository> taxEstimatorRepositoryProvider;

    private Provider<BenefitsPersistentDataSource> benefitsPersistentDataSourceProvider;

    private Provider<BenefitsRemoteDataSource> benefitsRemoteDataSourceProvider;

    private Provider<BenefitsRepository> benefitsRepositoryProvider;

    private Provider<MileageRemoteDataSource> mileageRemoteDataSourceProvider;

    private Provider<MileageLocalDataSource> mileageLocalDataSourceProvider;

    private Provider<MileageRepository> mileageRepositoryProvider;

    /**
     * Fully qualified because the simple name MileageRepository is imported from the
     * mileage.legacy package.
     */
    private Provider<com.quarilix.drive.data.source.mileage.MileageRepository> mileageRepositoryProvider2;

    private Provider<WaypointRepository> waypointRepositoryProvider;

    private Provider<MileageApi> provideMileageApiProvider;

    /**
     * One ScenicDriveManager per child, memoized over the unwrapped mileage and waypoint
     * repositories.
     */
    private Provider<ScenicDriveManager> provideDriveManagerProvider;

    /**
     * The repository modules are assigned before initialize() because some accessor methods read
     * them; initialize() itself uses only the deduction, profession, image and tax estimator
     * modules.
     */
    private UserComponentImpl(AppComponentImpl appComponentImplParam, UserModule userModuleParam) {
      this.appComponentImpl = appComponentImplParam;
      this.deductionRepositoryModule = new DeductionRepositoryModule();
      this.mileageRepositoryModule = new MileageRepositoryModule();
      this.ftuxRepositoryModule = new FtuxRepositoryModule();
      this.homeSummaryRepositoryModule = new HomeSummaryRepositoryModule();
      this.crossSellRepositoryModule = new CrossSellRepositoryModule();
      this.professionRepositoryModule = new ProfessionRepositoryModule();
      this.irsRepositoryModule = new IrsRepositoryModule();
      this.imageRepositoryModule = new ImageRepositoryModule();
      this.taxEstimatorRepositoryModule = new TaxEstimatorRepositoryModule();
      this.perksRepositoryModule = new PerksRepositoryModule();
      initialize(userModuleParam);

    }

    /**
     * The order follows dependencies: the User before the client builder, the builder before the
     * authenticated Retrofit, and the Retrofit before every API provider. Each of those is passed
     * by value into later create calls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserModule userModuleParam) {
      // Memoized, so the User passed in the UserModule is read once per child.
      this.provideUserProvider = DoubleCheck.provider(UserModule_ProvideUserFactory.create(userModuleParam));
      // Takes the parent's three unwrapped header providers as Provider objects, together with
      // this child's User provider.
      this.provideClientBuilderProvider = DoubleCheck.provider(UserModule_ProvideClientBuilderFactory.create(userModuleParam, appComponentImpl.provideUserAgentProvider, appComponentImpl.provideAcceptLanguageProvider, appComponentImpl.provideDeviceIdProvider, provideUserProvider));
      // Combines the parent's context with this child's client builder. The result is memoized as
      // one Retrofit per child.
      this.provideAuthRetrofitProvider = DoubleCheck.provider(UserModule_ProvideAuthRetrofitFactory.create(userModuleParam, appComponentImpl.provideContextProvider, provideClientBuilderProvider));
      // Must follow the Retrofit line above. The enterprise API feeds benefits, perks, link OTP
      // conversion and enterpriseApi().
      this.provideEnterpriseApiProvider = DoubleCheck.provider(UserModule_ProvideEnterpriseApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      // Settings are read through the legacy database's SettingDao together with the User
      // provider. The repository above them is wrapped in DoubleCheck.provider, while the local source is
      // not.
      this.settingLocalDataSourceProvider = SettingLocalDataSource_Factory.create(appComponentImpl.provideSettingDaoProvider, provideUserProvider);
      // One SettingRepository per child. The V2 reminder receiver, the activity recognition use
      // case and settingRepository() all share it.
      this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(settingLocalDataSourceProvider));
      // The GPS, tax, banking, transaction and guide APIs are each memoized per child over the
      // same authenticated Retrofit.
      this.provideGpsApiProvider = DoubleCheck.provider(UserModule_ProvideGpsApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      this.provideTaxApiProvider = DoubleCheck.provider(UserModule_ProvideTaxApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      this.provideBankingApiProvider = DoubleCheck.provider(UserModule_ProvideBankingApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      this.provideTransactionApiProvider = DoubleCheck.provider(UserModule_ProvideTransactionApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      // Takes the parent's context. Because it is memoized, the in-memory database lives as long
      // as this child.
      this.provideInMemoryDatabaseProvider = DoubleCheck.provider(UserModule_ProvideInMemoryDatabaseFactory.create(userModuleParam, appComponentImpl.provideContextProvider));
      this.provideGuideApiProvider = DoubleCheck.provider(UserModule_ProvideGuideApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      // Unwrapped; the memoized DeductionRepository on the next line is its only reader.
      this.provideRemoteDataSourceProvider = DeductionRepositoryModule_ProvideRemoteDataSourceFactory.create(deductionRepositoryModule, provideTaxApiProvider);
      // Combines the remote source, this child's CacheDatabase, the parent's expense-category DAO
      // provider and the User. The repository is memoized per child.
      this.deductionRepositoryProvider = DoubleCheck.provider(DeductionRepository_Factory.create(provideRemoteDataSourceProvider, provideInMemoryDatabaseProvider, appComponentImpl.provideExpenseCategoryDaoProvider, provideUserProvider));
      // The local profession source joins the parent's profession-image DAO provider with the
      // User.
      this.provideLocalDataSourceProvider = ProfessionRepositoryModule_ProvideLocalDataSourceFactory.create(professionRepositoryModule, appComponentImpl.provideProfessionImageDaoProvider, provideUserProvider);
      this.provideRemoteDataSourceProvider2 = ProfessionRepositoryModule_ProvideRemoteDataSourceFactory.create(professionRepositoryModule, provideGpsApiProvider);
      // The legacy ProfessionRepository is memoized. professionRepository() instead builds a
      // different, non-legacy type on each call.
      this.professionRepositoryProvider = DoubleCheck.provider(ProfessionRepository_Factory.create(provideLocalDataSourceProvider, provideRemoteDataSourceProvider2));
      this.bankingRemoteDataSourceProvider = BankingRemoteDataSource_Factory.create(provideBankingApiProvider);
      // Memoized over an unwrapped remote source that uses the banking API.
      this.bankingRepositoryProvider = DoubleCheck.provider(BankingRepository_Factory.create(bankingRemoteDataSourceProvider));
      // The image source draws on the parent's legacy database provider.
      this.provideLocalDataSourceProvider2 = ImageRepositoryModule_ProvideLocalDataSourceFactory.create(imageRepositoryModule, appComponentImpl.provideLegacyDatabaseProvider);
      this.imageRepositoryProvider = DoubleCheck.provider(ImageRepository_Factory.create(provideLocalDataSourceProvider2));
      this.earningRemoteDataSourceProvider = EarningRemoteDataSource_Factory.create(provideTaxApiProvider);
      // The earning and tax estimator repositories are both memoized over the tax API.
      this.earningRepositoryProvider = DoubleCheck.provider(EarningRepository_Factory.create(earningRemoteDataSourceProvider));
      this.provideRemoteDataSourceProvider3 = TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory.create(taxEstimatorRepositoryModule, provideTaxApiProvider);
      this.taxEstimatorRepositoryProvider = DoubleCheck.provider(TaxEstimatorRepository_Factory.create(provideRemoteDataSourceProvider3));
      this.benefitsPersistentDataSourceProvider = BenefitsPersistentDataSource_Factory.create(appComponentImpl.provideBenefitsDaoProvider);
      this.benefitsRemoteDataSourceProvider = BenefitsRemoteDataSource_Factory.create(provideEnterpriseApiProvider);
      // Pairs the enterprise-database benefits DAO with the enterprise API. The repository is
      // memoized per child.
      this.benefitsRepositoryProvider = DoubleCheck.provider(BenefitsRepository_Factory.create(benefitsPersistentDataSourceProvider, benefitsRemoteDataSourceProvider));
      // Assigned before the mileage sources, the non-legacy mileage repository and the waypoint
      // repository, all of which take it.
      this.provideMileageApiProvider = DoubleCheck.provider(UserModule_ProvideMileageApiFactory.create(userModuleParam, provideAuthRetrofitProvider));
      // Uses the parent's MileageDao provider over the enterprise database.
      this.mileageLocalDataSourceProvider = MileageLocalDataSource_Factory.create(appComponentImpl.provideMileageDaoProvider);
      this.mileageRemoteDataSourceProvider = MileageRemoteDataSource_Factory.create(provideMileageApiProvider);
      // mileageRepositoryProvider is the MileageRepository from the mileage.legacy package. It is
      // wrapped with SingleCheck.provider rather than DoubleCheck.provider, and
      // isMileageInProgressAlsoRestartUseCase() is its only reader. It is the only consumer of the
      // app's stored geocoder, user-events and app-scope providers.
      this.mileageRepositoryProvider = SingleCheck.provider(MileageRepository_Factory.create(mileageLocalDataSourceProvider, mileageRemoteDataSourceProvider, appComponentImpl.provideGeoCoderProvider, appComponentImpl.userEventsManagerProvider, appComponentImpl.provideAppScopeProvider));
      // mileageRepositoryProvider2 is the other MileageRepository, from the mileage package, and
      // it feeds only the drive manager. It is not passed through DoubleCheck.provider, while the drive
      // manager holding it is. mileageRepository() returns a third type, LegacyMileageRepository,
      // so three different mileage repositories are reachable from this component.
      this.mileageRepositoryProvider2 = com.quarilix.drive.data.source.mileage.MileageRepository_Factory.create(provideInMemoryDatabaseProvider, provideMileageApiProvider, appComponentImpl.provideMileageDaoProvider, provideTaxApiProvider, appComponentImpl.providesUserManagerProvider);
      // Unwrapped and read only by the memoized drive manager on the next line, so in effect it is
      // built once per child through that path.
      this.waypointRepositoryProvider = WaypointRepository_Factory.create(appComponentImpl.provideWaypointDaoProvider, provideMileageApiProvider);
      // Needs the parent's fused location client along with both repository providers assigned
      // above.
      this.provideDriveManagerProvider = DoubleCheck.provider(UserModule_ProvideDriveManagerFactory.create(userModuleParam, appComponentImpl.provideFusedLocationClientProvider, mileageRepositoryProvider2, waypointRepositoryProvider));
    }

    /**
     * A new converter on each call, sharing the memoized enterprise API.
     */
    private LinkOtpConverter linkOtpConverter() {
      return new LinkOtpConverter(provideEnterpriseApiProvider.get());
    }

    private PerksRemoteDataSource perksRemoteDataSource() {
      return PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory.providePerksRemoteDataSource(perksRepositoryModule, provideEnterpriseApiProvider.get());
    }

    /**
     * Asks the module for a DAO on each call. The persistent perks source and the categories
     * source each make their own request.
     */
    private PerksDao perksDao() {
      return PerksRepositoryModule_ProvidePerksDaoFactory.providePerksDao(perksRepositoryModule, appComponentImpl.provideEnterpriseDatabaseProvider.get());
    }

    private PerksPersistentDataSource perksPersistentDataSource() {
      return PerksRepositoryModule_ProvidePerksPersistentDataSourceFactory.providePerksPersistentDataSource(perksRepositoryModule, perksDao());
    }

    private PerksCategoriesPersistentDataSource perksCategoriesPersistentDataSource() {
      return PerksRepositoryModule_ProvidePerksCategoriesPersistentDataSourceFactory.providePerksCategoriesPersistentDataSource(perksRepositoryModule, perksDao());
    }

    private PerksCategoriesRemoteDataSource perksCategoriesRemoteDataSource() {
      return PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory.providePerksCategoriesRemoteDataSource(perksRepositoryModule, provideEnterpriseApiProvider.get());
    }

    /**
     * Only the user component can inject this receiver, so a UserComponent must exist before the
     * receiver is injected.
     */
    private BrazePushBroadcastReceiver injectBrazePushBroadcastReceiver(
        BrazePushBroadcastReceiver instance) {
      BrazePushBroadcastReceiver_MembersInjector.injectLinkOtpConverter(instance, linkOtpConverter());
      BrazePushBroadcastReceiver_MembersInjector.injectAppScope(instance, AppModule_ProvideAppScopeFactory.provideAppScope(appComponentImpl.appModule));
      return instance;
    }

    private CrossSellPersistentDataSource crossSellPersistentDataSource() {
      // Takes the parent's context. crossSellRepository() calls this on every call.
      return CrossSellRepositoryModule_ProvidePersistentDataSourceFactory.providePersistentDataSource(crossSellRepositoryModule, appComponentImpl.provideContextProvider.get());
    }

    private CrossSellRemoteDataSource crossSellRemoteDataSource() {
      return CrossSellRepositoryModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(crossSellRepositoryModule, appComponentImpl.provideCDAClientProvider.get());
    }

    private StrideGuideRemoteDataSource strideGuideRemoteDataSource() {
      return new StrideGuideRemoteDataSource(provideGuideApiProvider.get());
    }

    private FtuxLocalDataSource ftuxLocalDataSource() {
      // Combines a ftux DAO from the legacy database with this child's User.
      return FtuxRepositoryModule_ProvideLocalDataSourceFactory.provideLocalDataSource(ftuxRepositoryModule, appComponentImpl.ftuxDao(), provideUserProvider.get());
    }

    private HomeSummaryPersistentDataSource homeSummaryPersistentDataSource() {
      // A new home-summary persistent source for each repository request, built on the context.
      return HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory.providePersistentDataSource(homeSummaryRepositoryModule, appComponentImpl.provideContextProvider.get());
    }

    private HomeSummaryRemoteDataSource homeSummaryRemoteDataSource() {
      return HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(homeSummaryRepositoryModule, provideTaxApiProvider.get());
    }

    private LegacyMileageLocalDataSource legacyMileageLocalDataSource() {
      // The legacy mileage local source pairs the legacy-database DAO with the User.
      return MileageRepositoryModule_ProvideLocalDataSourceFactory.provideLocalDataSource(mileageRepositoryModule, appComponentImpl.legacyMileageDao(), provideUserProvider.get());
    }

    private LegacyMileageRemoteDataSource legacyMileageRemoteDataSource() {
      // Uses the tax API for the legacy mileage remote source rather than the mileage API.
      return MileageRepositoryModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(mileageRepositoryModule, provideTaxApiProvider.get());
    }

    /**
     * Mixes parent and child dependencies: the scope, events, notifications and flag come from the
     * parent; the mileage use case and SettingRepository come from this child.
     */
    private DriveReminderBroadcastReceiverV2 injectDriveReminderBroadcastReceiverV2(
        DriveReminderBroadcastReceiverV2 instance) {
      DriveReminderBroadcastReceiverV2_MembersInjector.injectAppScope(instance, AppModule_ProvideAppScopeFactory.provideAppScope(appComponentImpl.appModule));
      DriveReminderBroadcastReceiverV2_MembersInjector.injectUserEventsManager(instance, appComponentImpl.userEventsManager());
      DriveReminderBroadcastReceiverV2_MembersInjector.injectNotificationManager(instance, appComponentImpl.providesNotificationManagerProvider.get());
      DriveReminderBroadcastReceiverV2_MembersInjector.injectIsMileageInProgressAlsoRestartUseCase(instance, isMileageInProgressAlsoRestartUseCase());
      DriveReminderBroadcastReceiverV2_MembersInjector.injectSettingsRepository(instance, settingRepositoryProvider.get());
      DriveReminderBroadcastReceiverV2_MembersInjector.injectNotificationProvider(instance, appComponentImpl.driveReminderNotificationProviderV2());
      DriveReminderBroadcastReceiverV2_MembersInjector.injectDriveReminderV2Flag(instance, appComponentImpl.driveReminderV2Flag());
      return instance;
    }

    /**
     * New on each call, but it always wraps the SingleCheck legacy mileage repository and the
     * parent's context.
     */
    @Override
    public IsMileageInProgressAlsoRestartUseCase isMileageInProgressAlsoRestartUseCase() {
      return new IsMileageInProgressAlsoRestartUseCase(mileageRepositoryProvider.get(), appComponentImpl.provideContextProvider.get());
    }

    /**
     * This method, workingHoursDao() and expenseCategoryDao() just delegate to the parent's
     * methods of the same names.
     */
    @Override
    public MileageDao mileageDao() {
      return appComponentImpl.mileageDao();
    }

    @Override
    public WorkingHoursDao workingHoursDao() {
      return appComponentImpl.workingHoursDao();
    }

    @Override
    public ExpenseCategoryDao expenseCategoryDao() {
      return appComponentImpl.expenseCategoryDao();
    }

    /**
     * The parent's SingleCheck handler, shared with PermissionHandler.
     */
    @Override
    public AndroidVersionHandler androidVersionHandler() {
      return appComponentImpl.androidVersionHandlerProvider.get();
    }

    /**
     * A new repository and a new remote source on each call, over the memoized guide API.
     */
    @Override
    public StrideGuideRepository strideGuideRepository() {
      return new StrideGuideRepository(strideGuideRemoteDataSource());
    }

    /**
     * A new use case each time, with the shared context, activity recognition client and
     * SettingRepository and a new PermissionHandler.
     */
    @Override
    public SetUpActivityRecognitionV2UseCase setUpActivityRecognitionV2UseCase() {
      return new SetUpActivityRecognitionV2UseCase(appComponentImpl.provideContextProvider.get(), appComponentImpl.provideActivityRecognitionClientProvider.get(), settingRepositoryProvider.get(), appComponentImpl.permissionHandler());
    }

    @Override
    public BankingRepository bankingRepository() {
      return bankingRepositoryProvider.get();
    }

    @Override
    public DeductionRepository deductionRepository() {
      return deductionRepositoryProvider.get();
    }

    /**
     * The memoized legacy profession repository from initialize().
     */
    @Override
    public ProfessionRepository legacyProfessionRepository() {
      return professionRepositoryProvider.get();
    }

    /**
     * The non-legacy ProfessionRepository, built on each call from the profession-image DAO, the
     * GPS API and the parent's UserManager instead of the User.
     */
    @Override
    public com.quarilix.drive.data.source.profession.ProfessionRepository professionRepository() {
      return new com.quarilix.drive.data.source.profession.ProfessionRepository(appComponentImpl.professionImageDao(), provideGpsApiProvider.get(), appComponentImpl.providesUserManagerProvider.get());
    }

    @Override
    public IrsDao irsDao() {
      return appComponentImpl.irsDao();
    }

    /**
     * Built through the module on each call. It reads the parent's UserCache rather than this
     * child's User.
     */
    @Override
    public IrsRepository irsRepository() {
      return IrsRepositoryModule_ProvideIrsRepositoryFactory.provideIrsRepository(irsRepositoryModule, appComponentImpl.irsDao(), provideTaxApiProvider.get(), appComponentImpl.providesUserCacheProvider.get());
    }

    @Override
    public ImageRepository imageRepository() {
      return imageRepositoryProvider.get();
    }

    @Override
    public BenefitsRepository benefitsRepository() {
      return benefitsRepositoryProvider.get();
    }

    @Override
    public TaxEstimatorRepository taxEstimatorRepository() {
      return taxEstimatorRepositoryProvider.get();
    }

    @Override
    public EarningRepository earningRepository() {
      return earningRepositoryProvider.get();
    }

    /**
     * Returns a new LegacyMileageRepository on each call, which is distinct from both mileage
     * repository providers in initialize().
     */
    @Override
    public LegacyMileageRepository mileageRepository() {
      return new LegacyMileageRepository(legacyMileageLocalDataSource(), legacyMileageRemoteDataSource(), appComponentImpl.provideFirebaseRemoteConfigProvider.get());
    }

    @Override
    public MileageApi mileageApi() {
      return provideMileageApiProvider.get();
    }

    @Override
    public ProfessionImageDao professionImageDao() {
      return appComponentImpl.professionImageDao();
    }

    @Override
    public TaxApi taxApi() {
      return provideTaxApiProvider.get();
    }

    /**
     * Comes from the parent, so it uses the unauthenticated Retrofit, not this child's
     * authenticated one.
     */
    @Override
    public UserAuthApi userAuthApi() {
      return appComponentImpl.provideUserAuthApiProvider.get();
    }

    @Override
    public GpsApi gpsApi() {
      return provideGpsApiProvider.get();
    }

    @Override
    public StrideGuideApi strideGuideApi() {
      return provideGuideApiProvider.get();
    }

    @Override
    public BankingApi bankingApi() {
      return provideBankingApiProvider.get();
    }

    /**
     * This child's in-memory database; a component built by another plus() call has its own.
     */
    @Override
    public CacheDatabase cacheDatabase() {
      return provideInMemoryDatabaseProvider.get();
    }

    @Override
    public TransactionApi transactionApi() {
      return provideTransactionApiProvider.get();
    }

    @Override
    public EnterpriseApi enterpriseApi() {
      return provideEnterpriseApiProvider.get();
    }

    /**
     * Same module call as the parent's enterpriseFtuxRepository(), written out here against the
     * parent's fields.
     */
    @Override
    public EnterpriseFtuxRepository enterpriseFtuxRepository() {
      return EnterpriseFtuxModule_ProvideEnterpriseFtuxRepositoryFactory.provideEnterpriseFtuxRepository(appComponentImpl.enterpriseFtuxModule, appComponentImpl.provideEnterpriseDatabaseProvider.get());
    }

    @Override
    public SettingRepository settingRepository() {
      return settingRepositoryProvider.get();
    }

    @Override
    public CrossSellRepository crossSellRepository() {
      // Asks the module for a new in-memory cache source on each call, so nothing in this method
      // ties two returned repositories to one cache.
      return CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory.provideCrossSellRepository(crossSellRepositoryModule, CrossSellRepositoryModule_ProvideInMemoryCacheFactory.provideInMemoryCache(crossSellRepositoryModule), crossSellPersistentDataSource(), crossSellRemoteDataSource());
    }

    @Override
    public FtuxLegacyRepository ftuxLegacyRepository() {
      return FtuxRepositoryModule_ProvideFtuxLegacyRepositoryFactory.provideFtuxLegacyRepository(ftuxRepositoryModule, ftuxLocalDataSource());
    }

    @Override
    public HomeSummaryRepository homeSummaryRepository() {
      // Follows the same pattern as cross-sell: each call asks for the in-memory cache and builds
      // new persistent and remote sources.
      return HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory.provideHomeSummaryRepository(homeSummaryRepositoryModule, HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory.provideInMemoryCache(homeSummaryRepositoryModule), homeSummaryPersistentDataSource(), homeSummaryRemoteDataSource());
    }

    @Override
    public User user() {
      // The memoized User from the UserModule passed to plus().
      return provideUserProvider.get();
    }

    @Override
    public ScenicDriveManager scenicDriveManager() {
      // The memoized drive manager, one per child.
      return provideDriveManagerProvider.get();
    }

    @Override
    public android.content.Context context() {
      // Fully qualified, but it is the same android.content.Context type as in the parent
      // component.
      return appComponentImpl.provideContextProvider.get();
    }

    @Override
    public Branch branch() {
      return appComponentImpl.providesBranchProvider.get();
    }

    @Override
    public UserCache userCache() {
      return appComponentImpl.providesUserCacheProvider.get();
    }

    @Override
    public ConnectivityManager connectivityManager() {
      return appComponentImpl.provideConnectivityManagerProvider.get();
    }

    @Override
    public PowerManager powerManager() {
      return appComponentImpl.providePowerManagerProvider.get();
    }

    @Override
    public Calendar calendar() {
      // The parent's single Calendar, so it is shared with EnterpriseActivity.
      return appComponentImpl.provideCalendarProvider.get();
    }

    @Override
    public UserManager userManager() {
      return appComponentImpl.providesUserManagerProvider.get();
    }

    @Override
    public StrideApplication application() {
      return appComponentImpl.provideApplicationProvider.get();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
      return appComponentImpl.provideLocalBroadcastManagerProvider.get();
    }

    @Override
    public AlarmManager alarmManager() {
      return appComponentImpl.provideAlarmManagerProvider.get();
    }

    @Override
    public NotificationManager notificationManager() {
      return appComponentImpl.providesNotificationManagerProvider.get();
    }

    @Override
    public String warningsNotificationChannelId() {
      // This method and the other channel-id accessors below return the parent's memoized strings.
      return appComponentImpl.providesWarningsNotificationChannelIdProvider.get();
    }

    @Override
    public String trackingProgressNotificationChannelId() {
      return appComponentImpl.providesTrackingProgressNotificationChannelIdProvider.get();
    }

    @Override
    public String drivingRemindersNotificationChannelId() {
      return appComponentImpl.providesDrivingRemindersNotificationChannelIdProvider.get();
    }

    @Override
    public String driveCompletedNotificationChannelId() {
      return appComponentImpl.providesDriveCompletedNotificationChannelIdProvider.get();
    }

    @Override
    public RxLocation rxLocation() {
      return appComponentImpl.provideRxLocationProvider.get();
    }

    @Override
    public LocationRequest locationRequest() {
      return appComponentImpl.provideLocationRequestProvider.get();
    }

    @Override
    public GoogleApiAvailability googleApiAvailability() {
      return appComponentImpl.provideGoogleApiAvailabilityProvider.get();
    }

    @Override
    public FileHelper fileHelper() {
      return appComponentImpl.provideFileHelperProvider.get();
    }

    @Override
    public RequestBuilder<PictureDrawable> svgRequestBuilder() {
      return appComponentImpl.provideSvgRequestBuilderProvider.get();
    }

    @Override
    public CDAClient cdaClient() {
      return appComponentImpl.provideCDAClientProvider.get();
    }

    @Override
    public InternetConnectionChecker internetConnectionChecker() {
      return appComponentImpl.provideInternetConnectionCheckerProvider.get();
    }

    @Override
    public DispatcherProvider dispatcherProvider() {
      // A new DispatcherProviderImpl on every call, as in the parent.
      return new DispatcherProviderImpl();
    }

    @Override
    public DealsRepository perksRepository() {
      // Copies the field to a local variable before passing it twice; this has no other effect.
      PerksRepositoryModule perksRepositoryModule = this.perksRepositoryModule;
      // Each call asks the module for the in-memory perks source and builds new persistent and
      // remote sources.
      return PerksRepositoryModule_ProvidePerksRepositoryFactory.providePerksRepository(perksRepositoryModule, PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory.providePerksInMemoryDataSource(perksRepositoryModule), perksPersistentDataSource(), perksRemoteDataSource());
    }

    @Override
    public UserEventsManager userEventsManager() {
      return appComponentImpl.userEventsManager();
    }

    @Override
    public DealCategoriesRepository perksCategoriesRepository() {
      PerksRepositoryModule perksRepositoryModule = this.perksRepositoryModule;
      // Uses a different in-memory method than perksRepository(), provideInMemoryDataSource rather
      // than providePerksInMemoryDataSource, with the categories sources.
      return PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory.providePerksCategoriesRepository(perksRepositoryModule, PerksRepositoryModule_ProvideInMemoryDataSourceFactory.provideInMemoryDataSource(perksRepositoryModule), perksCategoriesPersistentDataSource(), perksCategoriesRemoteDataSource());
    }

    @Override
    public StrideOptimizelyManager strideOptimizelyManager() {
      // Delegates to the parent, so a new StrideOptimizelyManager is built on every call.
      return appComponentImpl.strideOptimizelyManager();
    }

    @Override
    public FirebaseRemoteConfig firebaseRemoteConfig() {
      return appComponentImpl.provideFirebaseRemoteConfigProvider.get();
    }

    @Override
    public ClipboardManager clipboardManager() {
      return appComponentImpl.provideClipboardManagerProvider.get();
    }

    @Override
    public TaxEstimatorReminderManager taxEstimatorReminderManager() {
      // Delegates to the parent, which asks the module for a new manager each time.
      return appComponentImpl.taxEstimatorReminderManager();
    }

    @Override
    public PolylineOptions polylineOptions() {
      return appComponentImpl.providePolylineOptionsProvider.get();
    }

    @Override
    public Geocoder geocoder() {
      // Reaches LocationModule through the parent on each call.
      return appComponentImpl.geocoder();
    }

    @Override
    public ActivityRecognitionClient activityRecognitionClient() {
      return appComponentImpl.provideActivityRecognitionClientProvider.get();
    }

    @Override
    public BrazeInAppMessageManager brazeInAppMessageManager() {
      // A new manager on each call, with a new LinkOtpConverter and the parent's context.
      return new BrazeInAppMessageManager(linkOtpConverter(), appComponentImpl.provideContextProvider.get());
    }

    @Override
    public Braze braze() {
      // Goes through the parent's braze() helper, which calls EventsModule each time.
      return appComponentImpl.braze();
    }

    @Override
    public void inject(BrazePushBroadcastReceiver brazePushBroadcastReceiver) {
      // Only this child injects BrazePushBroadcastReceiver; the parent has no overload for it.
      injectBrazePushBroadcastReceiver(brazePushBroadcastReceiver);
    }

    @Override
    public CoroutineScope appScope() {
      // Reads AppModule from the parent; this is the same call the parent's appScope() makes.
      return AppModule_ProvideAppScopeFactory.provideAppScope(appComponentImpl.appModule);
    }

    @Override
    public PendingIntentProvider pendingIntentProvider() {
      // Delegates to the parent, so each call gets a new PendingIntentProvider.
      return appComponentImpl.pendingIntentProvider();
    }

    @Override
    public PermissionHandler permissionHandler() {
      return appComponentImpl.permissionHandler();
    }

    @Override
    public void inject(DriveReminderBroadcastReceiverV2 driveReminderBroadcastReceiverV2) {
      // Only this child injects the second-version drive-reminder receiver, because it needs
      // user-level objects such as the SettingRepository.
      injectDriveReminderBroadcastReceiverV2(driveReminderBroadcastReceiverV2);
    }
  }
}
