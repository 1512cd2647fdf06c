/*
 * Defines the contract between the payoff screen's presenter and its view. The presenter receives
 * the chosen professions and the go action. It drives the view through image setup, the building
 * and job animations, the finale title, the go button's loading state and navigation home.
 */
package com.quarilix.drive.feature.job_selector;

import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;
import com.quarilix.drive.data.model.image.Image;
import com.quarilix.drive.data.model.profession.Profession;

import java.util.List;

public interface JobSelectorPayoffContract {
    interface Presenter extends BasePresenter {
        void setJobImages(List<Profession> professions);

        void letsGo();
    }

    interface View extends BaseView<Presenter> {
        void setJobImageDefault();

        /**
         * Width and height are in dp; the fragment converts them to pixels and uses them as the
         * image view's minimum size.
         */
        void setJobImage1(String url, Image.CONTENT_TYPE type, int widthDp, int heightDp);

        void setJobImage2(String url, Image.CONTENT_TYPE type, int widthDp, int heightDp);

        void setJobImageOverlap();

        void animateBuildings();

        void animateJobs();

        void setFinaleTitle(List<String> jobs);

        void showLetsGoLoading();

        void hideLetsGoLoading();

        void navigateHome();
    }
}
