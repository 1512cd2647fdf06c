/*
 * Sets up the app process: logging and Crashlytics, the dependency graph, a one-time capture of
 * the install referrer, reminders, Mavericks and Braze, in that order. initAppComponent must run
 * before the referrer check, because that is where the lateinit dataStore gets assigned. The class
 * also registers itself for activity callbacks and counts started activities, so the user events
 * manager hears when the app opens and when it goes to the background. A per-user component is
 * built at login by createUserComponent, which ties the user's id to Braze and Crashlytics.
 * releaseUserComponent clears those bindings and the component.
 */
package com.quarilix.drive

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.airbnb.mvrx.Mavericks
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quarilix.drive.analytics.di.DaggerAnalyticsComponent
import com.quarilix.drive.common.braze.GlideBrazeImageLoader
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.di.component.DaggerAppComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.di.module.AppModule
import com.quarilix.drive.common.di.module.UserModule
import com.quarilix.drive.common.util.isDebugBuild
import com.quarilix.drive.common.util.isProdReleaseBuild
import com.quarilix.drive.common.util.shouldEnableCrashlytics
import com.quarilix.drive.common.util.log.CrashlyticsAppender
import com.quarilix.drive.common.util.log.LogAppender
import com.quarilix.drive.common.util.log.LogcatAppender
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class StrideApplication : Application(), Application.ActivityLifecycleCallbacks {
  /**
   * Counts activities that are started but not yet stopped. Going from 0 to 1 means the app came
   * to the foreground, and going from 1 to 0 means it went to the background.
   */
  private var numActivitiesRunning = 0
  lateinit var appComponent: AppComponent
  /**
   * Stays null until createUserComponent runs, and releaseUserComponent sets it back to null. Only
   * this class can assign it.
   */
  var userComponent: UserComponent? = null
    private set
  /**
   * Volatile so that a write on one thread is seen by readers on other threads. In the shown code
   * it only ever changes from false to true.
   */
  @Volatile private var drawReady = false
  val appScope = CoroutineScope(Job() + Dispatchers.IO)
  /**
   * Assigned in initAppComponent. Reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var dataStore: DataStore<Preferences>

  fun isDrawReady(): Boolean = drawReady

  fun setDrawReady() {
    drawReady = true
  }

  override fun onCreate() {
    super.onCreate()

    // The capacity of 2 covers the most appenders this method adds: Logcat, plus Crashlytics when
    // it is enabled.
    val logAppenders = HashSet<LogAppender>(2).apply { add(LogcatAppender()) }
    if (shouldEnableCrashlytics()) {
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
      logAppenders.add(CrashlyticsAppender())
    }
    Logger.initialize(logAppenders)
    Branch.getAutoInstance(this)
    // Sends RxJava errors that no subscriber handles to the logger, instead of RxJava's default,
    // which throws them to the thread's uncaught exception handler.
    RxJavaPlugins.setErrorHandler { error -> logger.e(error) }
    // Has to come before the dataStore read below, because dataStore is assigned inside this call.
    initAppComponent()
    this.registerActivityLifecycleCallbacks(this)
    // Blocks the main thread until the first preferences snapshot is read. A null value means no
    // referrer outcome has been stored yet.
    val setupInstall = runBlocking {
      dataStore.data.first()[stringPreferencesKey(INSTALL_REFERRER)]
    }
    // An empty string is stored when the feature is unsupported, so any non-null value means the
    // check is done. Other failures store nothing, so the check runs again on the next launch.
    if (setupInstall == null) {
      appScope.launch {
        val referralClient = InstallReferrerClient.newBuilder(applicationContext).build()
        referralClient.startConnection(object : InstallReferrerStateListener {
          override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
              InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                // The listener callback is not a coroutine, so runBlocking is used to call the
                // suspending edit.
                runBlocking {
                  dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(INSTALL_REFERRER)] = ""
                  }
                }
              }
              InstallReferrerClient.InstallReferrerResponse.OK -> {
                val referrer = referralClient.installReferrer.installReferrer
                runBlocking {
                  dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(INSTALL_REFERRER)] = referrer
                  }
                }
              }
              else -> {
                Logger(StrideApplication::class.java).d("Couldn't validate")
              }
            }
            // The connection is closed after every response code, including the ones that are only
            // logged.
            referralClient.endConnection()
          }

          override fun onInstallReferrerServiceDisconnected() {
            Logger(StrideApplication::class.java).d("Couldn't Connect")
            referralClient.endConnection()
          }
        })
      }
    }
    // Runs on every process start, not only the first.
    appComponent.driveReminderManager().maybeScheduleForgotToStartReminder()
    appComponent.taxEstimatorReminderManager().scheduleReminder()
    Mavericks.initialize(this)

    configureBraze()
  }

  private fun configureBraze() {
    val notificationChannelName: String = getString(R.string.braze_notification_channel_name)
    val notificationChannelDescription: String =
      getString(R.string.braze_notification_channel_description)
    val importance = NotificationManager.IMPORTANCE_HIGH
    val notificationChannel = NotificationChannel(
      getString(R.string.braze_notification_channel_id),
      notificationChannelName,
      importance
    )
    notificationChannel.description = notificationChannelDescription
    val notificationManager =
      getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
    // Creating a channel whose id already exists updates its name and description but leaves its
    // importance as it was.
    notificationManager.createNotificationChannel(notificationChannel)
    val brazeConfig =
      BrazeConfig.Builder().setDefaultNotificationChannelName(notificationChannelName)
        .setDefaultNotificationChannelDescription(notificationChannelDescription)
        .setTriggerActionMinimumTimeIntervalSeconds(0).build()
    Braze.configure(this, brazeConfig)
    Braze.getInstance(this).imageLoader = GlideBrazeImageLoader()

    // Other build types keep Braze's default level. Int.MAX_VALUE is above every Log level, so
    // release builds log nothing from Braze.
    when {
      isDebugBuild() -> BrazeLogger.logLevel = Log.VERBOSE
      isProdReleaseBuild() -> BrazeLogger.logLevel = Int.MAX_VALUE
    }

    // This listener runs separately from this class's own lifecycle callbacks and handles Braze
    // sessions and in-app messages.
    registerActivityLifecycleCallbacks(
      BrazeActivityLifecycleCallbackListener(
        sessionHandlingEnabled = true,
        registerInAppMessageManager = true
      )
    )
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
    // Example: A starts (0 to 1, onOpenApp is called), B starts (2), A stops (1), B stops (0,
    // onAppBackgrounded is called). In a normal switch, the next activity starts before the old
    // one stops, so the count never touches 0 in between.
    if (numActivitiesRunning == 0) {
      appComponent.userEventsManager().onOpenApp()
    }

    numActivitiesRunning++
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
    numActivitiesRunning--
    if (numActivitiesRunning == 0) {
      appComponent.userEventsManager().onAppBackgrounded()
    }
  }

  private fun initAppComponent() {
    val appModule = AppModule(this)
    // Built first because the app component builder needs it.
    val analyticsComponent = DaggerAnalyticsComponent.factory().create(this)
    appComponent =
      DaggerAppComponent.builder().appModule(appModule).analyticsComponent(analyticsComponent)
        .build()
    dataStore = appComponent.appPrefsDataStore()
    appComponent.userManager().isLoggedIn()
  }

  /**
   * Check if [DriveRecordingService] is running.
   */
  private fun isAnyDriveRecordingServiceRunning(): Boolean {
    return DriveRecordingService.isRunning
  }

  fun createUserComponent(user: User): UserComponent {
    // A subcomponent that holds the given user. It replaces any earlier reference without tearing
    // that one down.
    val userComponent = appComponent.plus(UserModule(user))
    this.userComponent = userComponent

    // This block runs on the IO scope, so the component is returned before Braze, Crashlytics and
    // activity recognition are bound to the user.
    appScope.launch {
      Braze.getInstance(this@StrideApplication).changeUser(user.id)
      BrazeInAppMessageManager.getInstance()
        .setCustomInAppMessageManagerListener(userComponent.brazeInAppMessageManager())
      if (shouldEnableCrashlytics()) {
        // A null user id is recorded as "unknown".
        FirebaseCrashlytics.getInstance().setUserId(user.id ?: "unknown")
      }
      val setUpActivityRecognitionV2UseCase = userComponent.setUpActivityRecognitionV2UseCase()
      setUpActivityRecognitionV2UseCase.invoke()
    }

    return userComponent
  }

  fun releaseUserComponent() {
    // Undoes the user-specific Braze and Crashlytics settings before the component reference is
    // dropped.
    BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(null)
    Braze.customBrazeNotificationFactory = null
    FirebaseCrashlytics.getInstance().setUserId("unknown")
    userComponent = null
  }

  companion object {
    private val logger = Logger(StrideApplication::class.java)
    /**
     * The preference key that stores the install referrer result.
     */
    const val INSTALL_REFERRER = "first_install"
  }
}
