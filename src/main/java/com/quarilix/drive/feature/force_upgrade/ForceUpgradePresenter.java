/*
 * Logs a screen view on start. On update it tells the view to exit the app, then to open the store
 * listing. It registers itself with its view through setupListeners, which the injection code
 * calls right after construction.
 */
package com.quarilix.drive.feature.force_upgrade;

import com.quarilix.drive.common.events.UserEventsManager;

import io.reactivex.disposables.CompositeDisposable;

public final class ForceUpgradePresenter implements ForceUpgradeContract.Presenter {

    private final ForceUpgradeContract.View view;
    private final UserEventsManager userEventsManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    ForceUpgradePresenter(ForceUpgradeContract.View view, UserEventsManager userEventsManager) {
        this.view = view;
        this.userEventsManager = userEventsManager;
    }

    @Override
    public void start() {
        userEventsManager.onViewScreen("Force Upgrade");
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void update() {
        view.exitApp();
        view.launchPlayStoreIntent();
    }

    void setupListeners() {
        view.setPresenter(this);
    }
}
