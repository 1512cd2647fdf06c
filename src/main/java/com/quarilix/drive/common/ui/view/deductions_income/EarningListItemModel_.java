/*
 * Describes one full-width Epoxy row for an EarningListItem view built in code, with a week label,
 * a tax estimation text, container click and long-click listeners and optional lifecycle
 * listeners. Fluent setters store these values and call onMutation first, and a bit set records
 * which required texts were given so that addTo can reject a model that lacks either one. equals
 * and hashCode compare the texts by content but listeners only by whether they are present. bind
 * copies every value into the view, the two-argument bind pushes only the values that differ from
 * the previous model, and unbind clears the click listeners again.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class EarningListItemModel_ extends EpoxyModel<EarningListItem> implements GeneratedModel<EarningListItem>, EarningListItemModelBuilder {
  private OnModelBoundListener<EarningListItemModel_, EarningListItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EarningListItemModel_, EarningListItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EarningListItemModel_, EarningListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EarningListItemModel_, EarningListItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks the required attributes: bit 0 is set by any weekOf overload and bit 1 by any
   * taxEstimation overload; only these two bits are read, by addTo, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Holds either a literal CharSequence or a string or plural resource with its format arguments,
   * and is turned into text only when a Context is supplied, in bind or in the getters.
   */
  private StringAttributeData weekOf_StringAttributeData = new StringAttributeData();
  private StringAttributeData taxEstimation_StringAttributeData = new StringAttributeData();
  private View.OnClickListener containerClickListener_OnClickListener = null;
  private View.OnLongClickListener containerLongClickListener_OnLongClickListener = null;

  /**
   * The required-attribute checks run after the model has been passed to the controller. Tax
   * estimation is checked first, so when both texts are missing the message names
   * setTaxEstimation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTaxEstimation");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setWeekOf");
    }
  }

  /**
   * This row has no layout resource because buildView creates the view directly, so asking for a
   * default layout fails outright.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners count only by presence. Two models whose click listeners are different non-null
   * objects still compare equal, so replacing one listener with another is not treated as a change
   * when models are diffed.
   */
  @SuppressWarnings({ "EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EarningListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EarningListItemModel_ that = (EarningListItemModel_) o;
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
    if (weekOf_StringAttributeData != null ? !weekOf_StringAttributeData.equals(that.weekOf_StringAttributeData) : that.weekOf_StringAttributeData != null) {
      return false;
    }
    if (taxEstimation_StringAttributeData != null ? !taxEstimation_StringAttributeData.equals(that.taxEstimation_StringAttributeData) : that.taxEstimation_StringAttributeData != null) {
      return false;
    }
    if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
      return false;
    }
    if ((containerLongClickListener_OnLongClickListener == null) != (that.containerLongClickListener_OnLongClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when null, and the texts add their content
   * hash, so equal models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (weekOf_StringAttributeData != null ? weekOf_StringAttributeData.hashCode() : 0);
    result = 31 * result + (taxEstimation_StringAttributeData != null ? taxEstimation_StringAttributeData.hashCode() : 0);
    result = 31 * result + (containerClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (containerLongClickListener_OnLongClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the texts and click listeners only; the lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "EarningListItemModel_{"
        + "weekOf_StringAttributeData=" + weekOf_StringAttributeData
        + ", taxEstimation_StringAttributeData=" + taxEstimation_StringAttributeData
        + ", containerClickListener_OnClickListener=" + containerClickListener_OnClickListener
        + ", containerLongClickListener_OnLongClickListener=" + containerLongClickListener_OnLongClickListener
        + "}"
        + super.toString();
  }

  /**
   * Runs the caller's unbound listener while the view still holds this model's click listeners,
   * then nulls both of them, so a recycled view keeps no listener from this model.
   */
  @Override
  public void unbind(EarningListItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setContainerClickListener(null);
    object.setContainerLongClickListener(null);
  }

  /**
   * Always fills the whole row: with a grid of 3 spans this returns 3, whatever the position or
   * item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Each listener setter calls onMutation before it stores the value, as the other setters do, so
   * Epoxy can notice a change made after the model was added.
   */
  @Override
  public EarningListItemModel_ onBind(
      OnModelBoundListener<EarningListItemModel_, EarningListItem> boundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = boundListener;
    return this;
  }

  @Override
  public EarningListItemModel_ onUnbind(
      OnModelUnboundListener<EarningListItemModel_, EarningListItem> unboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = unboundListener;
    return this;
  }

  @Override
  public EarningListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarningListItemModel_, EarningListItem> visibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  @Override
  public EarningListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EarningListItemModel_, EarningListItem> visibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  /**
   * The caller's listener receives this model and the view before the base class handles the same
   * visibility event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EarningListItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as for size changes: the caller's listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EarningListItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The id overloads only narrow the return type to this class so that calls can be chained; the
   * id itself is kept by EpoxyModel.
   */
  @Override
  public EarningListItemModel_ id(long id) {
     super.id(id);
     return this;
  }

  @Override
  public EarningListItemModel_ id(long id1, long id2) {
     super.id(id1, id2);
     return this;
  }

  @Override
  public EarningListItemModel_ id(CharSequence key) {
     super.id(key);
     return this;
  }

  @Override
  public EarningListItemModel_ id(CharSequence key, long id) {
     super.id(key, id);
     return this;
  }

  @Override
  public EarningListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
     super.id(key, otherKeys);
     return this;
  }

  @Override
  public EarningListItemModel_ id(Number... ids) {
     super.id(ids);
     return this;
  }

  /**
   * Setting a layout is refused for the same reason that getDefaultLayout throws.
   */
  @Override
  public EarningListItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EarningListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EarningListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EarningListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EarningListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * A null text is rejected with IllegalArgumentException; the resource-based overloads have no
   * such check.
   */
  @Override
  public EarningListItemModel_ weekOf(CharSequence weekOf) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (weekOf == null) {
      throw new java.lang.IllegalArgumentException("weekOf cannot be null");
    }
    this.weekOf_StringAttributeData.setValue(weekOf);
    return this;
  }

  /**
   * Needs a Context because the stored value may be a resource id that has to be resolved before
   * it can be shown.
   */
  public CharSequence getWeekOf(final Context context) {
    return weekOf_StringAttributeData.toString(context);
  }

  @Override
  public EarningListItemModel_ weekOf(int weekOfStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.weekOf_StringAttributeData.setValue(weekOfStringRes);
    return this;
  }

  /**
   * The format arguments are stored together with the resource id and applied only when the text
   * is resolved.
   */
  @Override
  public EarningListItemModel_ weekOf(int weekOfStringRes, Object... weekOfFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.weekOf_StringAttributeData.setValue(weekOfStringRes, weekOfFormatArgs);
    return this;
  }

  /**
   * quantity chooses the plural form of the resource, and the format arguments are then applied to
   * it.
   */
  @Override
  public EarningListItemModel_ weekOfQuantityRes(int weekOfPluralRes, int quantity,
      Object... weekOfFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.weekOf_StringAttributeData.setValue(weekOfPluralRes, quantity, weekOfFormatArgs);
    return this;
  }

  /**
   * Same rules as weekOf, but sets bit 1 of the required-attribute set.
   */
  @Override
  public EarningListItemModel_ taxEstimation(CharSequence taxEstimation) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (taxEstimation == null) {
      throw new java.lang.IllegalArgumentException("taxEstimation cannot be null");
    }
    this.taxEstimation_StringAttributeData.setValue(taxEstimation);
    return this;
  }

  public CharSequence getTaxEstimation(final Context context) {
    return taxEstimation_StringAttributeData.toString(context);
  }

  @Override
  public EarningListItemModel_ taxEstimation(int taxEstimationStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.taxEstimation_StringAttributeData.setValue(taxEstimationStringRes);
    return this;
  }

  @Override
  public EarningListItemModel_ taxEstimation(int taxEstimationStringRes,
      Object... taxEstimationFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.taxEstimation_StringAttributeData.setValue(taxEstimationStringRes, taxEstimationFormatArgs);
    return this;
  }

  @Override
  public EarningListItemModel_ taxEstimationQuantityRes(int taxEstimationPluralRes,
      int quantity, Object... taxEstimationFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.taxEstimation_StringAttributeData.setValue(taxEstimationPluralRes, quantity, taxEstimationFormatArgs);
    return this;
  }

  @Override
  public EarningListItemModel_ containerClickListener(
      View.OnClickListener containerClickListener) {
    onMutation();
    this.containerClickListener_OnClickListener = containerClickListener;
    return this;
  }

  public View.OnClickListener containerClickListener() {
    return containerClickListener_OnClickListener;
  }

  /**
   * Adapts a model-aware listener to a plain View.OnClickListener by wrapping it; passing null
   * removes any listener set before.
   */
  @Override
  public EarningListItemModel_ containerClickListener(
      OnModelClickListener<EarningListItemModel_, EarningListItem> containerClickListener) {
    onMutation();
    if (containerClickListener == null) {
      containerClickListener_OnClickListener = null;
    } else {
      containerClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(containerClickListener);
    }
    return this;
  }

  @Override
  public EarningListItemModel_ containerLongClickListener(
      View.OnLongClickListener containerLongClickListener) {
    onMutation();
    this.containerLongClickListener_OnLongClickListener = containerLongClickListener;
    return this;
  }

  public View.OnLongClickListener containerLongClickListener() {
    return containerLongClickListener_OnLongClickListener;
  }

  /**
   * Adapts a model-aware long-click listener in the same way, so both overloads write to the same
   * field.
   */
  @Override
  public EarningListItemModel_ containerLongClickListener(
      OnModelLongClickListener<EarningListItemModel_, EarningListItem> containerLongClickListener) {
    onMutation();
    if (containerLongClickListener == null) {
      containerLongClickListener_OnLongClickListener = null;
    } else {
      containerLongClickListener_OnLongClickListener = new WrappedEpoxyModelClickListener<>(containerLongClickListener);
    }
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Uses the parent's Context; the row spans the parent's full width and is as tall as its
   * content, and MarginLayoutParams lets margins be set on it.
   */
  @Override
  public EarningListItem buildView(ViewGroup parent) {
    EarningListItem view = new EarningListItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Pushes every value into the view, resolving both texts with the view's own Context.
   */
  @Override
  public void bind(EarningListItem object) {
    super.bind(object);
    object.setTaxEstimation(taxEstimation_StringAttributeData.toString(object.getContext()));
    object.setContainerLongClickListener(containerLongClickListener_OnLongClickListener);
    object.setWeekOf(weekOf_StringAttributeData.toString(object.getContext()));
    object.setContainerClickListener(containerClickListener_OnClickListener);
  }

  /**
   * When the previous model is of another class, nothing can be compared, so a full bind is done.
   * Otherwise only changed values are written: if the previous week text was "A" and the new one
   * is "B", setWeekOf is called, while an unchanged tax estimation is left alone. A listener is
   * set again only when one model has it and the other does not.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void bind(EarningListItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EarningListItemModel_)) {
      bind(object);
      return;
    }
    EarningListItemModel_ that = (EarningListItemModel_) previousModel;
    super.bind(object);
    if (taxEstimation_StringAttributeData != null ? !taxEstimation_StringAttributeData.equals(that.taxEstimation_StringAttributeData) : that.taxEstimation_StringAttributeData != null) {
      object.setTaxEstimation(taxEstimation_StringAttributeData.toString(object.getContext()));
    }
    if ((containerLongClickListener_OnLongClickListener == null) != (that.containerLongClickListener_OnLongClickListener == null)) {
      object.setContainerLongClickListener(containerLongClickListener_OnLongClickListener);
    }
    if (weekOf_StringAttributeData != null ? !weekOf_StringAttributeData.equals(that.weekOf_StringAttributeData) : that.weekOf_StringAttributeData != null) {
      object.setWeekOf(weekOf_StringAttributeData.toString(object.getContext()));
    }
    if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
      object.setContainerClickListener(containerClickListener_OnClickListener);
    }
  }

  /**
   * Fails if the model was changed between being added to the controller and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EarningListItem object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so a change it makes to the model is caught by the check that
   * follows.
   */
  @Override
  public void handlePostBind(EarningListItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns the model to an empty state: every listener is dropped, the required bits are cleared
   * so that addTo again demands both texts, and the texts start from new empty holders.
   */
  @Override
  public EarningListItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    weekOf_StringAttributeData = new StringAttributeData();
    taxEstimation_StringAttributeData = new StringAttributeData();
    containerClickListener_OnClickListener = null;
    containerLongClickListener_OnLongClickListener = null;
    super.reset();
    return this;
  }
}
