/*
 * Binds the button_ghost_with_progress layout, a FrameLayout root holding a Button and a
 * TintableProgressBar, so callers reach both through final fields. inflate builds the view tree
 * and hands it to bind. bind looks up the button first and the progress bar second, and builds the
 * holder only when both are present.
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

public final class ButtonGhostWithProgressBinding implements ViewBinding {
    public final Button button;
    public final TintableProgressBar progressBar;
    private final FrameLayout rootView;

    public static ButtonGhostWithProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ButtonGhostWithProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_ghost_with_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    private ButtonGhostWithProgressBinding(FrameLayout rootView, Button button, TintableProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * Worked case: if button is found but progress_bar is not, id has already moved to
     * R.id.progress_bar, so the exception names progress_bar; if button is missing, the chain
     * stops at once and names button.
     */
    public static ButtonGhostWithProgressBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.progress_bar;
            TintableProgressBar progressBar = (TintableProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The cast assumes the layout root is a FrameLayout; a root of another class
                // throws ClassCastException here.
                return new ButtonGhostWithProgressBinding((FrameLayout) rootView, button, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
