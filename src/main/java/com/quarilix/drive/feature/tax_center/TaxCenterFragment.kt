/*
 * Shows a screen with two actions: one opens the tax report export activity, the other logs an
 * event and opens a page in the in-app web activity. Dependencies come from the user component in
 * setupComponent. The toolbar title goes through the view model shared with the host activity.
 * onViewCreated logs a screen view, then wires the buttons.
 */
package com.quarilix.drive.feature.tax_center

import android.os.Bundle
import android.view.View
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.WebActivity
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.TaxCenterFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportActivity
import com.quarilix.drive.feature.tax_center.di.DaggerTaxCenterComponent
import com.airbnb.mvrx.activityViewModel
import javax.inject.Inject

class TaxCenterFragment: BaseFragment() {

    @Inject
    lateinit var userEventsManager: UserEventsManager

    private val binding by viewBinding(TaxCenterFragmentBinding::bind)

    /**
     * Scoped to the host activity rather than this fragment.
     */
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    override val layoutId: Int = R.layout.tax_center_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack logs the screen again.
        userEventsManager.onViewScreen("Tax Center")

        setupViews()
    }

    private fun setupViews() {
        activityViewModel.setToolbarTitle(getString(R.string.tax_center))

        binding.taxReportCta.setOnClickListener {
            navigateToExportTaxReport()
        }

        binding.taxQuestionsCta.setOnClickListener {
            navigateToTaxesBlog()
        }
    }

    private fun navigateToExportTaxReport() {
        startActivity(ExportTaxReportActivity.newIntent(requireActivity()))
    }

    private fun navigateToTaxesBlog() {
        userEventsManager.onOpenTaxesResourceCenter()

        // If the fragment is detached, the page is not opened; the export path uses
        // requireActivity and would throw instead.
        activity?.let { activity ->
            startActivity(
                WebActivity.newIntent(
                    activity,
                    getString(R.string.resource_center),
                    getString(R.string.tax_questions_blog_link)
                )
            )
        }
    }

    /**
     * Must inject before onViewCreated reads userEventsManager, else the lateinit access throws.
     */
    override fun setupComponent() {
        DaggerTaxCenterComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
