/*
 * Wraps the sticky_button layout, a FrameLayout that holds a TextView button and a
 * TintableProgressBar. inflate inflates the layout, optionally attaches it to parent, and
 * delegates to bind. bind finds button and then progress_bar by ID and throws a
 * NullPointerException naming the first one that is missing. Callers get both views together, so
 * they can toggle between the label and the progress indicator.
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

public final class StickyButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView button;

    /**
     * Typed as the app's TintableProgressBar, so the lookup assigns the found view to that type.
     */
    @NonNull
    public final TintableProgressBar progressBar;

    /**
     * Private; bind is the only caller, and it passes views that were already found.
     */
    private StickyButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
            @NonNull TintableProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @NonNull
    public static StickyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root rather than parent; attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.sticky_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if progress_bar is absent, the button check passes, id stays at R.id.progress_bar,
     * and the exception names it.
     */
    @NonNull
    public static StickyButtonBinding bind(@NonNull View rootView) {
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

            // Reached only after both lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException.
            return new StickyButtonBinding((FrameLayout) rootView, button, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
