/*
 * Declares the chainable setters for an empty-state model: id overloads, a span size callback, and
 * bound, unbound and visibility listeners. Every method returns the builder so calls can be
 * chained. The listener types are parameterized on DeductionsEmptyStateModel_ and
 * DeductionsEmptyState, so each callback receives both the model and its view.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeductionsEmptyStateModelBuilder {
    DeductionsEmptyStateModelBuilder id(long id);

    DeductionsEmptyStateModelBuilder id(long id1, long id2);

    DeductionsEmptyStateModelBuilder id(CharSequence key);

    /**
     * The id overloads take numbers, strings or a mix, so callers can form an id from whatever key
     * they hold.
     */
    DeductionsEmptyStateModelBuilder id(CharSequence key1, long id1);

    DeductionsEmptyStateModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DeductionsEmptyStateModelBuilder id(Number... ids);

    DeductionsEmptyStateModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    DeductionsEmptyStateModelBuilder onBind(
            OnModelBoundListener<DeductionsEmptyStateModel_, DeductionsEmptyState> onModelBoundListener);

    DeductionsEmptyStateModelBuilder onUnbind(
            OnModelUnboundListener<DeductionsEmptyStateModel_, DeductionsEmptyState> onModelUnboundListener);

    DeductionsEmptyStateModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DeductionsEmptyStateModel_, DeductionsEmptyState> onModelVisibilityChangedListener);

    DeductionsEmptyStateModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeductionsEmptyStateModel_, DeductionsEmptyState> onModelVisibilityStateChangedListener);
}
