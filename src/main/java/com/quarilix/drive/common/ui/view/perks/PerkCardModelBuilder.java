/*
 * Declares chainable setters for a PerkCard list item. Like the location label builder, it covers
 * ids, bind and visibility callbacks and span sizing. It adds a click listener, a logo given as an
 * int or a String, an availableEverywhere flag and three text properties. Location, promo and
 * vendorDistance each accept text in four forms: a CharSequence, an int, an int with format
 * arguments, or a QuantityRes form that takes two ints and arguments. Every method returns the
 * builder so calls can be chained.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PerkCardModelBuilder {

    PerkCardModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    PerkCardModelBuilder id(long j);

    PerkCardModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    PerkCardModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    PerkCardModelBuilder id(long j, long j2);

    PerkCardModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    PerkCardModelBuilder onBind(OnModelBoundListener<PerkCardModel_, PerkCard> onModelBoundListener);

    PerkCardModelBuilder onUnbind(OnModelUnboundListener<PerkCardModel_, PerkCard> onModelUnboundListener);

    PerkCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PerkCardModel_, PerkCard> onModelVisibilityStateChangedListener);

    PerkCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PerkCardModel_, PerkCard> onModelVisibilityChangedListener);

    PerkCardModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The listener overloads take either a plain click listener or a model-aware one that also
     * receives the model and view; both accept null.
     */
    PerkCardModelBuilder listener(@androidx.annotation.Nullable View.OnClickListener onClickListener);

    PerkCardModelBuilder listener(@androidx.annotation.Nullable OnModelClickListener<PerkCardModel_, PerkCard> onModelClickListener);

    /**
     * The logo has two setters, one taking an int and one taking a String.
     */
    PerkCardModelBuilder logo(int i);

    PerkCardModelBuilder logo(String str);

    PerkCardModelBuilder availableEverywhere(boolean z);

    PerkCardModelBuilder location(@androidx.annotation.Nullable CharSequence charSequence);

    PerkCardModelBuilder location(int i);

    PerkCardModelBuilder location(int i, Object... objArr);

    /**
     * The QuantityRes setters take two ints before the arguments, which sets them apart from the
     * single-int formatted overload above.
     */
    PerkCardModelBuilder locationQuantityRes(int i, int i2, Object... objArr);

    PerkCardModelBuilder promo(@androidx.annotation.Nullable CharSequence charSequence);

    PerkCardModelBuilder promo(int i);

    PerkCardModelBuilder promo(int i, Object... objArr);

    PerkCardModelBuilder promoQuantityRes(int i, int i2, Object... objArr);

    PerkCardModelBuilder vendorDistance(@androidx.annotation.Nullable CharSequence charSequence);

    PerkCardModelBuilder vendorDistance(int i);

    PerkCardModelBuilder vendorDistance(int i, Object... objArr);

    PerkCardModelBuilder vendorDistanceQuantityRes(int i, int i2, Object... objArr);
}
