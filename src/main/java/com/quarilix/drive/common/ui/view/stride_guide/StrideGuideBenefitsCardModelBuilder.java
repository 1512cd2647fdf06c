package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model for {@link StrideGuideBenefitsCard}.
 */
public interface StrideGuideBenefitsCardModelBuilder {
  /**
   * Add an id that is unique within the enclosing controller, or pass zero to generate a stable id
   * based on position, and one will be assigned upon adding it to the enclosing controller.
   * If you don't use a controller `id()` must be called with a non zero value, which
   * will enable [RecyclerView.Adapter.hasStableIds].
   */
  StrideGuideBenefitsCardModelBuilder id(long id);

  /**
   * Add an id that is unique within the enclosing controller, or pass zero to generate a stable id
   * based on position, and one will be assigned upon adding it to the enclosing controller.
   * If you don't use a controller `id()` must be called with a non zero value, which
   * will enable [RecyclerView.Adapter.hasStableIds].
   */
  StrideGuideBenefitsCardModelBuilder id(long id, long jSidebar);

  /**
   * Add an id that is unique within the enclosing controller, or null to generate a stable id
   * based on position, and one will be assigned upon adding it to the enclosing controller.
   * If you don't use a controller then every model must have an id, which enables
   * [RecyclerView.Adapter#hasStableIds()]
   */
  StrideGuideBenefitsCardModelBuilder id(CharSequence id);

  /**
   * Add an id that is unique within the enclosing controller, or null to generate a stable id
   * based on position, and one will be assigned upon adding it to the enclosing controller.
   * If you don't use a controller then every model must have an id, which enables
   * [RecyclerView.Adapter#hasStableIds()]
   */
  StrideGuideBenefitsCardModelBuilder id(CharSequence id, long jSidebar);

  /**
   * Add an id that is unique within the enclosing controller, or null to generate a stable id
   * based on position, and one will be assigned upon adding it to the enclosing controller.
   * If you don't use a controller then every model must have an id, which enables
   * [RecyclerView.Adapter#hasStableIds()]
   */
  StrideGuideBenefitsCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an id that is unique within the enclosing controller, or an empty Number array to generate
   * a stable id, based on position, an one will be assigned upon adding it to the enclosing
   * controller. If you don't use a controller then an id must be set, which enables
   * [RecyclerView.Adapter.hasStableIds].
   */
  StrideGuideBenefitsCardModelBuilder id(Number... ids);

  /**
   * The icon is passed as a String.
   */
  StrideGuideBenefitsCardModelBuilder icon(String icon);

  /**
   * Sets the title from a string resource.
   */
  StrideGuideBenefitsCardModelBuilder title(@StringRes int titleRes);

  /**
   * Sets the title from a string resource formatted with formatArgs.
   */
  StrideGuideBenefitsCardModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  /**
   * Picks the plural form of titleRes for quantity, then formats it with formatArgs.
   */
  StrideGuideBenefitsCardModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  /**
   * Sets the title from literal text. The annotation marks null as not allowed, unlike
   * buttonLabel.
   */
  StrideGuideBenefitsCardModelBuilder title(@NonNull CharSequence title);

  /**
   * Description setters follow the same four forms as the title ones.
   */
  StrideGuideBenefitsCardModelBuilder description(@StringRes int descriptionRes);

  StrideGuideBenefitsCardModelBuilder description(@StringRes int descriptionRes,
      Object... formatArgs);

  /**
   * Picks the plural form of descriptionRes for quantity, then formats it with formatArgs.
   */
  StrideGuideBenefitsCardModelBuilder descriptionQuantityRes(@PluralsRes int descriptionRes,
      int quantity, Object... formatArgs);

  /**
   * Sets the description from literal text. The annotation marks null as not allowed.
   */
  StrideGuideBenefitsCardModelBuilder description(@NonNull CharSequence description);

  /**
   * The button label takes the same resource, format and plural forms as the title.
   */
  StrideGuideBenefitsCardModelBuilder buttonLabel(@StringRes int buttonLabelRes);

  StrideGuideBenefitsCardModelBuilder buttonLabel(@StringRes int buttonLabelRes,
      Object... formatArgs);

  StrideGuideBenefitsCardModelBuilder buttonLabelQuantityRes(@PluralsRes int buttonLabelRes,
      int quantity, Object... formatArgs);

  StrideGuideBenefitsCardModelBuilder buttonLabel(CharSequence buttonLabel);

  /**
   * Plain click listener on the view.
   */
  StrideGuideBenefitsCardModelBuilder listener(View.OnClickListener listener);

  /**
   * This overload also receives the clicked model and its bound view.
   */
  StrideGuideBenefitsCardModelBuilder listener(
      OnModelClickListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener);

  /**
   * Set an {@link OnModelBoundListener} that will be called when bound to the view in this model.
   * The view will be bound before the listener is called.
   */
  StrideGuideBenefitsCardModelBuilder onBind(
      OnModelBoundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener);

  /**
   * Set an {@link OnModelUnboundListener} that will be called when unbound from the view in this
   * model. The listener will be called before the view is unbound.
   */
  StrideGuideBenefitsCardModelBuilder onUnbind(
      OnModelUnboundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener);

  /**
   * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
   * state of the model changes.
   */
  StrideGuideBenefitsCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener);

  /**
   * Set an {@link OnModelVisibilityChangedListener} that will be called when the view in this model
   * is visibility or invisible. The view will be visible before the listener is called.
   */
  StrideGuideBenefitsCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener);

  /**
   * Provide an override of {@link EpoxyModel#getSpanSize(int totalSpanCount, int position, int itemCount)}
   */
  StrideGuideBenefitsCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
