/*
 * Answers feature-flag checks through a lazily built Optimizely client. Each flag is evaluated for
 * the current user, with their id, email and app version as attributes. The client is created and
 * initialized on first use and kept in a field until flushOptimizelyManager drops it. The next
 * check then builds it again.
 */
package com.quarilix.drive.common.optimizely

import com.optimizely.ab.android.sdk.OptimizelyManager
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.BuildConfigHandler
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.source.user.UserManager
import java.util.concurrent.TimeUnit

class StrideOptimizelyManager(
  private val application: StrideApplication,
  private val configHandler: BuildConfigHandler,
  private val userManager: UserManager
) {

  private val logger = Logger(StrideOptimizelyManager::class.java)
  private var optimizelyManager: OptimizelyManager? = null

  private fun optimizelyManager(): OptimizelyManager {
    // The cached instance is reused until flushOptimizelyManager clears it. The interval, 600
    // seconds, is ten minutes.
    return this.optimizelyManager ?: OptimizelyManager.builder()
      .withSDKKey(application.getString(R.string.optimizely_api_key))
      .withDatafileDownloadInterval(Constants.OPTIMIZELY_UPDATE_INTERVAL_SECONDS, TimeUnit.SECONDS)
      .build(application)
      .apply {
        // Initialization runs once for each built instance, just before it is cached, so later
        // calls skip both the build and the initialize step.
        initialize(application, null as Int?)
        optimizelyManager = this
      }
  }

  fun flushOptimizelyManager() {
    optimizelyManager = null
  }

  fun isFeatureEnabled(featureKey: String): Boolean {
    // Without a user or user id, every such device is evaluated under the shared "all_users" id.
    val userId = userManager.user()?.id ?: "all_users"
    val email = userManager.user()?.email ?: ""
    val optimizely = optimizelyManager()
    val isEnabled = optimizely.optimizely.isFeatureEnabled(
      featureKey,
      userId, mapOf(
      "user_id" to (userId),
      "user_email" to (email),
      "version_name" to configHandler.versionName,
      "version_code" to configHandler.versionCode
    )
    )
    // The field is non-null here because optimizelyManager() above has just set it or returned it.
    logger.d("optimizelyManager is initialized: ${optimizelyManager!!.optimizely.isValid}")
    return isEnabled
  }

  companion object {
    const val IN_APP_REVIEW_PROMPT_FLAG_KEY = "Android_AppReview_v360"
  }
}
