/*
 * Declares the chained setters that callers use to configure a DealCardModel_ for an Epoxy list:
 * the click listener, ids, span size, lifecycle and visibility listeners, and the card's logo,
 * promo, location and vendor distance. Each method returns the builder, so a whole card can be set
 * up in one expression.
 */
package com.quarilix.drive.common.ui.view.deals;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DealCardModelBuilder {
    DealCardModelBuilder listener(View.OnClickListener listener);

    /**
     * The model-aware click listener receives the DealCardModel_ and the DealCard along with the
     * click, which the plain View.OnClickListener overload does not.
     */
    DealCardModelBuilder listener(OnModelClickListener<DealCardModel_, DealCard> listener);

    DealCardModelBuilder id(long id);

    DealCardModelBuilder id(Number... ids);

    DealCardModelBuilder id(long id1, long id2);

    DealCardModelBuilder id(CharSequence key);

    DealCardModelBuilder id(CharSequence key, long id);

    DealCardModelBuilder id(CharSequence key, CharSequence... keys);

    DealCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    DealCardModelBuilder onBind(OnModelBoundListener<DealCardModel_, DealCard> listener);

    DealCardModelBuilder onUnbind(OnModelUnboundListener<DealCardModel_, DealCard> listener);

    DealCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DealCardModel_, DealCard> listener);

    DealCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DealCardModel_, DealCard> listener);

    /**
     * The logo is given either as an image URL string or as a drawable resource id.
     */
    DealCardModelBuilder logo(String logoImageUrl);

    DealCardModelBuilder logo(int drawableRes);

    /**
     * Promo, location and vendor distance each accept a literal CharSequence, a string resource
     * id, or a resource id with format arguments.
     */
    DealCardModelBuilder promo(CharSequence promoString);

    DealCardModelBuilder promo(int stringRes);

    DealCardModelBuilder promo(int stringRes, Object... formatArgs);

    /**
     * Plural variant: it takes a plural resource, the quantity that picks its form, and the
     * arguments for its placeholders.
     */
    DealCardModelBuilder promoQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DealCardModelBuilder location(CharSequence locationString);

    DealCardModelBuilder location(int stringRes);

    DealCardModelBuilder location(int stringRes, Object... formatArgs);

    /**
     * The availableEverywhere flag is set separately from the location text overloads around it.
     */
    DealCardModelBuilder availableEverywhere(boolean availableEverywhere);

    DealCardModelBuilder locationQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DealCardModelBuilder vendorDistance(CharSequence vendorDistanceString);

    DealCardModelBuilder vendorDistance(int stringRes);

    DealCardModelBuilder vendorDistance(int stringRes, Object... formatArgs);

    DealCardModelBuilder vendorDistanceQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
