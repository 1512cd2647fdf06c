/*
 * Declares the application-wide graph: provision methods hand out system services, location,
 * messaging and remote-config clients, DAOs, repositories and reminder managers, while the inject
 * overloads fill fields of activities, fragments, services and broadcast receivers.
 * plus(UserModule) builds the child UserComponent from this graph. Everything listed here can be
 * reached without a UserComponent, unlike what is declared only there. Member injection follows
 * the argument's declared type, which is why related classes each get their own overload.
 */
package com.quarilix.drive.common.di.component

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.hardware.SensorManager
import android.location.Geocoder
import android.net.ConnectivityManager

import androidx.core.app.NotificationCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.RequestBuilder
import com.contentful.java.cda.CDAClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.LocationRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.common.di.module.UserModule
import com.quarilix.drive.common.di.qualifier.Tips
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.firebase.StrideMessagingService
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.ui.BaseActivity
import com.quarilix.drive.common.ui.BaseFragment
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.common.util.InternetConnectionChecker
import com.quarilix.drive.common.util.JavaTimeProvider
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao
import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselRepository
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository
import com.quarilix.drive.data.source.mileage.MileageDao
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.drive_reminder.BaseDriveReminderJobService
import com.quarilix.drive.feature.drive_reminder.DriveForgotToStartReminderJobService
import com.quarilix.drive.feature.drive_reminder.DriveReminderBroadcastReceiver
import com.quarilix.drive.feature.drive_reminder.DriveReminderJobService
import com.quarilix.drive.feature.drive_reminder.DriveReminderManager
import com.quarilix.drive.feature.onboarding.OnboardingRepository
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorBroadcastReceiver
import com.quarilix.drive.feature.tax_estimator.TaxEstimatorReminderManager
import com.quarilix.drive.feature.tour.ShouldShowTourUseCase
import com.quarilix.drive.feature.working_hours.WorkingHoursBroadcastReceiver

import io.branch.referral.Branch

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

import retrofit2.Retrofit

/**
 * Main Application component.
 */
interface AppComponent {

    fun plus(userModule: UserModule): UserComponent

    fun inject(service: Service)

    /**
     * Declare the object we are injecting into so Dagger knows what we are injecting into
     */
    fun inject(baseActivity: BaseActivity)

    /**
     * Kotlin picks the overload by the argument's static type, and Dagger fills only the fields
     * visible on that declared type, so passing an EnterpriseActivity typed as BaseActivity would
     * leave fields declared on EnterpriseActivity itself empty.
     */
    fun inject(enterpriseActivity: EnterpriseActivity)

    fun inject(baseFragment: BaseFragment)

    fun inject(driveReminderJobService: DriveReminderJobService)

    /**
     * Separate overloads for the base job service and the two reminder job services let each class
     * receive the fields declared on its own type; a service must pass itself with its concrete
     * static type.
     */
    fun inject(baseDriveReminderJobService: BaseDriveReminderJobService)

    fun inject(driveForgotToStartReminderJobService: DriveForgotToStartReminderJobService)

    /**
     * Broadcast receivers and services are created by the system, not by this graph, so they must
     * call these methods themselves before reading any injected field.
     */
    fun inject(taxEstimatorBroadcastReceiver: TaxEstimatorBroadcastReceiver)

    fun inject(strideMessagingService: StrideMessagingService)

    fun inject(workingHoursBroadcastReceiver: WorkingHoursBroadcastReceiver)

    /**
     * This receiver is injected from the application graph, whereas
     * DriveReminderBroadcastReceiverV2 can only be injected through a UserComponent.
     */
    fun inject(driveReminderBroadcastReceiver: DriveReminderBroadcastReceiver)

    //-----------
    //  General
    //-----------

    /** Application singleton */
    fun application(): StrideApplication

    /** Application context */
    fun context(): Context

    /** Application scoped coroutine scope */
    @JvmSuppressWildcards
    fun appScope(): CoroutineScope

    fun dispatcherProvider(): DispatcherProvider

    fun retrofit(): Retrofit

    fun userAuthApi(): UserAuthApi

    fun connectivityManager(): ConnectivityManager

    fun javaTimeProvider(): JavaTimeProvider

    fun strideOptimizelyManager(): StrideOptimizelyManager

    fun notificationManager(): NotificationManager

    fun locationRequest(): LocationRequest

    fun rxLocation(): RxLocation

    fun branch(): Branch

    fun googleApiAvailability(): GoogleApiAvailability

    fun clipboardManager(): ClipboardManager

    fun calendar(): Calendar

    fun activityRecognitionClient(): ActivityRecognitionClient

    fun localBroadcastManager(): LocalBroadcastManager

    fun fileHelper(): FileHelper

    fun internetConnectionChecker(): InternetConnectionChecker

    /** SVG image request builder */
    fun svgRequestBuilder(): RequestBuilder<PictureDrawable>

    //---------
    // Caching
    //---------

    fun workingHoursDao(): WorkingHoursDao

    /**
     * Exposing these DAOs at application level lets code that has no UserComponent use mileage and
     * expense-category storage.
     */
    fun mileageDao(): MileageDao

    fun expenseCategoryDao(): ExpenseCategoryDao

    fun geocoder(): Geocoder

    @Tips
    fun tipsNotificationBuilder(): NotificationCompat.Builder

    //-------------------
    // Remote Management
    //-------------------

    fun firebaseRemoteConfig(): FirebaseRemoteConfig

    /** Application scoped event manager */
    fun userEventsManager(): UserEventsManager

    /** Tracks the user state */
    fun userManager(): UserManager

    //-----
    // DS
    //-----

    fun appPrefsDataStore(): DataStore<Preferences>

    //-----------
    // Providers
    //-----------

    fun sensorManager(): SensorManager

    //----------
    // Features
    //----------

    fun enterpriseFtuxRepository(): EnterpriseFtuxRepository

    fun shouldShowTourUseCase(): ShouldShowTourUseCase

    fun signUpCarouselRepository(): SignUpCarouselRepository

    fun cdaClient(): CDAClient

    /**
     * The graph matches requests by the OnboardingRepository type; the method name only matters to
     * code calling this method directly.
     */
    fun preSignupRepository(): OnboardingRepository

    fun alarmManager(): AlarmManager

    fun driveReminderManager(): DriveReminderManager

    /**
     * TaxEstimatorReminderManager is exposed here and again by UserComponent, so it can be
     * obtained from either graph.
     */
    fun taxEstimatorReminderManager(): TaxEstimatorReminderManager
}
