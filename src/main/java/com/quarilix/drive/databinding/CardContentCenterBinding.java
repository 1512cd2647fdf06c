/*
 * Binds the card_content_center layout into an existing container. inflate places the layout's
 * views inside root and calls bind on root, so the caller's ViewGroup becomes rootView. bind then
 * resolves five views, the container card, detail text, icon, shadow and title, one after another,
 * and only a tree holding all five yields a binding; otherwise a NullPointerException names the
 * first missing one.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardContentCenterBinding implements ViewBinding {
    public final CardView container;
    public final TextView detail;
    public final ImageView icon;
    public final View shadow;
    private final View rootView;
    public final TextView title;

    private CardContentCenterBinding(View rootView, CardView container, TextView detail, ImageView icon, View shadow, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.detail = detail;
        this.icon = icon;
        this.shadow = shadow;
        this.title = title;
    }

    /**
     * Worked case: if container, detail and icon are found but shadow is not, id is R.id.shadow
     * when the chain falls through, so the message names shadow and title is never looked up.
     */
    public static CardContentCenterBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.container;
        CardView container = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.detail;
            TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detail != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.shadow;
                    // No cast is applied, so shadow may be a view of any class.
                    View shadow = ViewBindings.findChildViewById(rootView, id);
                    if (shadow != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new CardContentCenterBinding(rootView, container, detail, icon, shadow, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * root must be non-null, because the layout is inflated straight into it and root is what bind
     * searches and keeps as the binding's root.
     */
    public static CardContentCenterBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_content_center, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
