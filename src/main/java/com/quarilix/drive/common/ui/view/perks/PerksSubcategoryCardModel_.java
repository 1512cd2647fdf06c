/*
 * Puts a label and an optional click listener onto a PerksSubcategoryCard view in an Epoxy list.
 * Each setter calls onMutation and stores its value, and the label setters also set bit 0 of
 * assignedAttributes so addTo can reject a model that has no label. buildView creates the card at
 * full width. bind either pushes every attribute or, given the previously bound model of this
 * class, pushes only what differs. equals and hashCode compare the label by value but every
 * listener only by whether it is set, so replacing one non-null listener with another is not a
 * change.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Model for the perks subcategory card. A label is required, tracked as bit 0 of the assigned set.
 * The click listener is optional. The view is built in code, so layout resources are refused.
 */
public class PerksSubcategoryCardModel_ extends EpoxyModel<PerksSubcategoryCard> implements GeneratedModel<PerksSubcategoryCard>, PerksSubcategoryCardModelBuilder {
  /**
   * Optional bind callback, called in handlePostBind only when non-null; the other three listener
   * fields follow the same null-guarded pattern.
   */
  private OnModelBoundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that some label setter ran; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stores whichever label form was set last. It is turned into text only when a Context is
   * supplied, at bind time or in getLabel, so resource labels follow the view's configuration.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData();

  /**
   * Null means the card has no click handling; bind passes null through, so the view's previous
   * handler is cleared.
   */
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public PerksSubcategoryCardModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Width matches the parent and height wraps the card's content, which fits getSpanSize always
   * returning the full span count.
   */
  @Override
  public PerksSubcategoryCard buildView(ViewGroup parent) {
    PerksSubcategoryCard view = new PerksSubcategoryCard(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound callback runs before the check, so a callback that calls a setter on this model
   * makes the check report a change during bind.
   */
  @Override
  public void handlePostBind(PerksSubcategoryCard view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches setter calls made after addTo but before this model was bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, PerksSubcategoryCard view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PerksSubcategoryCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * For example, labelQuantityRes(pluralId, 3, 3) stores the plural id, the quantity 3 and the
   * argument 3; the plural form for 3 is chosen only at bind time.
   */
  @Override
  public PerksSubcategoryCardModel_ labelQuantityRes(int arg0,
      int arg1, java.lang.Object... arg2) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.label_StringAttributeData.setValue(arg0, arg1, arg2);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ onBind(OnModelBoundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ onUnbind(OnModelUnboundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clearing bit 0 means a reset model must be given a label again before addTo succeeds. The
   * label holder is replaced with a new object rather than cleared in place.
   */
  @Override
  public PerksSubcategoryCardModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    label_StringAttributeData = new StringAttributeData();
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The view's listener is set to null after the unbind callback, so an unbound card no longer
   * calls this model's handler.
   */
  @Override
  public void unbind(PerksSubcategoryCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "CheckResult",
      "PointlessBooleanExpression"
  })
  public void bind(PerksSubcategoryCard object) {
    super.bind(object);
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnClickListener);
  }

  /**
   * A non-null listener is wrapped so it receives this model and the view, and every call creates
   * a new wrapper. Because equals checks only whether a listener is set, swapping listeners does
   * not change equality.
   */
  @Override
  public PerksSubcategoryCardModel_ listener(
      OnModelClickListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener) {
    onMutation();
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The model's own callback runs first, then the superclass handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PerksSubcategoryCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PerksSubcategoryCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PerksSubcategoryCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  /**
   * Bit 0 is set before the null check, so label(null) sets the bit, throws
   * IllegalArgumentException and leaves the stored label unchanged.
   */
  @Override
  public PerksSubcategoryCardModel_ label(CharSequence label) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "CheckResult",
      "PointlessBooleanExpression"
  })
  public PerksSubcategoryCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * This is the diff path. A previous model of another class falls back to a full bind.
   */
  @Override
  public void bind(PerksSubcategoryCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PerksSubcategoryCardModel_)) {
      bind(object);
      return;
    }
    PerksSubcategoryCardModel_ that = (PerksSubcategoryCardModel_) previousModel;
    super.bind(object);
    // Only push attributes that differ from the previously bound model
    if ((label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    // The listener is pushed only when it goes from set to unset or back; when both models have a
    // listener, the view keeps the one already bound.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.setListener(listener_OnClickListener);
    }
  }

  /**
   * Stored as given, without wrapping, so the callback receives only the clicked View.
   */
  @Override
  public PerksSubcategoryCardModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the resource id; getString runs against the view's Context at bind time.
   */
  @Override
  public PerksSubcategoryCardModel_ label(int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Returns the wrapper when the listener came from the model-aware overload, not the caller's
   * original object.
   */
  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public PerksSubcategoryCardModel_ label(int stringRes, java.lang.Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PerksSubcategoryCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The label check runs after the model has been handed to the controller. A model on which no
   * label setter ran throws IllegalStateException here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  /**
   * For example, two models with the same label but different click lambdas are equal, as are
   * models whose bind callbacks differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PerksSubcategoryCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PerksSubcategoryCardModel_ that = (PerksSubcategoryCardModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Throws for the same reason as layout; getViewType returns 0 instead of a layout id.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the label with the caller's Context, the same way bind resolves it with the view's.
   */
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Matches equals: each listener adds only 1 or 0, so the label is the only value compared by
   * content.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the label holder and listener, followed by the superclass's string.
   */
  @Override
  public String toString() {
    return "PerksSubcategoryCardModel_{"
        + "label_StringAttributeData=" + label_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }
}
