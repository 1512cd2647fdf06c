/*
 * Enumerates four navigation outcomes, one per destination named in each constant.
 */
package com.quarilix.drive.feature.onboarding

enum class LoginAction {
    NAVIGATE_HOME,
    NAVIGATE_TOUR_SPLASH,
    NAVIGATE_JOB_SELECTOR,
    NAVIGATE_GUIDE_PROFILING,
}
