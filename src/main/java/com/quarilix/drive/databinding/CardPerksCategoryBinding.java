/*
 * Binds the card, icon and label views of the card_perks_category layout by inflating them into a
 * caller-supplied parent and then looking each child up by id. The resulting binding's root is
 * that parent. Construction fails with a NullPointerException if the parent is null or if any of
 * the three ids is absent.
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

public final class CardPerksCategoryBinding implements ViewBinding {
    public final CardView card;
    public final ImageView perksCategoryIcon;
    public final AppCompatTextView perksCategoryLabel;
    private final View rootView;

    private CardPerksCategoryBinding(View rootView, CardView card, ImageView perksCategoryIcon, AppCompatTextView perksCategoryLabel) {
        this.rootView = rootView;
        this.card = card;
        this.perksCategoryIcon = perksCategoryIcon;
        this.perksCategoryLabel = perksCategoryLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parent is mandatory because the layout is attached straight into it; this binding has no
     * detached overload.
     */
    public static CardPerksCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.card_perks_category, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static CardPerksCategoryBinding bind(View rootView) {
        // Lookups run card, then icon, then label. id is updated before each one, so a failure
        // reports the first view not found, for example perks_category_label when only that view
        // is absent.
        int id = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card != null) {
            id = R.id.perks_category_icon;
            ImageView perksCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.perks_category_icon);
            if (perksCategoryIcon != null) {
                id = R.id.perks_category_label;
                AppCompatTextView perksCategoryLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.perks_category_label);
                if (perksCategoryLabel != null) {
                    return new CardPerksCategoryBinding(rootView, card, perksCategoryIcon, perksCategoryLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
