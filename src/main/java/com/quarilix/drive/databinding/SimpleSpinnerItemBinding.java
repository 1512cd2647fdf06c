/*
 * Wraps the simple_spinner_item layout, whose root is itself the only bound view, so text1 and
 * getRoot() return the same TextView. inflate inflates the layout and passes the root to bind,
 * which does no child lookup and only checks for null and casts.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private SimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // With no ID lookup, this null check is the only early failure; its message names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast once for text1 and again for rootView; a root that is not a TextView
        // throws ClassCastException.
        TextView view = (TextView) rootView;
        return new SimpleSpinnerItemBinding((TextView) rootView, view);
    }
}
