/*
 * Pairs a controller that uploads unsynced drives with a service it can tell to stop.
 */
package com.quarilix.drive.feature.drive_syncing

import com.quarilix.drive.common.ui.BasePresenter

interface LegacyDriveSyncingContract {

    interface Controller : BasePresenter {
        fun uploadUnsyncedDrives()
    }

    interface Service {
        fun stop()
    }
}
