/*
 * Binds the card_carousel layout into a container supplied by the caller rather than into a root
 * of its own. inflate adds the layout's views into root, and bind then searches root for six
 * views: the action and detail texts, the benefit container card, the two enterprise images and
 * the title. The container itself becomes rootView, so getRoot returns the caller's ViewGroup, not
 * a view created here. Every field is non-null once construction succeeds.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardCarouselBinding implements ViewBinding {
    public final TextView action;
    public final CardView benefitContainer;
    public final TextView detail;
    public final ImageView enterpriseBanner;
    public final ImageView enterpriseBranding;
    private final View rootView;
    public final TextView title;

    private CardCarouselBinding(View rootView, TextView action, CardView benefitContainer, TextView detail, ImageView enterpriseBanner, ImageView enterpriseBranding, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.benefitContainer = benefitContainer;
        this.detail = detail;
        this.enterpriseBanner = enterpriseBanner;
        this.enterpriseBranding = enterpriseBranding;
        this.title = title;
    }

    /**
     * Lookups run in field order, action through title, and the first null stops the chain with id
     * left on that view. For example, with action, benefit_container and detail present but
     * enterprise_banner absent, the message names enterprise_banner and enterprise_branding is
     * never looked up.
     */
    public static CardCarouselBinding bind(View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = R.id.action;
        TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.benefit_container;
            CardView benefitContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (benefitContainer != null) {
                id = R.id.detail;
                TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (detail != null) {
                    id = R.id.enterprise_banner;
                    ImageView enterpriseBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (enterpriseBanner != null) {
                        id = R.id.enterprise_branding;
                        ImageView enterpriseBranding = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (enterpriseBranding != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new CardCarouselBinding(rootView, action, benefitContainer, detail, enterpriseBanner, enterpriseBranding, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Requires a non-null root: the two-argument inflate attaches to root and returns it, so bind
     * is handed root, and there is no separate view to fall back on.
     */
    public static CardCarouselBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.card_carousel, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
