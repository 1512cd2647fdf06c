/*
 * Binds the single FlexboxLayout container of the item_benefits_provider_filters layout. inflate
 * adds it into a required parent, which then becomes the binding's root.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quarilix.drive.R;

public final class ItemBenefitsProviderFiltersBinding implements ViewBinding {
    public final FlexboxLayout container;
    private final View rootView;

    private ItemBenefitsProviderFiltersBinding(View rootView, FlexboxLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Rejects a null parent with a NullPointerException before inflating, since the layout is
     * attached directly into it.
     */
    public static ItemBenefitsProviderFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.item_benefits_provider_filters, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static ItemBenefitsProviderFiltersBinding bind(View rootView) {
        // With only one view to find, no running id variable is needed; a miss reports the
        // container id's resource name directly.
        FlexboxLayout container = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
            return new ItemBenefitsProviderFiltersBinding(rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(R.id.container);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
