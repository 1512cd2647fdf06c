package com.quarilix.drive.common.ui

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

/**
 * Builds shared element snapshot views on the application context, so a snapshot kept by the
 * transition doesn't hold on to the activity.
 */
class LeakFreeSupportSharedElementCallback : SharedElementCallback() {

    override fun onCreateSnapshotView(context: Context, snapshot: Parcelable?): View? =
        super.onCreateSnapshotView(context.applicationContext, snapshot)
}
