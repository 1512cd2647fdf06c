/*
 * Declares the forced-logout screen's two sides: a view that shows one of two messages and opens
 * login, and a presenter handling the login tap.
 */
package com.quarilix.drive.feature.force_logout;

import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;

public interface ForceLogoutContract {
    interface View extends BaseView<Presenter> {
        void setMessage(boolean driveInProgress);

        void login(String driveId);
    }

    interface Presenter extends BasePresenter {
        void login();
    }
}
