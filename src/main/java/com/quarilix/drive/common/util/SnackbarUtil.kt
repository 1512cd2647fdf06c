/*
 * Builds Material Snackbars from an activity through a fluent builder. Each setter stores one
 * value and returns the builder, and build() reads all stored values at once to make the Snackbar
 * and apply any chosen colors.
 */
package com.quarilix.drive.common.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {

    /**
     * Builds a Snackbar on a view of the activity: android.R.id.content unless [view] names
     * another one. The duration is short unless [durationIndefinite] is called.
     */
    class Builder(private val activity: Activity) {

        @IdRes
        private var viewId: Int = android.R.id.content
        private var message: CharSequence = ""
        private var duration: Int = Snackbar.LENGTH_SHORT
        @ColorRes
        private var backgroundColorRes: Int? = null
        @ColorRes
        private var textColorRes: Int? = null

        /**
         * Only the id is stored here; the view is looked up when build() runs, so a view that is
         * missing then can make build() fail.
         */
        fun view(@IdRes viewId: Int) = apply { this.viewId = viewId }

        /**
         * The string is resolved right away from the activity. A later message(String) call
         * replaces it, and the reverse also holds, so the last call wins.
         */
        fun message(@StringRes messageId: Int) = apply { message = activity.getString(messageId) }

        fun message(message: String) = apply { this.message = message }

        fun durationIndefinite() = apply { duration = Snackbar.LENGTH_INDEFINITE }

        fun backgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColorRes = colorRes }

        fun textColorRes(@ColorRes colorRes: Int) = apply { textColorRes = colorRes }

        /**
         * The colors are stored as resource ids and turned into color ints here. When no color was
         * set, the Snackbar keeps its default look.
         */
        fun build(): Snackbar = Snackbar.make(activity.findViewById(viewId), message, duration).apply {
            backgroundColorRes?.let { setBackgroundTint(ContextCompat.getColor(activity, it)) }
            textColorRes?.let { setTextColor(ContextCompat.getColor(activity, it)) }
        }
    }
}
