package com.quarilix.drive.common.analytics

import com.quarilix.drive.data.model.auth.User
import okhttp3.ResponseBody

/**
 * The response body is never read. Any invocation marks the given User as aliased in place and
 * persists that same object.
 */
internal class AliasOrIdentifyCallback(private val user: User, private val manager: AmplitudeAnalyticsManager): (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        // Update the user so we consider them to have been aliased.
        user.aliased = true
        manager.userManager.updateUser(user)
    }
}
