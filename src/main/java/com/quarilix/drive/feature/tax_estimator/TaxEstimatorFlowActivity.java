/*
 * Hosts the tax estimator flow, which shows either an income fragment or a payoff fragment in one
 * container. The launching intent carries an optional earning id string, an optional parcelable
 * TaxEstimation and a source. onCreate reads these, starts the injected presenter, asks it which
 * step to enter, and then replaces the container with the matching fragment. The presenter and
 * both fragments come from a Dagger component built in setupActivityComponent.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseActivity;
import com.quarilix.drive.common.ui.TransitionAnimation;
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation;
import com.quarilix.drive.feature.tax_estimator.di.DaggerTaxEstimatorFlowComponent;
import com.quarilix.drive.feature.tax_estimator.di.TaxEstimatorFlowModule;

import java.util.UUID;

import javax.inject.Inject;

public class TaxEstimatorFlowActivity extends BaseActivity {
    static final String KEY_EARNING_ID = "earning_id";
    static final String KEY_TAX_ESTIMATION = "tax_estimation";
    static final String KEY_SOURCE = "source";
    /**
     * These values are compared against the result of presenter.enterFlow; any other value leaves
     * the container without a fragment.
     */
    static final int FRAGMENT_KEY_INCOME = 0;
    static final int FRAGMENT_KEY_PAYOFF = 1;

    @Inject
    TaxEstimatorIncomeFragment incomeFragment;

    @Inject
    TaxEstimatorPayoffFragment payoffFragment;

    @Inject
    TaxEstimatorFlowPresenter presenter;

    Toolbar toolbar;

    UUID earningId;

    TaxEstimation taxEstimation;

    public static Intent newIntent(
            Activity activity,
            String earningId,
            TaxEstimation taxEstimation,
            String source) {
        return new Intent(activity, TaxEstimatorFlowActivity.class)
                .putExtra(KEY_EARNING_ID, earningId)
                .putExtra(KEY_TAX_ESTIMATION, taxEstimation)
                .putExtra(KEY_SOURCE, source);
    }

    /**
     * With no earning id or estimation in the intent, onCreate passes null for both to enterFlow.
     */
    public static Intent newIntent(Activity activity, String source) {
        return new Intent(activity, TaxEstimatorFlowActivity.class).putExtra(KEY_SOURCE, source);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tax_estimator_flow_activity;
    }

    /**
     * Forwards every result to the income fragment, even when the payoff fragment is the one
     * showing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        incomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The transitions below don't add to the back stack, so after them alone a back press
        // falls through to the default handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here when the activity is already finishing, so the presenter isn't started and no
        // fragment is committed.
        if (this.isFinishing()) {
            return;
        }
        toolbar = findViewById(R.id.toolbar);
        // A present but malformed id makes UUID.fromString throw IllegalArgumentException; a
        // missing one becomes null.
        earningId = getIntent().getStringExtra(KEY_EARNING_ID) != null ? UUID
                .fromString(getIntent().getStringExtra(KEY_EARNING_ID)) : null;
        taxEstimation = getIntent().getParcelableExtra(KEY_TAX_ESTIMATION);
        // start runs before enterFlow, and the step is chosen from the earning id and estimation
        // read just above.
        presenter.start();
        int flow = presenter.enterFlow(earningId, taxEstimation);
        if (flow == FRAGMENT_KEY_INCOME) {
            transitionToIncome();
        } else if (flow == FRAGMENT_KEY_PAYOFF) {
            transitionToPayoff();
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Posting queues the title change on the toolbar's UI thread, so this can be called off that
     * thread or before the toolbar is laid out.
     */
    public void setToolbarTitle(String title) {
        toolbar.post(() -> toolbar.setTitle(title));
    }

    @Override
    protected void setupActivityComponent() {
        DaggerTaxEstimatorFlowComponent.builder()
                .userComponent(getUserComponent())
                .taxEstimatorFlowModule(new TaxEstimatorFlowModule())
                .build()
                .inject(this);
    }

    /**
     * Replaces whatever fragment the container holds with the injected income fragment, using the
     * SLIDE_LEFT enter and exit animations; commit only schedules the transaction.
     */
    protected void transitionToIncome() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(TransitionAnimation.SLIDE_LEFT.enterAnimationResId,
                        TransitionAnimation.SLIDE_LEFT.exitAnimationResId)
                .replace(R.id.fragment_container, incomeFragment)
                .commit();
    }

    /**
     * Same as transitionToIncome, but shows the payoff fragment.
     */
    protected void transitionToPayoff() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(TransitionAnimation.SLIDE_LEFT.enterAnimationResId,
                        TransitionAnimation.SLIDE_LEFT.exitAnimationResId)
                .replace(R.id.fragment_container, payoffFragment)
                .commit();
    }
}
