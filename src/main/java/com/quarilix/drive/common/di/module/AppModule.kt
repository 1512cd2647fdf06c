/*
 * Supplies Android system services, the app context and scope, a preferences DataStore, a
 * Contentful client, Remote Config, a Glide SVG loader and small helpers, all from the
 * StrideApplication passed in. Because provideContext returns that application, every provider
 * taking a Context gets the application context rather than an Activity. Providers are unscoped,
 * so most build a new object per injection. The DataStore is held in a lazy field instead, so each
 * module instance keeps a single store for its file.
 */
package com.quarilix.drive.common.di.module

import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.PictureDrawable
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.contentful.java.cda.CDAClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.ui.svg.SvgSoftwareLayerSetter
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.common.util.InternetConnectionChecker
import com.quarilix.drive.common.util.isDevBuildStatic
import com.quarilix.drive.common.util.log.Logger
import dagger.Module
import dagger.Provides
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class AppModule(private val application: StrideApplication) {

    @Provides
    fun provideAlarmManager(context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Only one DataStore per file may be active at a time, so the store is created on first use
     * and reused by every injection. A corrupt file is replaced by empty preferences instead of
     * failing reads, and SupervisorJob keeps one failed job from cancelling the store's IO scope.
     */
    private val appPrefsDataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { application.preferencesDataStoreFile(GLOBAL_PREFERENCES) }
        )
    }

    /**
     * The context argument is unused; the file location comes from the application.
     */
    @Provides
    fun provideAppPrefsDataStore(context: Context): DataStore<Preferences> = appPrefsDataStore

    @Provides
    fun provideAppScope(): CoroutineScope = application.appScope

    @Provides
    fun provideApplication(): StrideApplication = application

    @Provides
    fun provideCDAClient(context: Context): CDAClient {
        // The endpoint is the same base_url resource that Retrofit uses, and Contentful's own log
        // lines go to this module's Logger at debug level.
        val builder = CDAClient.builder()
            .setSpace(context.getString(R.string.contentful_space_id))
            .setToken(context.getString(R.string.contentful_access_token))
            .setEndpoint(context.getString(R.string.base_url))
            .setLogger { logger.d(it) }

        // Dev builds read from Contentful's preview API, which also returns unpublished content.
        if (isDevBuildStatic()) {
            builder.preview()
        }

        return builder.build()
    }

    /**
     * Each injection gets a new Calendar set to the current time in the default time zone and
     * locale.
     */
    @Provides
    fun provideCalendar(): Calendar = Calendar.getInstance()

    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideFileHelper(context: Context) = FileHelper(context)

    /**
     * getInstance returns the shared Remote Config, so every injection applies the XML defaults
     * and default settings again. Both calls are async, and their tasks are not awaited here.
     */
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .build()
            )
        }

    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideInternetConnectionChecker() =
        InternetConnectionChecker(application.getString(R.string.connectivity_check_address))

    @Provides
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    @Provides
    fun providePowerManager(context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * Glide decodes into PictureDrawable and cross-fades on display, and SvgSoftwareLayerSetter
     * listens to each request's result.
     */
    @Provides
    fun provideSvgRequestBuilder(context: Context): RequestBuilder<PictureDrawable> =
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())

    companion object {

        private const val GLOBAL_PREFERENCES = "global_preferences"

        private val logger = Logger(AppModule::class.java)
    }

}
