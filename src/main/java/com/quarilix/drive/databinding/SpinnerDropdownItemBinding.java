/*
 * Wraps the spinner_dropdown_item layout, whose root is a single CheckedTextView, so text1 and
 * getRoot() are the same object. inflate inflates the layout and passes the root to bind, which
 * only checks for null and casts, with no child lookup.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private SpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // This explicit null check is the only early failure, since nothing is looked up by ID;
        // its message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields come from this one cast; a root that is not a CheckedTextView throws
        // ClassCastException.
        CheckedTextView view = (CheckedTextView) rootView;
        return new SpinnerDropdownItemBinding((CheckedTextView) rootView, view);
    }
}
