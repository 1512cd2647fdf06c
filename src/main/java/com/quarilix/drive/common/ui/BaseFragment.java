/*
 * Base for fragments that inflate a layout chosen by the subclass and receive their @Inject fields
 * from the application's component once the view exists. It routes loading, logout, connectivity
 * and activity-start requests to the hosting activity. onAttach records whether the host is a
 * BaseActivity, and the loading callbacks forward only in that case, while onForceLogout and
 * checkConnectivity cast the host unconditionally. Subclasses release their resources in
 * clearDisposables, which runs when the view is destroyed. The error helpers show either an
 * indefinite snackbar or an alert dialog and return true.
 */
package com.quarilix.drive.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quarilix.drive.R;
import com.quarilix.drive.StrideApplication;
import com.quarilix.drive.common.di.component.AppComponent;
import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.util.KeyboardUtil;
import com.quarilix.drive.common.util.SnackbarUtil;
import com.quarilix.drive.data.source.user.UserManager;

import javax.inject.Inject;

@Deprecated
public abstract class BaseFragment extends Fragment implements LoadingListener {
    /**
     * Set in onAttach only when the host is a BaseActivity and never reset, so it reflects the
     * most recent attachment.
     */
    boolean useBaseListeners = false;
    @Inject
    protected UserManager userManager;
    protected boolean isReady = false;

    protected abstract void clearDisposables();

    public StrideApplication getApp() {
        return (StrideApplication) getActivity().getApplication();
    }

    public AppComponent getAppComponent() {
        return getApp().getAppComponent();
    }

    protected abstract int getLayoutResId();

    public UserComponent getUserComponent() {
        return getApp().getUserComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            useBaseListeners = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would make inflate return the container instead of the
        // layout.
        View view = inflater.inflate(getLayoutResId(), container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subclass cleanup runs before super, while the view still exists.
        clearDisposables();
        super.onDestroyView();
    }

    protected boolean onForceLogout() {
        // The cast assumes the host is a BaseActivity, and any other host makes it throw
        // ClassCastException. The method always returns true.
        getBaseActivity().onForceLogout();
        return true;
    }

    @Override
    public void onLoadingFinished() {
        // getActivity is null once the fragment is detached, so late loading callbacks are dropped
        // instead of throwing.
        if (useBaseListeners && getActivity() != null) {
            getBaseActivity().onLoadingFinished();
        }
    }

    @Override
    public void onLoadingStarted() {
        if (useBaseListeners && getActivity() != null) {
            getBaseActivity().onLoadingStarted();
        }
    }

    @Override
    public void onPause() {
        KeyboardUtil.hideKeyboard(getActivity(), getView());
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here, after onCreate and onCreateView, so userManager cannot be relied
        // on from this path earlier in the lifecycle.
        setupFragmentComponent();
    }

    @Override
    public void startActivity(final Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public void startActivity(final Intent intent, final Bundle options) {
        getActivity().startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // The activity starts the request, so the result arrives at the activity's
        // onActivityResult rather than this fragment's, and the request code is passed through
        // unchanged.
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        getActivity().startActivityForResult(intent, requestCode, options);
    }

    public boolean showError(int stringResId) {
        // With an indefinite duration the snackbar stays until it is dismissed or replaced. It is
        // placed using the coordinator_layout view of the host activity.
        SnackbarUtil.Builder builder = new SnackbarUtil.Builder(getActivity())
                .view(R.id.coordinator_layout)
                .message(stringResId)
                .durationIndefinite()
                .backgroundColorRes(R.color.snackbar_error_background)
                .textColorRes(R.color.snackbar_error_text);
        builder.build().show();
        return true;
    }

    public boolean showError(String message) {
        SnackbarUtil.Builder builder = new SnackbarUtil.Builder(getActivity())
                .view(R.id.coordinator_layout)
                .message(message)
                .durationIndefinite()
                .backgroundColorRes(R.color.snackbar_error_background)
                .textColorRes(R.color.snackbar_error_text);
        builder.build().show();
        return true;
    }

    public boolean showGeneralErrorDialog() {
        return showGeneralErrorDialog(false);
    }

    /**
     * When fatalException is true the dialog cannot be cancelled by back or an outside touch, so
     * the only exit is OK, which finishes the activity. When it is false the dialog is cancelable
     * and OK only closes it.
     */
    public boolean showGeneralErrorDialog(boolean fatalException) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bummer)
                .setMessage(R.string.general_error_message)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int whichButton) -> {
                    if (fatalException) {
                        getActivity().supportFinishAfterTransition();
                    }
                })
                .setCancelable(!fatalException)
                .show();
        return true;
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    private void setupFragmentComponent() {
        getAppComponent().inject(this);
    }

    public void checkConnectivity() {
        getBaseActivity().checkConnectivity();
    }

    public boolean showConnectivityErrorDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.no_network_title)
                .setMessage(R.string.no_network_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }
}
