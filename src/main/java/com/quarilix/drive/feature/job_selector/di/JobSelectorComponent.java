/*
 * The single injection entry point for JobSelectorActivity, marked FragmentScope and implemented
 * inside DaggerJobSelectorComponent.
 */
package com.quarilix.drive.feature.job_selector.di;

import com.quarilix.drive.common.di.scope.FragmentScope;
import com.quarilix.drive.feature.job_selector.JobSelectorActivity;

@FragmentScope
public interface JobSelectorComponent {
    void inject(JobSelectorActivity activity);
}
