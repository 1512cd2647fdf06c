/*
 * Defines the two sides of the job selector screen. The View renders Profession lists, sets the
 * save button's loading and enabled state and navigates. The Presenter receives the selection, the
 * access source and the deep link.
 */
package com.quarilix.drive.feature.job_selector;

import android.net.Uri;

import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;
import com.quarilix.drive.data.model.profession.Profession;

import java.util.List;

public interface JobSelectorContract {

  interface View extends BaseView<Presenter> {

    void displayProfessions(List<Profession> professions);

    boolean forceLogout();

    void navigateToDeepLink(Uri deepLinkUri);

    void navigateToJobSelectorPayoff(List<Profession> professions);

    void navigateBack();

    void showSaveLoading();

    void hideSaveLoading();

    void disableSave();

    void enableSave();
  }

  interface Presenter extends BasePresenter {

    void getDisplayedProfessions();

    void refreshSaveMyJobs(List<Profession> professions);

    /**
     * JobSelectorFragment passes true for isFirstSet only when its stored access source is the
     * Onboarding value.
     */
    void saveMyJobs(List<Profession> professions, boolean isFirstSet);

    void setAccessSource(String accessSource);

    void setDeepLink(Uri deepLinkUri);
  }
}
