/*
 * Shows the forced-logout screen. On start it logs a screen view and sends the first
 * mileage-in-progress value to the view. That value is read on an io thread and delivered on the
 * main thread, with false used on error. The subscription sits in a composite that
 * clearDisposables empties.
 */
package com.quarilix.drive.feature.force_logout

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.user.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ForceLogoutPresenter(
    private val view: ForceLogoutContract.View,
    private val userManager: UserManager,
    private val repository: LegacyMileageRepository,
    private val userEventsManager: UserEventsManager
) : ForceLogoutContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun start() {
        userEventsManager.onViewScreen("Drive: 401 Error")
        // firstOrError takes one value, so the message is set only once. An empty source fails and
        // goes to the false branch.
        disposables.add(
            repository.isMileageInProgressObservable()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { tripStarted ->
                    view.setMessage(tripStarted)
                }
                .doOnError { view.setMessage(false) }
                .subscribe({ }, { })
        )
    }

    override fun clearDisposables() {
        // clear() disposes the subscription but keeps the composite usable, so start can add to it
        // again.
        disposables.clear()
    }

    override fun login() {
        logoutUserAndNavigateToLogin()
    }

    fun setupListeners() {
        view.setPresenter(this)
    }

    private fun logoutUserAndNavigateToLogin() {
        // Read before logout() so view.login receives the email from the session that is ending.
        val email = userManager.email()
        userEventsManager.onForceLogout()
        userManager.logout()
        view.login(email)
    }
}
