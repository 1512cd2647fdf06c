/*
 * First tour screen. Its start button sends users on Android Q or later to the activity
 * recognition permission screen and sends everyone else straight to the home screen through the
 * host activity.
 */
package com.quarilix.drive.feature.tour

import android.os.Bundle
import android.view.View
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseTourFragment
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.FragmentStartTourBinding

class TourStartFragment : BaseTourFragment() {

    private val binding: FragmentStartTourBinding by viewBinding(FragmentStartTourBinding::bind)

    override val layoutId: Int get() {
        return R.layout.fragment_start_tour
    }

    override fun setupComponent() {
        // NA
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startTourButton.setOnSingleClickListener {
            // ACTIVITY_RECOGNITION is only a runtime permission from Android Q (API 29), so older
            // versions have nothing to ask for and skip that screen.
            if (userComponent.androidVersionHandler().isAndroidQOrLater()) {
                navigateToActivityRecognitionPermission()
            } else {
                containingActivity.navigateToHomeScreen()
            }
        }
    }

    private fun navigateToActivityRecognitionPermission() {
        navigate(R.id.action_tour_start_to_activity_recognition_permission)
    }

}
