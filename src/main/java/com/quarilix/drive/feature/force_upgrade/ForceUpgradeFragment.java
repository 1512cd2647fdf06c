/*
 * Renders the force-upgrade layout and forwards the update button to the presenter. The presenter
 * is handed in through setPresenter, which the presenter calls on itself during injection. Every
 * resume calls presenter.start(). Opening the store tries the app link first and uses the web link
 * only if that launch fails. Exiting delegates to ExitActivity.
 */
package com.quarilix.drive.feature.force_upgrade;

import android.os.Bundle;
import android.view.View;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.ui.ExitActivity;
import com.quarilix.drive.common.util.IntentUtil;
import com.quarilix.drive.databinding.ForceUpgradeFragmentBinding;

public class ForceUpgradeFragment extends BaseFragment implements ForceUpgradeContract.View {

    private ForceUpgradeContract.Presenter presenter;

    @Override
    public void setPresenter(ForceUpgradeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public static ForceUpgradeFragment newInstance() {
        return new ForceUpgradeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.force_upgrade_fragment;
    }

    @Override
    public void showLoading() {
        onLoadingStarted();

    }

    @Override
    public void launchPlayStoreIntent() {
        // launch() returning false is the only trigger for the fallback. If the first link opens,
        // the web link is never tried.
        if (!new IntentUtil.Builder(getActivity())
                .web(R.string.play_store_app_link)
                .build()
                .launch()) {
            new IntentUtil.Builder(getActivity())
                    .web(R.string.play_store_web_link)
                    .build()
                    .launch();
        }
    }

    @Override
    protected void clearDisposables() {
        // presenter is null until setPresenter runs, so this handler, the click listener and
        // onResume all need injection to have finished first.
        presenter.clearDisposables();
    }

    @Override
    public void hideLoading() {
        onLoadingFinished();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ForceUpgradeFragmentBinding binding = ForceUpgradeFragmentBinding.bind(requireView());

        // Each tap calls update(), which exits the app and then opens the store listing.
        binding.update.setOnClickListener(v -> {
            presenter.update();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the screen-view event is logged each time
        // the fragment returns to the foreground.
        presenter.start();
    }

    @Override
    public void exitApp() {
        ExitActivity.exitApplicationAndRemoveFromRecent(getActivity());
    }
}
