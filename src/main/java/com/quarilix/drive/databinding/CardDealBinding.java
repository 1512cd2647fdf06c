/*
 * Binds the card_deal layout into a parent the caller supplies, holding the deal container,
 * location text, logo, promo text and vendor distance text. inflate adds the layout into root and
 * passes root to bind, so getRoot returns that parent. bind checks the five views in field order
 * and returns a holder only when each is present, otherwise it throws naming the first one it
 * could not find.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardDealBinding implements ViewBinding {
    public final ConstraintLayout dealContainer;
    public final TextView location;
    public final ImageView logo;
    public final TextView promo;
    private final View rootView;
    public final TextView vendorDistance;

    private CardDealBinding(View rootView, ConstraintLayout dealContainer, TextView location, ImageView logo, TextView promo, TextView vendorDistance) {
        this.rootView = rootView;
        this.dealContainer = dealContainer;
        this.location = location;
        this.logo = logo;
        this.promo = promo;
        this.vendorDistance = vendorDistance;
    }

    /**
     * Worked case: with deal_container, location and logo present but promo missing, id has moved
     * to R.id.promo when the chain ends, so the exception names promo and vendor_distance is not
     * searched.
     */
    public static CardDealBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.deal_container;
        // dealContainer must be a ConstraintLayout; a view of another class under that id throws
        // ClassCastException here rather than a NullPointerException.
        ConstraintLayout dealContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (dealContainer != null) {
            id = R.id.location;
            TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (location != null) {
                id = R.id.logo;
                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = R.id.promo;
                    TextView promo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (promo != null) {
                        id = R.id.vendor_distance;
                        TextView vendorDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (vendorDistance != null) {
                            return new CardDealBinding(rootView, dealContainer, location, logo, promo, vendorDistance);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Throws a NullPointerException naming parent when root is null; otherwise root receives the
     * inflated views and becomes the binding's root.
     */
    public static CardDealBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_deal, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
