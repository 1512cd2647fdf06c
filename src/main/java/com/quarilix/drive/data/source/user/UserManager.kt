package com.quarilix.drive.data.source.user

import com.google.firebase.messaging.FirebaseMessaging
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.auth.User
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.tasks.await

/**
 * Keeps the cached user, the per-user component, the Branch identity and the messaging token in
 * step across login and logout.
 */
class UserManager(
    val app: StrideApplication,
    private val userCache: UserCache,
    private val branch: Branch
) {

    companion object {
        const val MIN_DEDUCTIONS_IN_APP_REVIEW_PROMPT = 10
    }

    /**
     * The user component is created before the user is cached, and the call returns only after the
     * remote config task completes. Throws if user.id is null.
     */
    suspend fun login(user: User) {
        app.createUserComponent(user)
        userCache.user(user = user)
        Http401ErrorReceiver.resetStateFlow()

        // Link anonymous branch user id to this StrideDrive user id
        branch.setIdentity(user.id!!)

        // Get new user's firebase token, making sure to delete the old one first
        FirebaseMessaging.getInstance().deleteToken().continueWith { }.await()
        FirebaseMessaging.getInstance().token

        // Activate firebase remote config settings
        app.appComponent.firebaseRemoteConfig().fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful && task.result) {
                // Then the fetched content will have an effect on app behavior
                app.appComponent.userEventsManager().onFirebaseRemoteConfigFetchActivated()
            } else if (!task.isSuccessful) {
                // Report the failure so we are informed of this
                app.appComponent.userEventsManager()
                    .onFirebaseRemoteConfigFetchFailed(wasCancelled = task.isCanceled, exception = task.exception)
            }
        }.continueWith { }.await() // Make sure we do this first.
    }

    /**
     * Clears the cached user before releasing the user component, so user() is null from here on.
     */
    fun logout() {
        userCache.user(null)
        Http401ErrorReceiver.resetStateFlow()
        // Reset so this flag does not carry over to the next user who logs in.
        hasCompletedOnboardingProfiling = false
        app.releaseUserComponent()

        // Unlink branch user
        branch.logout()
    }

    fun updateUser(user: User) {
        userCache.user(user)
    }

    fun user() = userCache.user()

    fun email() = user()?.email

    var firstName: String
        get() = userCache.firstName()
        set(value) = userCache.firstName(value)

    var hasCompletedOnboardingProfiling: Boolean
        get() = userCache.hasCompletedOnboardingProfiling()
        set(value) = userCache.hasCompletedOnboardingProfiling(value)

    var zipCodeOverride: String
        get() = userCache.zipCodeOverride()
        set(value) = userCache.zipCodeOverride(value)

    var numTripsBetweenInAppPrompt: Int
        get() = userCache.numTripsBetweenInAppPrompt()
        set(value) = userCache.numTripsBetweenInAppPrompt(value)

    var hasShownInAppReviewPrompt: Boolean
        get() = userCache.hasShownInAppReviewPrompt()
        set(value) = userCache.hasShownInAppReviewPrompt(value)

    /**
     * Marks the review prompt as shown and restarts the trip count at 0.
     */
    fun resetUserTripsCounter() {
        hasShownInAppReviewPrompt = true
        numTripsBetweenInAppPrompt = 0
    }

    /**
     * Besides answering, this creates the user component when a cached user exists but the
     * component does not.
     */
    fun isLoggedIn(): Boolean {
        // check to see if we have a user
        val user = userCache.user()
        return if (user != null) {
            // make sure that the user component is created
            if (app.userComponent == null) app.createUserComponent(user)
            true
        } else {
            false
        }
    }

    /**
     * Every branch calls onSuccess with passThroughObject, so a failed fetch never errors the
     * Single; failures reach only userEventsManager. A forced fetch passes an expiration of 0
     * instead of the cache expiration.
     */
    private fun <T : Any> fetchFirebaseRemoteConfig(
        passThroughObject: T,
        force: Boolean
    ): Single<T> {
        val expiration =
            if (force) 0L else Constants.REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS
        return Single.create<T> { emitter ->
            val firebaseRemoteConfig = app.appComponent.firebaseRemoteConfig()
            firebaseRemoteConfig
                .activate().addOnSuccessListener { fetchedConfig ->
                    firebaseRemoteConfig
                        .fetch(expiration)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful && fetchedConfig) {
                                // Then the fetched content will have an effect on app behavior
                                app.appComponent.userEventsManager()
                                    .onFirebaseRemoteConfigFetchActivated()
                                emitter.onSuccess(passThroughObject)
                            } else if (!task.isSuccessful) {
                                // Report the failure so we are informed of this
                                app.appComponent.userEventsManager()
                                    .onFirebaseRemoteConfigFetchFailed(
                                        wasCancelled = task.isCanceled,
                                        exception = task.exception
                                    )
                                emitter.onSuccess(passThroughObject)
                            } else {
                                // NOTE This is a catch-all for further cases (e.g. no fetched config data)
                                emitter.onSuccess(passThroughObject)
                            }
                        }
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * This public overload never forces the fetch.
     */
    fun <T : Any> fetchFirebaseRemoteConfig(passThroughObject: T): Single<T> =
        fetchFirebaseRemoteConfig(passThroughObject, force = false)
}
