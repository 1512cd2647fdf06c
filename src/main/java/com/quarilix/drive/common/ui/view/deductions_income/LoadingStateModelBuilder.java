package com.quarilix.drive.common.ui.view.deductions_income;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for {@link com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModel_}.
 */
public interface LoadingStateModelBuilder {

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(long id);

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(
            long id1, long id2);

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(
            CharSequence key);

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(
            CharSequence key, CharSequence... otherKeys);

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(
            CharSequence key, long id);

    /**
     * Set an optional fixed id to use for stable ids for this model.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder id(
            Number... ids);

    /**
     * Add a listener which will be notified when the model is bound.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder onBind(
            OnModelBoundListener<LoadingStateModel_, LoadingState> listener);

    /**
     * Add a listener which will be notified when the model is unbound.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder onUnbind(
            OnModelUnboundListener<LoadingStateModel_, LoadingState> listener);

    /**
     * Add a listener which will be notified when the model's visibility on screen changes.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingStateModel_, LoadingState> listener);

    /**
     * Add a listener which will be notified when the model's visibility state changes.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingStateModel_, LoadingState> listener);

    /**
     * Override the number of spans this model takes up in a GridLayoutManager.
     */
    com.quarilix.drive.common.ui.view.deductions_income.LoadingStateModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
