/*
 * Stores the JobSelectorContract.View given at construction. provideView returns that view so the
 * presenter can be built with it.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.feature.job_selector.JobSelectorContract;

public class JobSelectorModule {
    private final JobSelectorContract.View view;

    public JobSelectorModule(JobSelectorContract.View view) {
        this.view = view;
    }

    public JobSelectorContract.View provideView() {
        return view;
    }
}
