/*
 * Tour screen that asks for the activity recognition permission when the continue button is
 * tapped. Whether the user grants or denies it, the answer goes to the user events manager, and
 * the tour then ends by having the host activity open the home screen.
 */
package com.quarilix.drive.feature.tour

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseTourFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.FragmentActivityRecognitionPermissionBinding

class ActivityRecognitionPermissionTourFragment : BaseTourFragment() {

    private val binding: FragmentActivityRecognitionPermissionBinding by viewBinding(
        FragmentActivityRecognitionPermissionBinding::bind
    )

    private lateinit var userEventsManager: UserEventsManager
    /**
     * This launcher is registered while the fragment is being constructed. Its callback reads
     * userEventsManager, so it relies on setupComponent having run in onViewCreated before the
     * button can launch a request.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            userEventsManager.onActivityRecognitionPermission(isGranted)

            navigateToNextScreen()
        }

    override val layoutId: Int get() {
        return R.layout.fragment_activity_recognition_permission
    }

    override fun setupComponent() {
        userEventsManager = userComponent.userEventsManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupComponent()

        binding.continueButton.setOnClickListener {
            requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    private fun navigateToNextScreen() {
        containingActivity.navigateToHomeScreen()
    }

}
