/*
 * Binds the card and label views of the card_perks_subcategory layout. inflate adds them into a
 * required parent, which then serves as the binding's root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardPerksSubcategoryBinding implements ViewBinding {
    public final CardView card;
    public final TextView label;
    private final View rootView;

    private CardPerksSubcategoryBinding(View rootView, CardView card, TextView label) {
        this.rootView = rootView;
        this.card = card;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static CardPerksSubcategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // Inflation attaches the layout's views to parent, so bind searches within parent for
            // card and label.
            inflater.inflate(R.layout.card_perks_subcategory, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static CardPerksSubcategoryBinding bind(View rootView) {
        // With two lookups, id ends as card if the card is missing, and as label if only the label
        // is missing. That name goes into the exception message.
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label != null) {
                return new CardPerksSubcategoryBinding(rootView, card, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
