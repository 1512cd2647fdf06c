/*
 * Gives typed access to the location, logo, promo and distance views, and their containing layout,
 * for the card_perk layout. Unlike the fragment bindings, inflate here adds the layout's views
 * directly into a required parent and then binds against that parent, so the parent itself becomes
 * the binding's root. bind walks the ids in order and throws, naming the first missing one.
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

public final class CardPerkBinding implements ViewBinding {
    public final TextView location;
    public final ImageView logo;
    public final ConstraintLayout perkContainer;
    public final TextView promo;
    /**
     * Typed as a plain View because it is whatever view bind was given, usually the parent passed
     * to inflate, with no cast applied.
     */
    private final View rootView;
    public final TextView vendorDistance;

    private CardPerkBinding(View rootView, TextView location, ImageView logo, ConstraintLayout perkContainer, TextView promo, TextView vendorDistance) {
        this.rootView = rootView;
        this.location = location;
        this.logo = logo;
        this.perkContainer = perkContainer;
        this.promo = promo;
        this.vendorDistance = vendorDistance;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static CardPerkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, which is why bind is
            // then called on parent rather than on a child.
            inflater.inflate(R.layout.card_perk, parent);
            return bind(parent);
        }
        // A null parent is rejected up front with a NullPointerException whose message is just
        // "parent".
        throw new NullPointerException("parent");
    }

    public static CardPerkBinding bind(View rootView) {
        // id is set before each lookup. If location, logo and perk_container resolve but promo
        // does not, id holds promo when the exception is built.
        int id = R.id.location;
        TextView location = (TextView) ViewBindings.findChildViewById(rootView, R.id.location);
        if (location != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo != null) {
                id = R.id.perk_container;
                ConstraintLayout perkContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.perk_container);
                if (perkContainer != null) {
                    id = R.id.promo;
                    TextView promo = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo);
                    if (promo != null) {
                        id = R.id.vendor_distance;
                        TextView vendorDistance = (TextView) ViewBindings.findChildViewById(rootView, R.id.vendor_distance);
                        if (vendorDistance != null) {
                            return new CardPerkBinding(rootView, location, logo, perkContainer, promo, vendorDistance);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
