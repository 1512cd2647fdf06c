/*
 * Wraps the signup_carousel layout, exposing its icon and its two text views as final fields.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * the three children in order and throws on the first one that is absent, so a returned binding
 * always has all three set. The root must be a LinearLayout, because bind casts it.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class SignupCarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carouselCardIcon;

    @NonNull
    public final TextView signupCarouselHeader;

    @NonNull
    public final TextView signupCarouselSubHeader;

    /**
     * Only bind calls this, after every lookup has succeeded; no checks happen here.
     */
    private SignupCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageView carouselCardIcon,
            @NonNull TextView signupCarouselHeader, @NonNull TextView signupCarouselSubHeader) {
        this.rootView = rootView;
        this.carouselCardIcon = carouselCardIcon;
        this.signupCarouselHeader = signupCarouselHeader;
        this.signupCarouselSubHeader = signupCarouselSubHeader;
    }

    @NonNull
    public static SignupCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself rather than
        // parent; the root is attached separately, and only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.signup_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a tree that has carousel_card_icon and signup_carousel_header but no
     * signup_carousel_subHeader fails on the third lookup, and the exception names
     * signup_carousel_subHeader.
     */
    @NonNull
    public static SignupCarouselBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.carousel_card_icon;
            ImageView carouselCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (carouselCardIcon == null) {
                break missingId;
            }

            id = R.id.signup_carousel_header;
            TextView signupCarouselHeader = ViewBindings.findChildViewById(rootView, id);
            if (signupCarouselHeader == null) {
                break missingId;
            }

            id = R.id.signup_carousel_subHeader;
            TextView signupCarouselSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (signupCarouselSubHeader == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all child
            // lookups have passed.
            return new SignupCarouselBinding((LinearLayout) rootView, carouselCardIcon,
                    signupCarouselHeader, signupCarouselSubHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
