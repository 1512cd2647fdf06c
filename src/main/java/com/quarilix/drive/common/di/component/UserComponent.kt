/*
 * Declares the user-level graph annotated @UserScope, created through AppComponent.plus with a
 * UserModule. Besides re-exposing app-level objects such as the context, dispatchers and system
 * services, it adds what needs a User: the current User object, user cache and database,
 * authenticated and legacy API interfaces, feature and legacy repositories, and the notification
 * channel ids. Scoped objects are shared for the life of one instance, and the inject methods let
 * the Braze push receiver and the V2 drive reminder receiver fill their fields from it. Code
 * holding only a UserComponent reaches everything through these provision methods.
 */
package com.quarilix.drive.common.di.component

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.PowerManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.braze.Braze
import com.bumptech.glide.RequestBuilder
import com.contentful.java.cda.CDAClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.braze.BrazeInAppMessageManager
import com.quarilix.drive.common.braze.BrazePushBroadcastReceiver
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.di.qualifier.DriveCompleted
import com.quarilix.drive.common.di.qualifier.DrivingReminders
import com.quarilix.drive.common.di.qualifier.TrackingProgress
import com.quarilix.drive.common.di.qualifier.Warnings
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.util.AndroidVersionHandler
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.common.util.InternetConnectionChecker
import com.quarilix.drive.data.api.BankingApi
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.api.MileageApi
import com.quarilix.drive.data.api.StrideGuideApi
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.api.TransactionApi
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.banking.BankingRepository
import com.quarilix.drive.data.source.benefits.BenefitsRepository
import com.quarilix.drive.data.source.crosssell.CrossSellRepository
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.deals.DealsRepository
import com.quarilix.drive.data.source.deduction.DeductionRepository
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import com.quarilix.drive.data.source.image.ImageRepository
import com.quarilix.drive.data.source.irs.IrsDao
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.mileage.MileageDao
import com.quarilix.drive.data.source.profession.ProfessionImageDao
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import com.quarilix.drive.data.source.setting.SettingRepository
import com.quarilix.drive.data.source.strideguide.StrideGuideRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.EarningRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository
import com.quarilix.drive.data.source.user.UserCache
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderBroadcastReceiverV2
import com.quarilix.drive.feature.drive_reminder.v2.SetUpActivityRecognitionV2UseCase
import com.quarilix.drive.feature.scenic.ScenicDriveManager
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorReminderManager

import io.branch.referral.Branch

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

@UserScope
interface UserComponent {

    fun application(): StrideApplication

    fun context(): Context

    fun androidVersionHandler(): AndroidVersionHandler

    fun internetConnectionChecker(): InternetConnectionChecker

    /**
     * The User comes from this graph, so anything depending on it can only be built once a
     * UserComponent exists.
     */
    fun user(): User

    fun userEventsManager(): UserEventsManager

    fun fileHelper(): FileHelper

    fun connectivityManager(): ConnectivityManager

    fun permissionHandler(): PermissionHandler

    fun strideOptimizelyManager(): StrideOptimizelyManager

    fun userManager(): UserManager

    fun alarmManager(): AlarmManager

    fun notificationManager(): NotificationManager

    fun pendingIntentProvider(): PendingIntentProvider

    fun googleApiAvailability(): GoogleApiAvailability

    fun calendar(): Calendar

    fun userCache(): UserCache

    fun locationRequest(): LocationRequest

    fun rxLocation(): RxLocation

    /**
     * The database and its DAOs are both exposed, so callers can use a single DAO without
     * depending on the whole database.
     */
    fun cacheDatabase(): CacheDatabase

    fun workingHoursDao(): WorkingHoursDao

    fun mileageDao(): MileageDao

    fun professionImageDao(): ProfessionImageDao

    fun expenseCategoryDao(): ExpenseCategoryDao

    fun irsDao(): IrsDao

    fun activityRecognitionClient(): ActivityRecognitionClient

    fun scenicDriveManager(): ScenicDriveManager

    /**
     * This receiver is created by the system and must call this method itself; it can do so only
     * when a UserComponent is available.
     */
    fun inject(brazePushBroadcastReceiver: BrazePushBroadcastReceiver)

    fun clipboardManager(): ClipboardManager

    fun dispatcherProvider(): DispatcherProvider

    //------------------------------------
    // Retrofit Interface Implementations
    //------------------------------------

    @Authenticated
    fun taxApi(): TaxApi

    fun userAuthApi(): UserAuthApi

    /**
     * These return DealsRepository and DealCategoriesRepository; the graph matches by type, so the
     * perks names only matter to direct callers.
     */
    fun perksRepository(): DealsRepository

    fun perksCategoriesRepository(): DealCategoriesRepository

    //----------
    // Features
    //----------

    fun bankingRepository(): BankingRepository

    fun benefitsRepository(): BenefitsRepository

    /**
     * Two different classes are named ProfessionRepository: the import refers to the one in
     * profession.legacy, so this one must be written fully qualified.
     */
    fun professionRepository(): com.quarilix.drive.data.source.profession.ProfessionRepository

    fun irsRepository(): IrsRepository

    fun imageRepository(): ImageRepository

    fun deductionRepository(): DeductionRepository

    fun taxEstimatorReminderManager(): TaxEstimatorReminderManager

    fun enterpriseFtuxRepository(): EnterpriseFtuxRepository

    /**
     * Exposes the same CoroutineScope binding as AppComponent, so work launched through it follows
     * that scope's lifetime, not this component's.
     */
    fun appScope(): CoroutineScope

    fun isMileageInProgressAlsoRestartUseCase(): IsMileageInProgressAlsoRestartUseCase

    fun setUpActivityRecognitionV2UseCase(): SetUpActivityRecognitionV2UseCase

    /**
     * DriveReminderBroadcastReceiverV2 is injected only from here, while the first-version
     * receiver uses AppComponent.
     */
    fun inject(driveReminderBroadcastReceiverV2: DriveReminderBroadcastReceiverV2)

    fun brazeInAppMessageManager(): BrazeInAppMessageManager

    //------------------
    // Legacy Features
    //------------------

    fun mileageRepository(): LegacyMileageRepository

    fun strideGuideRepository(): StrideGuideRepository

    fun strideGuideApi(): StrideGuideApi

    fun bankingApi(): BankingApi

    fun transactionApi(): TransactionApi

    fun gpsApi(): GpsApi

    fun earningRepository(): EarningRepository

    /**
     * Returns the legacy ProfessionRepository from the import, which is a different key from
     * professionRepository above despite the shared simple name.
     */
    fun legacyProfessionRepository(): ProfessionRepository

    fun taxEstimatorRepository(): TaxEstimatorRepository

    fun mileageApi(): MileageApi

    fun enterpriseApi(): EnterpriseApi

    fun homeSummaryRepository(): HomeSummaryRepository

    fun settingRepository(): SettingRepository

    /**
     * The four channel ids are all plain String, so only their qualifiers tell them apart;
     * dropping or mixing a qualifier hands back another channel's id or makes the bindings clash.
     */
    @DrivingReminders
    fun drivingRemindersNotificationChannelId(): String

    @Warnings
    fun warningsNotificationChannelId(): String

    @TrackingProgress
    fun trackingProgressNotificationChannelId(): String

    @DriveCompleted
    fun driveCompletedNotificationChannelId(): String

    /**
     * Exposed directly so callers can reach the Braze instance from a UserComponent alongside
     * BrazeInAppMessageManager.
     */
    fun braze(): Braze

    /* Common for Presentation */

    fun firebaseRemoteConfig(): FirebaseRemoteConfig

    /**
     * FtuxLegacyRepository is user-level, while EnterpriseFtuxRepository is exposed by both this
     * component and AppComponent.
     */
    fun ftuxLegacyRepository(): FtuxLegacyRepository

    fun cdaClient(): CDAClient

    fun crossSellRepository(): CrossSellRepository

    fun branch(): Branch

    fun geocoder(): Geocoder

    /**
     * PolylineOptions is a mutable builder, so callers that change it should keep in mind what
     * else obtains it from this component.
     */
    fun polylineOptions(): PolylineOptions

    fun powerManager(): PowerManager

    fun svgRequestBuilder(): RequestBuilder<PictureDrawable>

    /**
     * These last providers repeat app-level objects so code holding only a UserComponent can
     * obtain them.
     */
    fun localBroadcastManager(): LocalBroadcastManager
}
