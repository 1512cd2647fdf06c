/*
 * The single injection entry point for JobSelectorPayoffActivity, marked FragmentScope and
 * implemented inside DaggerJobSelectorPayoffComponent.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.job_selector.JobSelectorPayoffActivity;

@FragmentScope
public interface JobSelectorPayoffComponent {
    void inject(JobSelectorPayoffActivity activity);
}
