/*
 * Declares the chained setters that configure a home header model before it is added to an Epoxy
 * controller, each returning the builder so calls can be strung together. Each of the four text
 * values can be given as a string resource, a resource with format arguments, literal text, or a
 * plural resource with a quantity and format arguments. Each of the three click targets takes
 * either a plain View.OnClickListener or an Epoxy model click listener, which also receives the
 * model and the view. Two int setters control the help and shadow visibility, and the remaining
 * methods set the id or register Epoxy lifecycle and layout callbacks.
 */
package com.quarilix.drive.common.ui.view.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link HomeHeaderModel_}.
 */
public interface HomeHeaderModelBuilder {

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(long id);

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(long id, long id1);

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(CharSequence charSequence);

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(CharSequence charSequence, long id);

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    /**
     * Sets the model id.
     */
    HomeHeaderModelBuilder id(Number... numbers);

    /**
     * Miles driven amount.
     */
    HomeHeaderModelBuilder milesDrivenAmount(int milesDrivenAmountRes);

    /**
     * Miles driven amount.
     */
    HomeHeaderModelBuilder milesDrivenAmount(int milesDrivenAmountRes,
            Object... milesDrivenAmountFormatArgs);

    /**
     * Miles driven amount.
     */
    HomeHeaderModelBuilder milesDrivenAmount(CharSequence milesDrivenAmount);

    /**
     * milesDrivenAmount plural attribute
     */
    HomeHeaderModelBuilder milesDrivenAmountQuantityRes(int milesDrivenAmountPluralRes,
            int quantity, Object... milesDrivenAmountFormatArgs);

    /**
     * milesDriven amount click.
     */
    HomeHeaderModelBuilder milesDrivenClickListener(View.OnClickListener clickListener);

    /**
     * milesDriven amount click.
     */
    HomeHeaderModelBuilder milesDrivenClickListener(
            OnModelClickListener<HomeHeaderModel_, HomeHeader> clickListener);

    /**
     * Deductions amount.
     */
    HomeHeaderModelBuilder deductionsAmount(int deductionsAmountRes);

    /**
     * Deductions amount.
     */
    HomeHeaderModelBuilder deductionsAmount(int deductionsAmountRes,
            Object... deductionsAmountFormatArgs);

    /**
     * Deductions amount.
     */
    HomeHeaderModelBuilder deductionsAmount(CharSequence deductionsAmount);

    /**
     * deductionsAmount plural attribute
     */
    HomeHeaderModelBuilder deductionsAmountQuantityRes(int deductionsAmountPluralRes,
            int quantity, Object... deductionsAmountFormatArgs);

    /**
     * Deductions click.
     */
    HomeHeaderModelBuilder deductionsClickListener(View.OnClickListener clickListener);

    /**
     * Deductions click.
     */
    HomeHeaderModelBuilder deductionsClickListener(
            OnModelClickListener<HomeHeaderModel_, HomeHeader> clickListener);

    /**
     * Estimated savings amount.
     */
    HomeHeaderModelBuilder estimatedSavingsAmount(int estimatedSavingsAmountRes);

    /**
     * Estimated savings amount.
     */
    HomeHeaderModelBuilder estimatedSavingsAmount(int estimatedSavingsAmountRes,
            Object... estimatedSavingsAmountFormatArgs);

    /**
     * Estimated savings amount.
     */
    HomeHeaderModelBuilder estimatedSavingsAmount(CharSequence estimatedSavingsAmount);

    /**
     * estimatedSavingsAmount plural attribute
     */
    HomeHeaderModelBuilder estimatedSavingsAmountQuantityRes(
            int estimatedSavingsAmountPluralRes, int quantity,
            Object... estimatedSavingsAmountFormatArgs);

    /**
     * Estimated savings label.
     */
    HomeHeaderModelBuilder estimatedSavingsLabel(int estimatedSavingsLabelRes);

    /**
     * Estimated savings label.
     */
    HomeHeaderModelBuilder estimatedSavingsLabel(int estimatedSavingsLabelRes,
            Object... estimatedSavingsLabelFormatArgs);

    /**
     * Estimated savings label.
     */
    HomeHeaderModelBuilder estimatedSavingsLabel(CharSequence estimatedSavingsLabel);

    /**
     * estimatedSavingsLabel plural attribute
     */
    HomeHeaderModelBuilder estimatedSavingsLabelQuantityRes(
            int estimatedSavingsLabelPluralRes, int quantity,
            Object... estimatedSavingsLabelFormatArgs);

    /**
     * EstimatedSavings help click.
     */
    HomeHeaderModelBuilder estimatedSavingsHelpClickListener(
            View.OnClickListener clickListener);

    /**
     * EstimatedSavings help click.
     */
    HomeHeaderModelBuilder estimatedSavingsHelpClickListener(
            OnModelClickListener<HomeHeaderModel_, HomeHeader> clickListener);

    /**
     * Visibility of the estimated savings help.
     */
    HomeHeaderModelBuilder estimatedSavingsHelpVisibility(int helpVisibility);

    /**
     * Visibility of the header's shadow.
     */
    HomeHeaderModelBuilder shadowVisibility(int shadowVisibility);

    /**
     * Registers a callback that Epoxy calls with the model, the HomeHeader view and its position
     * after the view has been bound.
     */
    HomeHeaderModelBuilder onBind(
            OnModelBoundListener<HomeHeaderModel_, HomeHeader> onModelBoundListener);

    /**
     * Registers a callback that receives the model and the HomeHeader view when that view is
     * unbound.
     */
    HomeHeaderModelBuilder onUnbind(
            OnModelUnboundListener<HomeHeaderModel_, HomeHeader> onModelUnboundListener);

    /**
     * Registers a callback that receives the visible height and width as percentages plus the
     * visible pixel height and width. Epoxy delivers it only when an EpoxyVisibilityTracker is
     * attached to the RecyclerView.
     */
    HomeHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityChangedListener);

    /**
     * Registers a callback that receives the view's visibility state as one of Epoxy's
     * VisibilityState int constants, under the same tracker requirement.
     */
    HomeHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityStateChangedListener);

    /**
     * Supplies a callback that picks the model's span size in a grid from the total span count,
     * position and item count, in place of the model's own span size.
     */
    HomeHeaderModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
