/*
 * Hosts the tax report export flow in a toolbar screen with a single fragment container, starting
 * on ExportTaxReportFragment. The confirmation step is added on top with a back-stack entry. The
 * toolbar close button and system back both go through onBackPressed, which resets the title
 * first. Dagger injection from the base class's userComponent fills viewModelFactory.
 */
package com.quarilix.drive.feature.export_tax_report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseUserSessionActivity
import com.quarilix.drive.common.util.ActivityUtil
import com.quarilix.drive.databinding.ActivitySingleFragmentWithToolbarBinding
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.export_tax_report.di.DaggerExportTaxReportComponent
import javax.inject.Inject

class ExportTaxReportActivity : BaseUserSessionActivity() {

    lateinit var binding: ActivitySingleFragmentWithToolbarBinding
    @Inject lateinit var viewModelFactory: ExportTaxReportViewModel.Factory

    /**
     * Puts the period screen title back before the default back handling pops the confirmation
     * entry or finishes the activity.
     */
    override fun onBackPressed() {
        setTitle(getString(R.string.export_tax_period_screen_title))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so that viewModelFactory is injected before anything reads it; it needs
        // userComponent from BaseUserSessionActivity.
        setupComponent()
        binding = ActivitySingleFragmentWithToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.export_tax_period_screen_title)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // Only on first creation: after recreation the fragment manager restores its fragments
        // itself, so adding here again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, ExportTaxReportFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close icon set above is the home button, so it behaves the same as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses add rather than replace, so the export fragment stays underneath and a single back
     * press removes only the confirmation fragment.
     */
    fun navigateToConfirmation() =
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, ExportTaxReportConfirmationFragment.newInstance())
            .addToBackStack(ExportTaxReportConfirmationFragment::class.simpleName).commit()

    fun navigateBackToHome() {
        ActivityUtil.navigateHome(this, EnterpriseActivity.returnExtras, true)
    }

    override fun setupComponent() {
        DaggerExportTaxReportComponent.builder().userComponent(userComponent).build().inject(this)
    }

    companion object {
        @JvmStatic
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, ExportTaxReportActivity::class.java)
        }
    }
}
