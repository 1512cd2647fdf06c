/*
 * Declares the chainable setters for building a StrideGuideTaxesCard model: ids, span size, icon,
 * title, description, click listener and lifecycle callbacks. Each method returns the builder, so
 * calls can be chained in one expression.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating models of type StrideGuideTaxesCardModel_.
 */
public interface StrideGuideTaxesCardModelBuilder
{
    /**
     * The id overloads let a model be keyed by numbers, strings or a mix of the two.
     */
    StrideGuideTaxesCardModelBuilder id( long id );
    StrideGuideTaxesCardModelBuilder id( long id1, long id2 );
    StrideGuideTaxesCardModelBuilder id( CharSequence key );
    StrideGuideTaxesCardModelBuilder id( CharSequence key, CharSequence... otherKeys );
    StrideGuideTaxesCardModelBuilder id( CharSequence key, long key2 );
    StrideGuideTaxesCardModelBuilder id( Number... arg0Number );
    /**
     * The callback replaces the model's default span size when a grid lays it out.
     */
    StrideGuideTaxesCardModelBuilder spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback
                    arg0);
    StrideGuideTaxesCardModelBuilder icon( String icon );
    StrideGuideTaxesCardModelBuilder title( CharSequence title );
    StrideGuideTaxesCardModelBuilder title( int stringRes );
    /**
     * The title and description resource overloads take format arguments, and the QuantityRes
     * forms also take a quantity that picks a plural form.
     */
    StrideGuideTaxesCardModelBuilder title( int stringRes, Object... js );
    StrideGuideTaxesCardModelBuilder titleQuantityRes( int stringRes, int
                    quantity, Object... js );
    StrideGuideTaxesCardModelBuilder description( CharSequence description );
    StrideGuideTaxesCardModelBuilder description( int stringRes );
    StrideGuideTaxesCardModelBuilder description( int stringRes, Object... js );
    StrideGuideTaxesCardModelBuilder descriptionQuantityRes( int stringRes, int
                    quantity, Object... js );
    /**
     * A click listener can be given either as a plain view listener or as a model-aware listener
     * that also receives the model and view.
     */
    StrideGuideTaxesCardModelBuilder listener( View.OnClickListener listener );
    StrideGuideTaxesCardModelBuilder listener( OnModelClickListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener );
    /**
     * These four callbacks fire on bind, unbind and visibility changes, and each receives the
     * model together with its view.
     */
    StrideGuideTaxesCardModelBuilder onBind( OnModelBoundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener );
    StrideGuideTaxesCardModelBuilder onUnbind( OnModelUnboundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener );
    StrideGuideTaxesCardModelBuilder onVisibilityStateChanged( OnModelVisibilityStateChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener );
    StrideGuideTaxesCardModelBuilder onVisibilityChanged( OnModelVisibilityChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener );
}
