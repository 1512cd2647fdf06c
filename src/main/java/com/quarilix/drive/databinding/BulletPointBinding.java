/*
 * Binds the bullet_point layout to a holder exposing its LinearLayout root and the content
 * TextView. Callers either inflate, which inflates the layout and then calls bind, or call bind on
 * a view tree they already have. bind fails fast if content is absent, so a constructed binding
 * never holds a null content.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class BulletPointBinding implements ViewBinding {
    public final TextView content;
    private final LinearLayout rootView;

    public static BulletPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static BulletPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the root as the return value, while parent still shapes its
        // layout params; when attachToParent is true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.bullet_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private BulletPointBinding(LinearLayout rootView, TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public static BulletPointBinding bind(View rootView) {
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            return new BulletPointBinding((LinearLayout) rootView, content);
        }
        // A missing content view gives "Missing required view with ID: " followed by the full
        // resource name, in package:id/content form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
    }
}
