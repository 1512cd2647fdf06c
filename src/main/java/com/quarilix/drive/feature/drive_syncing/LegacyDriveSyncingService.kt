/*
 * Runs the drive upload inside an Android service. Each onCreate injects dependencies and then at
 * once asks the controller to upload unsynced drives. The controller receives this service through
 * the module and ends it through stop(). onDestroy clears the controller's disposables before the
 * service goes away.
 */
package com.quarilix.drive.feature.drive_syncing

import android.app.Activity
import android.app.IntentService
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.drive_syncing.di.DaggerLegacyDriveSyncingComponent
import com.quarilix.drive.feature.drive_syncing.di.LegacyDriveSyncingModule

import javax.inject.Inject

class LegacyDriveSyncingService : IntentService(LegacyDriveSyncingService::class.java.simpleName), LegacyDriveSyncingContract.Service {

    companion object {
        fun newIntent(activity: Activity) =
            Intent(activity, LegacyDriveSyncingService::class.java)
    }

    /**
     * Set by the feature component built in onCreate, so it must not be read before those
     * injections run.
     */
    @Inject lateinit var controller: LegacyDriveSyncingController

    private val binder = DriveSyncingBinder()

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()

        // First Level
        (application as StrideApplication).appComponent.inject(this)

        // Second Level
        DaggerLegacyDriveSyncingComponent
            .builder()
            .userComponent((application as StrideApplication).userComponent)
            .legacyDriveSyncingModule(LegacyDriveSyncingModule(this))
            .build()
            .inject(this)

        // Comes after both injections, since reading the lateinit controller earlier would throw.
        controller.uploadUnsyncedDrives()
    }

    /**
     * Left empty because the upload starts from onCreate, not from delivered intents.
     */
    override fun onHandleIntent(intent: Intent?) {}

    // Not queued to the worker, so the service keeps running until stop() is called.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = Service.START_NOT_STICKY

    /**
     * Disposables are cleared first so no pending work outlives the service.
     */
    override fun onDestroy() {
        controller.clearDisposables()
        super.onDestroy()
    }

    override fun stop() {
        stopSelf()
    }

    /**
     * Hands bound clients the live service instance, so they can call stop() directly.
     */
    inner class DriveSyncingBinder : Binder() {
        fun getService() = this@LegacyDriveSyncingService
    }

}
