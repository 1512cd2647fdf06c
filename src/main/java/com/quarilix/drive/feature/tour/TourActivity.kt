package com.quarilix.drive.feature.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseUserSessionActivity
import com.quarilix.drive.feature.EnterpriseActivity

class TourActivity : BaseUserSessionActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, TourActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tour)
    }

    fun navigateToHomeScreen() {
        val homeScreenIntent = EnterpriseActivity.newIntent(this)
        // NEW_TASK with CLEAR_TOP starts home in a new task and clears activities above an
        // existing home instance.
        homeScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(homeScreenIntent, null)
        // Finishing removes the tour, so Back from home does not return to it.
        finish()
    }

    override fun setupComponent() {
        // NA
    }
}
