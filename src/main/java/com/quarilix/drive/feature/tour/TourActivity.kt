/*
 * Hosts the tour screens and ends the tour. navigateToHomeScreen first writes false under the
 * shared tour preference key. It then starts the enterprise home activity with new-task and
 * clear-top flags and finishes itself.
 */
package com.quarilix.drive.feature.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.core.BaseUserSessionActivity
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.onboarding.OnboardingViewModel.Companion.TOUR_BOOL_PREF_KEY
import kotlinx.coroutines.runBlocking

class TourActivity : BaseUserSessionActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, TourActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tour)
    }

    fun navigateToHomeScreen() {
        // The login route (OnboardingViewModel.shouldVisitTour) reads this key as "visit the tour".
        runBlocking { (application as StrideApplication).dataStore.edit { it[booleanPreferencesKey(TOUR_BOOL_PREF_KEY)] = false } }
        val homeScreenIntent = EnterpriseActivity.newIntent(this)
        // CLEAR_TOP closes any activities above an existing home instance in its task, and
        // finish() then removes the tour from the back stack.
        homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(homeScreenIntent, null)
        finish()
    }

    override fun setupComponent() {
        // NA
    }
}
