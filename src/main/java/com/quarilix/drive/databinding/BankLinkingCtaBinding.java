/*
 * Wraps the bank_linking_cta layout, whose root must be a LinearLayout, in a binding object; both
 * inflate overloads end in bind, which only checks for null and casts, because no child views are
 * looked up.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarilix.drive.R;

public final class BankLinkingCtaBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Passes a null parent and false, so nothing is attached and the inflater has no container
     * from which to build layout params for the root.
     */
    public static BankLinkingCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static BankLinkingCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false returns the new view itself, not parent, so bind
        // receives the layout root.
        View root = inflater.inflate(R.layout.bank_linking_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private BankLinkingCtaBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static BankLinkingCtaBinding bind(View rootView) {
        if (rootView != null) {
            return new BankLinkingCtaBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
