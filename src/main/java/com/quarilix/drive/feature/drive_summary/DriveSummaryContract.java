/*
 * Pairs a drive summary view with its presenter. The view shows jobs, a drive path or an empty map
 * state, and returns a possibly changed mileage. The presenter holds the working and original
 * mileage and handles job choice, saving and deletion.
 */
package com.quarilix.drive.feature.drive_summary;

import com.google.android.gms.maps.model.LatLng;
import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.profession.Profession;

import java.util.List;

public interface DriveSummaryContract {

    interface View extends BaseView<Presenter> {

        void updateJobSelection(Profession selectedProfession);

        void setJobs(List<Profession> professions);

        void displayMapEmptyState();

        void displayDrivePath(List<LatLng> latLngs);

        void returnToPreviousActivity(LegacyMileage updatedLegacyMileage);

        void returnHome();

        /**
         * Unlike disableSave, this returns a boolean, so callers can act on its result.
         */
        boolean enableSave();

        void disableSave();

        boolean forceLogout();
    }

    interface Presenter extends BasePresenter {

        void selectJob(Profession job);

        /**
         * The id is a boxed Integer, so callers may pass null.
         */
        void getJobs(Integer currentJobId);

        void deleteDrive();

        void save();

        void setMileage(LegacyMileage legacyMileage);

        void setOriginalMileage(LegacyMileage legacyMileage);

        /**
         * Takes the encoded path string that DriveSummaryActivity.displayDrivePath delivers on the
         * main thread.
         */
        void displayDrivePath(String encodedPositions);
    }
}
