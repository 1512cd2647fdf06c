/*
 * Shows the app's open-source attribution list as a Compose screen hosted in a fragment.
 * onCreateView builds a ComposeView that wraps LibrariesContainer in StrideTheme, and the library
 * data comes from a raw JSON resource. onViewCreated then sets the toolbar title through the
 * activity-scoped view model. setupComponent injects the fragment with the user component.
 */
package com.quarilix.drive.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.airbnb.mvrx.activityViewModel
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.LibrariesContainer
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.feature.EnterpriseActivityViewModel

class AttributionFragment: BaseFragment() {
    override val layoutId = 0
    /**
     * Scoped to the host activity, so the title set below goes to the view model the activity
     * shares.
     */
    val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also { composeView ->
        composeView.setContent {
            StrideTheme {
                LibrariesContainer(
                    Modifier.fillMaxSize(),
                    { _ ->
                        val lines = composeView.resources.openRawResource(R.raw.attributions_info)
                            .bufferedReader().use { it.readText() }
                        Libs.Builder().withJson(lines).build()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, so the title is set each time the view is created.
        activityViewModel.setToolbarTitle(getString(R.string.attributions_title))
    }
}
