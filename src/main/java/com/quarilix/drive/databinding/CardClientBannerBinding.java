/*
 * Binds the card_client_banner layout inside a parent container: inflate adds the layout into root
 * and binds root itself, which then serves as rootView. bind requires four views under it, the
 * card, icon, shadow and title, and throws naming the first that is absent, so a successful
 * binding holds all four.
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

public final class CardClientBannerBinding implements ViewBinding {
    public final CardView card;
    public final ImageView icon;
    public final View shadow;
    private final View rootView;
    public final TextView title;

    private CardClientBannerBinding(View rootView, CardView card, ImageView icon, View shadow, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.shadow = shadow;
        this.title = title;
    }

    public static CardClientBannerBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.shadow;
                // shadow is kept as a plain View with no cast, so a view of any class under that
                // id satisfies it.
                View shadow = ViewBindings.findChildViewById(rootView, id);
                if (shadow != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new CardClientBannerBinding(rootView, card, icon, shadow, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * A null root throws a NullPointerException naming parent before anything is inflated, since
     * this form has nowhere to place the views.
     */
    public static CardClientBannerBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_client_banner, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the container passed to inflate or bind, not a view created from the layout.
     */
    public View getRoot() {
        return this.rootView;
    }
}
