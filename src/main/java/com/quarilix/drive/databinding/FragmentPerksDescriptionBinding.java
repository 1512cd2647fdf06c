/*
 * Gives typed access to the perks description screen's views under a ConstraintLayout root. These
 * are the address, logo, promo code and its label, the redeem button and its card container, the
 * redemption instructions, the terms text and the title. inflate creates the
 * fragment_perks_description tree, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the nine child ids in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a successful return means every field is non-null.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentPerksDescriptionBinding implements ViewBinding {
    public final TextView address;
    public final ImageView logo;
    public final TextView promoCode;
    public final TextView promoCodeLabel;
    public final Button redeemButton;
    public final CardView redeemButtonContainer;
    public final TextView redeemInstructions;
    /**
     * Private; callers reach it through getRoot, whose return type is narrowed to ConstraintLayout
     * to match the cast in bind.
     */
    private final ConstraintLayout rootView;
    public final TextView termsOfUse;
    public final TextView title;

    private FragmentPerksDescriptionBinding(ConstraintLayout rootView, TextView address, ImageView logo, TextView promoCode, TextView promoCodeLabel, Button redeemButton, CardView redeemButtonContainer, TextView redeemInstructions, TextView termsOfUse, TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.logo = logo;
        this.promoCode = promoCode;
        this.promoCodeLabel = promoCodeLabel;
        this.redeemButton = redeemButton;
        this.redeemButtonContainer = redeemButtonContainer;
        this.redeemInstructions = redeemInstructions;
        this.termsOfUse = termsOfUse;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attachment. The caller is then responsible for
     * adding getRoot() to a view hierarchy.
     */
    public static FragmentPerksDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPerksDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
        // which is what bind expects. The explicit addView then attaches it if requested, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_perks_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPerksDescriptionBinding bind(View rootView) {
        // Each step records its id before looking the view up. If everything up to redeem_button
        // resolves but redeem_button_container does not, id holds redeem_button_container and that
        // name ends up in the exception.
        int id = R.id.address;
        TextView address = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
        if (address != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo != null) {
                id = R.id.promo_code;
                TextView promoCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_code);
                if (promoCode != null) {
                    id = R.id.promo_code_label;
                    TextView promoCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_code_label);
                    if (promoCodeLabel != null) {
                        id = R.id.redeem_button;
                        Button redeemButton = (Button) ViewBindings.findChildViewById(rootView, R.id.redeem_button);
                        if (redeemButton != null) {
                            id = R.id.redeem_button_container;
                            CardView redeemButtonContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.redeem_button_container);
                            if (redeemButtonContainer != null) {
                                id = R.id.redeem_instructions;
                                TextView redeemInstructions = (TextView) ViewBindings.findChildViewById(rootView, R.id.redeem_instructions);
                                if (redeemInstructions != null) {
                                    id = R.id.terms_of_use;
                                    TextView termsOfUse = (TextView) ViewBindings.findChildViewById(rootView, R.id.terms_of_use);
                                    if (termsOfUse != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            // The root cast happens only after all nine lookups
                                            // succeed, so a missing child is reported before a
                                            // wrong root type would be.
                                            return new FragmentPerksDescriptionBinding((ConstraintLayout) rootView, address, logo, promoCode, promoCodeLabel, redeemButton, redeemButtonContainer, redeemInstructions, termsOfUse, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
