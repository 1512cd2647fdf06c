package com.quarilix.drive.common.ui

import androidx.annotation.StringRes

/**
 * Base interface for all views. This class has functions that allow children to access their presenter and to show loading/error state.
 */
interface BaseView<in T> {
    /**
     * Allows the presenter to show a loading UI to the user
     */
    fun showLoading()

    /**
     * Allows the presenter to hide loading UI.
     */
    fun hideLoading()

    /**
     * @param error string to be shown
     */
    fun showError(error: String): Boolean

    /**
     * @param errorResId resource id of error string to be shown
     */
    fun showError(@StringRes errorResId: Int): Boolean

    /**
     * Called to set the presenter of this view.
     *
     * @param presenter Presenter that should be set.
     */
    fun setPresenter(presenter: T)

    /**
     * Overload without navigateBack; each implementation decides what happens after the dialog.
     */
    fun showGeneralErrorDialog(): Boolean

    /**
     * Booleans returned by these methods are defined by each implementation.
     */
    fun showGeneralErrorDialog(navigateBack: Boolean): Boolean

    fun showConnectivityErrorDialog(): Boolean
}
