/*
 * Declares the paired interfaces for the mileage edit screen. The View shows whatever state the
 * Presenter decides on, and the Presenter handles user actions and data passed in from the View.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.profession.Profession;

import java.util.Date;
import java.util.List;

public interface MileageContract {
  interface View extends BaseView<Presenter> {
    void disableSave();

    void enableSave();

    void displayMileageDistanceErrorDialog();

    void displayTaxTip();

    void hideDatePicker();

    /**
     * Returns a boolean so it can be the result of an observer's unauthorized handler, which is
     * how MileagePresenter uses it.
     */
    boolean forceLogout();

    void navigateBack();

    void navigateBack(LegacyMileage mileage);

    void setJobs(List<Profession> jobs);

    void showDatePicker(Date date);

    /**
     * Receives the rate times distance computed by the presenter's setMileage.
     */
    void updateDeductionAmountPreview(double deductionAmount);

    void updateJobSelection(Profession profession);
  }

  interface Presenter extends BasePresenter {
    void deleteMileage(LegacyMileage mileage);

    void getJobs(Integer professionId);

    void hideDatePicker();

    void resetMileageMapPreview();

    void save();

    void selectDate(Date date);

    void selectJob(Profession profession);

    void setMileage(LegacyMileage mileage);

    void setOriginalMileage(LegacyMileage originalMileage);

    void taxTip();

    void validateMileageDistance(LegacyMileage mileage);
  }
}
