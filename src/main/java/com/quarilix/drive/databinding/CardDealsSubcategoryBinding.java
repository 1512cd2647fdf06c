/*
 * Binds the card_deals_subcategory layout into a container the caller passes, exposing a card and
 * its label. inflate adds the layout into root and binds root, so getRoot returns that container.
 * bind finds card and then label, and a missing one raises a NullPointerException naming it, so a
 * returned binding holds both.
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

public final class CardDealsSubcategoryBinding implements ViewBinding {
    public final CardView card;
    public final TextView label;
    private final View rootView;

    private CardDealsSubcategoryBinding(View rootView, CardView card, TextView label) {
        this.rootView = rootView;
        this.card = card;
        this.label = label;
    }

    /**
     * If card is found but label is not, id is R.id.label at the throw, so the message names
     * label.
     */
    public static CardDealsSubcategoryBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new CardDealsSubcategoryBinding(rootView, card, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardDealsSubcategoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_deals_subcategory, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the container given to inflate or bind, not a view created from the layout.
     */
    public View getRoot() {
        return this.rootView;
    }
}
