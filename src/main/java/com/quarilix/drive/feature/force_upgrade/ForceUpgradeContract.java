/*
 * Declares the force-upgrade screen's two roles: a view that can open the store listing and exit,
 * and a presenter with an update action.
 */
package com.quarilix.drive.feature.force_upgrade;

import com.quarilix.drive.common.ui.BasePresenter;
import com.quarilix.drive.common.ui.BaseView;

public interface ForceUpgradeContract {
    interface View extends BaseView<Presenter> {
        void launchPlayStoreIntent();
        void exitApp();
    }

    interface Presenter extends BasePresenter {
        void update();
    }
}
