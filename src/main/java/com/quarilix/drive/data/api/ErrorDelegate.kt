package com.quarilix.drive.data.api

import androidx.annotation.StringRes
import com.quarilix.drive.common.ui.BaseView

/**
 * Hooks used by StrideApiErrorHandler. Each returns true once it has shown something, and false
 * lets the handler fall through to onAnyError.
 */
interface ErrorDelegate {

    val baseView: BaseView<*>

    /**
     * Called when a general error is thrown. In this case, a generic message is shown.
     * @return whether or not the error was handled
     */
    fun onAnyError(): Boolean {
        // Returns the dialog's own result, so whether this counts as handled depends on BaseView.
        return this.baseView.showGeneralErrorDialog()
    }

    /**
     * Called when a connectivity error is thrown.
     * @return whether or not the error was handled
     */
    fun onConnectivityError(): Boolean {
        return this.baseView.showConnectivityErrorDialog()
    }

    /**
     * Called when a resource/string ID error is in the response.
     * @param titleResId the title string resource id
     * @param messageResId the message string resource id
     * @return whether or not the error was handled
     */
    fun onError(@StringRes titleResId: Int, @StringRes messageResId: Int): Boolean {
        // Declines by default, so an HTTP error ends in onAnyError unless this is overridden.
        return false
    }

    /**
     * Called when an error is in the response.
     * @param title the title
     * @param message the error text
     * @return whether or not the error was handled
     */
    fun onError(title: String, message: String): Boolean {
        return false
    }

    /**
     * Called when a 401 error is thrown.
     * @return whether or not the error was handled
     */
    fun onUnauthorized(): Boolean {
        // Default false, so a 401 gets only the general error flow unless overridden.
        return false
    }
}
