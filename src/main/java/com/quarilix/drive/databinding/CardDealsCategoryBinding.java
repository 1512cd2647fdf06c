/*
 * Binds the card_deals_category layout inside a caller-supplied container, holding a card, a
 * category icon and a category label. inflate puts the layout's views into root and binds root, so
 * the container becomes rootView. bind checks the three views in order and builds the holder only
 * when each is found, throwing a NullPointerException that names the first missing one.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardDealsCategoryBinding implements ViewBinding {
    public final CardView card;
    public final ImageView dealsCategoryIcon;
    public final AppCompatTextView dealsCategoryLabel;
    private final View rootView;

    private CardDealsCategoryBinding(View rootView, CardView card, ImageView dealsCategoryIcon, AppCompatTextView dealsCategoryLabel) {
        this.rootView = rootView;
        this.card = card;
        this.dealsCategoryIcon = dealsCategoryIcon;
        this.dealsCategoryLabel = dealsCategoryLabel;
    }

    /**
     * Worked case: with card present but deals_category_icon missing, id is
     * R.id.deals_category_icon at the throw, and deals_category_label is never looked up.
     */
    public static CardDealsCategoryBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.deals_category_icon;
            ImageView dealsCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dealsCategoryIcon != null) {
                id = R.id.deals_category_label;
                // The label must be an AppCompatTextView; a plain view of another class under this
                // id throws ClassCastException instead of the missing-view exception.
                AppCompatTextView dealsCategoryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (dealsCategoryLabel != null) {
                    return new CardDealsCategoryBinding(rootView, card, dealsCategoryIcon, dealsCategoryLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * root must be non-null, since the layout is inflated into it and then bound as the root.
     */
    public static CardDealsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_deals_category, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
