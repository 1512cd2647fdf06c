/*
 * Forced-logout screen: it binds its layout, shows a message picked by whether a drive is in
 * progress, and sends login button taps to the presenter, while its own login opens onboarding.
 * The presenter is handed in through setPresenter and started on every resume.
 */
package com.quarilix.drive.feature.force_logout;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.databinding.ForceLogoutFragmentBinding;
import com.quarilix.drive.feature.onboarding.OnboardingActivity;

public class ForceLogoutFragment extends BaseFragment implements ForceLogoutContract.View {
    /**
     * Assigned through setPresenter; onResume and the button listener use it, so it has to be set
     * before the fragment resumes.
     */
    private ForceLogoutContract.Presenter presenter;

    private TextView message;

    public static ForceLogoutFragment newInstance() {
        return new ForceLogoutFragment();
    }

    @Override
    public void setPresenter(ForceLogoutContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void clearDisposables() {
        presenter.clearDisposables();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.force_logout_fragment;
    }

    @Override
    public void showLoading() {
        onLoadingStarted();
    }

    @Override
    public void hideLoading() {
        onLoadingFinished();
    }

    @Override
    public void login(String driveId) {
        startActivity(OnboardingActivity.Companion.newIntent(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onViewCreated in the fragment lifecycle, so the message field is already
        // bound if the presenter calls setMessage here.
        presenter.start();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ForceLogoutFragmentBinding binding = ForceLogoutFragmentBinding.bind(requireView());
        message = binding.forceLogoutMessage;

        binding.login.setOnClickListener(v -> presenter.login());
    }

    @Override
    public void setMessage(boolean driveInProgress) {
        message.setText(driveInProgress ? R.string.force_logout_message_drive_in_progress : R.string.force_logout_message);
    }
}
