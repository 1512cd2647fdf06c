/*
 * Wraps the sticky_button_secondary layout, which has the same shape as the sticky button: a
 * FrameLayout root with a TextView button and a TintableProgressBar. inflate inflates this layout,
 * optionally attaches it, and hands the root to bind. bind resolves button and then progress_bar,
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.TintableProgressBar;

public final class StickyButtonSecondaryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TintableProgressBar progressBar;

    /**
     * Private; only bind builds instances, after confirming both children exist.
     */
    private StickyButtonSecondaryBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
            @NonNull TintableProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @NonNull
    public static StickyButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This line differs from the sticky button's inflate only in the layout resource.
        // attachToRoot is false so the returned view is the layout root, and attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sticky_button_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a tree with progress_bar but without button fails on the first lookup, and the
     * exception names button.
     */
    @NonNull
    public static StickyButtonSecondaryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            TintableProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException, even when both children
            // were found.
            return new StickyButtonSecondaryBinding((FrameLayout) rootView, button, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
