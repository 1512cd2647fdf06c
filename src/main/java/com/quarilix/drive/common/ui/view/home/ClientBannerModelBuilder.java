package com.quarilix.drive.common.ui.view.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link ClientBannerModel_}.
 */
public interface ClientBannerModelBuilder {

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(long id);

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(long id, long id1);

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(CharSequence charSequence);

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(CharSequence charSequence, long id);

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    /**
     * Sets the model id.
     */
    ClientBannerModelBuilder id(Number... numbers);

    /**
     * Icon of the banner.
     */
    ClientBannerModelBuilder icon(String icon);

    /**
     * Title string attribute.
     */
    ClientBannerModelBuilder title(int titleStringRes);

    /**
     * Title string attribute.
     */
    ClientBannerModelBuilder title(int titleStringRes, Object... titleFormatArgs);

    /**
     * Title string attribute.
     */
    ClientBannerModelBuilder title(CharSequence title);

    /**
     * Title plural attribute
     */
    ClientBannerModelBuilder titleQuantityRes(int titlePluralRes, int quantity,
            Object... titleFormatArgs);

    /**
     * Visibility of the banner's shadow.
     */
    ClientBannerModelBuilder shadowVisibility(int shadowVisibility);

    /**
     * Click listener of the banner.
     */
    ClientBannerModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Click listener of the banner.
     */
    ClientBannerModelBuilder clickListener(
            OnModelClickListener<ClientBannerModel_, ClientBanner> clickListener);

    /**
     * Listener types name ClientBannerModel_ and ClientBanner, so a callback receives the concrete
     * model and view without casting. Returns the builder so calls can be chained.
     */
    ClientBannerModelBuilder onBind(
            OnModelBoundListener<ClientBannerModel_, ClientBanner> onModelBoundListener);

    /**
     * Uses the same typing as onBind, so the callback receives the concrete model and view.
     */
    ClientBannerModelBuilder onUnbind(
            OnModelUnboundListener<ClientBannerModel_, ClientBanner> onModelUnboundListener);

    /**
     * Takes a listener that receives percentages and pixel sizes of the visible area, unlike the
     * discrete states passed to onVisibilityStateChanged.
     */
    ClientBannerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityChangedListener);

    /**
     * Takes a visibility-state listener. ClientBannerModel_ calls it before the superclass handles
     * the same state change.
     */
    ClientBannerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityStateChangedListener);

    /**
     * A callback set here takes precedence over getSpanSize, which in ClientBannerModel_ always
     * returns the full span count.
     */
    ClientBannerModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
