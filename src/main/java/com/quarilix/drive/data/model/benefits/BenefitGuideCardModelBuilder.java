/*
 * Declares the chainable setters for a benefit guide card list model: title and description text
 * from a CharSequence, a string resource or a plural resource, a click listener, lifecycle
 * callbacks and a row id. Every method returns the builder so calls can be chained.
 */
package com.quarilix.drive.data.model.benefits;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BenefitGuideCardModelBuilder {
    BenefitGuideCardModelBuilder title(int value);

    /**
     * Format arguments are kept with the resource id and applied when the text is resolved.
     */
    BenefitGuideCardModelBuilder title(int value, Object... formatArgs);

    BenefitGuideCardModelBuilder title(CharSequence value);

    /**
     * Picks the plural form for the given quantity from the plural resource, then applies the
     * format arguments.
     */
    BenefitGuideCardModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    BenefitGuideCardModelBuilder description(CharSequence value);

    BenefitGuideCardModelBuilder description(int value);

    BenefitGuideCardModelBuilder description(int value, Object... formatArgs);

    BenefitGuideCardModelBuilder descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    BenefitGuideCardModelBuilder id(long id);

    /**
     * Combines two values into one id for the row.
     */
    BenefitGuideCardModelBuilder id(long id1, long id2);

    BenefitGuideCardModelBuilder id(CharSequence key);

    BenefitGuideCardModelBuilder id(CharSequence key1, long key2);

    BenefitGuideCardModelBuilder id(CharSequence key1, CharSequence... key2);

    BenefitGuideCardModelBuilder id(Number... ids);

    BenefitGuideCardModelBuilder listener(View.OnClickListener listener);

    /**
     * Variant whose callback also receives the model and the card.
     */
    BenefitGuideCardModelBuilder listener(OnModelClickListener<BenefitGuideCardModel_, BenefitGuideCard> listener);

    BenefitGuideCardModelBuilder onBind(OnModelBoundListener<BenefitGuideCardModel_, BenefitGuideCard> listener);

    BenefitGuideCardModelBuilder onUnbind(OnModelUnboundListener<BenefitGuideCardModel_, BenefitGuideCard> listener);

    BenefitGuideCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BenefitGuideCardModel_, BenefitGuideCard> listener);

    BenefitGuideCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BenefitGuideCardModel_, BenefitGuideCard> listener);

    BenefitGuideCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
