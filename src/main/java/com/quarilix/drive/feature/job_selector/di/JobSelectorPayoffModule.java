/*
 * Stores the JobSelectorPayoffContract.View passed at construction. provideView hands that same
 * view back when the payoff presenter is assembled.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.feature.job_selector.JobSelectorPayoffContract;

public class JobSelectorPayoffModule {
    private final JobSelectorPayoffContract.View view;

    public JobSelectorPayoffModule(JobSelectorPayoffContract.View view) {
        this.view = view;
    }

    public JobSelectorPayoffContract.View provideView() {
        return view;
    }
}
