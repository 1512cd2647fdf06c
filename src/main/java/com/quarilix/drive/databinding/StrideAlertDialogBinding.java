/*
 * Wraps the stride_alert_dialog layout, exposing its panels, message text, scroll view, scroll
 * indicators and spacers as final fields. inflate inflates the layout and passes the root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first one that is
 * missing. The message view uses the platform ID android.R.id.message instead of an app ID.
 * parentPanel is not looked up: it is the root itself, cast to AlertDialogLayout.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AlertDialogLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class StrideAlertDialogBinding implements ViewBinding {
    @NonNull
    private final AlertDialogLayout rootView;

    @NonNull
    public final FrameLayout contentPanel;

    @NonNull
    public final FrameLayout custom;

    @NonNull
    public final FrameLayout customPanel;

    @NonNull
    public final TextView message;

    /**
     * Always the same object as rootView, because bind assigns the cast root to it rather than
     * searching for a child.
     */
    @NonNull
    public final AlertDialogLayout parentPanel;

    /**
     * The two indicators are plain Views; bind looks them up without a more specific type.
     */
    @NonNull
    public final View scrollIndicatorDown;

    @NonNull
    public final View scrollIndicatorUp;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Space textSpacerNoButtons;

    @NonNull
    public final Space textSpacerNoTitle;

    /**
     * Private; bind supplies every argument after its checks, and passes the root twice, as
     * rootView and as parentPanel.
     */
    private StrideAlertDialogBinding(@NonNull AlertDialogLayout rootView,
            @NonNull FrameLayout contentPanel, @NonNull FrameLayout custom,
            @NonNull FrameLayout customPanel, @NonNull TextView message,
            @NonNull AlertDialogLayout parentPanel, @NonNull View scrollIndicatorDown,
            @NonNull View scrollIndicatorUp, @NonNull NestedScrollView scrollView,
            @NonNull Space textSpacerNoButtons, @NonNull Space textSpacerNoTitle) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.custom = custom;
        this.customPanel = customPanel;
        this.message = message;
        this.parentPanel = parentPanel;
        this.scrollIndicatorDown = scrollIndicatorDown;
        this.scrollIndicatorUp = scrollIndicatorUp;
        this.scrollView = scrollView;
        this.textSpacerNoButtons = textSpacerNoButtons;
        this.textSpacerNoTitle = textSpacerNoTitle;
    }

    @NonNull
    public static StrideAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public AlertDialogLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrideAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root reaches bind rather than parent;
        // attachToParent true calls addView on parent, which must be non-null.
        View root = inflater.inflate(R.layout.stride_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Of the eleven references, ten come from ID lookups and one, parentPanel, comes from casting
     * the root. For example, if textSpacerNoTitle is missing, every earlier lookup passes and the
     * exception names textSpacerNoTitle.
     */
    @NonNull
    public static StrideAlertDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.contentPanel;
            FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.custom;
            FrameLayout custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            id = R.id.customPanel;
            FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
            if (customPanel == null) {
                break missingId;
            }

            // Uses the platform's message ID rather than the app's R, so the layout must give its
            // message view that framework ID.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups, so a root of the wrong type throws
            // ClassCastException here, and the later child IDs are never checked.
            AlertDialogLayout parentPanel = (AlertDialogLayout) rootView;

            id = R.id.scrollIndicatorDown;
            View scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorDown == null) {
                break missingId;
            }

            id = R.id.scrollIndicatorUp;
            View scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorUp == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textSpacerNoButtons;
            Space textSpacerNoButtons = ViewBindings.findChildViewById(rootView, id);
            if (textSpacerNoButtons == null) {
                break missingId;
            }

            id = R.id.textSpacerNoTitle;
            Space textSpacerNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSpacerNoTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded; parentPanel and the first argument
            // are the same view.
            return new StrideAlertDialogBinding((AlertDialogLayout) rootView, contentPanel, custom,
                    customPanel, message, parentPanel, scrollIndicatorDown, scrollIndicatorUp,
                    scrollView, textSpacerNoButtons, textSpacerNoTitle);
        }
        // Reached only through a break, so id is the failing ID; for android.R.id.message the
        // resulting name comes from the android package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
