/*
 * Declares the chainable setters a caller uses to configure a LocationLabel row for an Epoxy
 * controller. It covers the item id, bind and visibility callbacks, span sizing, the address to
 * show and two click handlers. Every method returns the builder, so calls can be chained, and
 * LocationLabelModel_ implements each of them.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.location.StrideAddress;

public interface LocationLabelModelBuilder {

    /**
     * The six id overloads feed Epoxy's stable item id, which the controller needs to match this
     * row across one build and the next.
     */
    LocationLabelModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    LocationLabelModelBuilder id(long j);

    LocationLabelModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    LocationLabelModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    LocationLabelModelBuilder id(long j, long j2);

    LocationLabelModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    LocationLabelModelBuilder onBind(OnModelBoundListener<LocationLabelModel_, LocationLabel> onModelBoundListener);

    LocationLabelModelBuilder onUnbind(OnModelUnboundListener<LocationLabelModel_, LocationLabel> onModelUnboundListener);

    LocationLabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityStateChangedListener);

    LocationLabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityChangedListener);

    LocationLabelModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The address is the one property compared by value when models are diffed; the listeners only
     * count by whether they are set.
     */
    LocationLabelModelBuilder address(StrideAddress strideAddress);

    /**
     * Both editZipCodeListener overloads write the same handler, so the later call replaces the
     * earlier and null clears it; viewAllListener follows the same rule.
     */
    LocationLabelModelBuilder editZipCodeListener(@androidx.annotation.Nullable View.OnClickListener onClickListener);

    LocationLabelModelBuilder editZipCodeListener(@androidx.annotation.Nullable OnModelClickListener<LocationLabelModel_, LocationLabel> onModelClickListener);

    LocationLabelModelBuilder viewAllListener(@androidx.annotation.Nullable View.OnClickListener onClickListener);

    LocationLabelModelBuilder viewAllListener(@androidx.annotation.Nullable OnModelClickListener<LocationLabelModel_, LocationLabel> onModelClickListener);
}
