/*
 * Binds the button_with_progress layout to a holder for its FrameLayout root, its Button and its
 * TintableProgressBar. inflate creates the tree and passes the new root to bind, which resolves
 * the button and then the progress bar, throwing a NullPointerException that names whichever is
 * missing before any holder is built.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.TintableProgressBar;

public final class ButtonWithProgressBinding implements ViewBinding {
    public final Button button;
    public final TintableProgressBar progressBar;
    private final FrameLayout rootView;

    public static ButtonWithProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Satisfies ViewBinding with a plain View, while getRootLayout keeps the FrameLayout type for
     * callers that need it.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * attachToParent true requires a non-null parent, because the view is added with
     * parent.addView after inflation; the one-argument overload passes null and false, so it never
     * attaches.
     */
    public static ButtonWithProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_with_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    private ButtonWithProgressBinding(FrameLayout rootView, Button button, TintableProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    public static ButtonWithProgressBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.progress_bar;
            TintableProgressBar progressBar = (TintableProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new ButtonWithProgressBinding((FrameLayout) rootView, button, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
