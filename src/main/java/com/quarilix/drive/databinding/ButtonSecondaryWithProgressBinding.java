/*
 * Binds the button_secondary_with_progress layout, holding its FrameLayout root together with a
 * Button and a TintableProgressBar found beneath it. Both inflate overloads funnel into bind,
 * which checks the two children in turn and throws a NullPointerException naming the first one
 * absent, so a returned binding carries both views.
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

public final class ButtonSecondaryWithProgressBinding implements ViewBinding {
    public final Button button;
    public final TintableProgressBar progressBar;
    private final FrameLayout rootView;

    public static ButtonSecondaryWithProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflating against parent with false returns the inflated root rather than parent while still
     * giving it layout params for that container; the view is then added by hand only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ButtonSecondaryWithProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_secondary_with_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Only bind calls this constructor, after both lookups returned non-null, so button and
     * progressBar are never null.
     */
    private ButtonSecondaryWithProgressBinding(FrameLayout rootView, Button button, TintableProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    public static ButtonSecondaryWithProgressBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.progress_bar;
            TintableProgressBar progressBar = (TintableProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new ButtonSecondaryWithProgressBinding((FrameLayout) rootView, button, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
