/*
 * Binds the card_deals_carousel layout, whose root is a FrameLayout, holding the bullets and title
 * texts and an icon. The inflate overloads create the tree and call bind on its root; bind finds
 * bullets, then icon, then title, and throws a NullPointerException naming the first absent view,
 * so a returned binding has all three.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardDealsCarouselBinding implements ViewBinding {
    public final TextView bullets;
    public final ImageView icon;
    private final FrameLayout rootView;
    public final TextView title;

    public static CardDealsCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflating with parent but false returns the layout root itself, not parent, so bind receives
     * the FrameLayout; the root is added to parent only when attachToParent is true, which needs a
     * non-null parent.
     */
    public static CardDealsCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_deals_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    private CardDealsCarouselBinding(FrameLayout rootView, TextView bullets, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.bullets = bullets;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Worked case: if bullets is found but icon is not, id is R.id.icon at the throw, so the
     * message names icon and title is never searched.
     */
    public static CardDealsCarouselBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.bullets;
        TextView bullets = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bullets != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new CardDealsCarouselBinding((FrameLayout) rootView, bullets, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
