/*
 * Builds a StrideGuideWeeklySummary view in code and fills it with four texts (week, estimated
 * savings, deductions, miles driven) and an optional click listener. Each text setter calls
 * onMutation, stores the value in a StringAttributeData holder and sets that attribute's bit in a
 * bit set. addTo then refuses the model unless all four bits are set. bind turns each holder into
 * text using the view's context, and the bind overload that takes a previous model pushes only the
 * values that differ. equals and hashCode compare the texts, but for listeners they compare only
 * whether each one is null.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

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
 * Every setter returns this, so calls can be chained in a controller's build code. Each setter
 * that changes state calls onMutation first, so the base model can refuse changes made after the
 * model was added.
 */
public class StrideGuideWeeklySummaryModel_ extends EpoxyModel<StrideGuideWeeklySummary>
    implements GeneratedModel<StrideGuideWeeklySummary>, StrideGuideWeeklySummaryModelBuilder {
  private OnModelBoundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is week, 1 is estimatedSavings, 2 is deductions and 3 is milesDriven. A bit stays set
   * until reset() clears the whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  /**
   * A holder keeps one of three things: a literal CharSequence, a string resource with optional
   * format arguments, or a plural resource with a quantity. It is only turned into text when a
   * Context is supplied, at bind or in a getter.
   */
  private StringAttributeData week_StringAttributeData = new StringAttributeData();
  private StringAttributeData estimatedSavings_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductions_StringAttributeData = new StringAttributeData();
  private StringAttributeData milesDriven_StringAttributeData = new StringAttributeData();
  /**
   * Null means no click handler, and bind passes that null straight to the view.
   */
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setWeek");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDeductions");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setEstimatedSavings");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setMilesDriven");
    }
  }

  /**
   * Resource layouts are rejected because buildView creates the view. layout(int) goes through
   * layout_3, which also throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<StrideGuideWeeklySummary> layout(int layoutRes) {
    return layout_3(layoutRes);
  }

  /**
   * The view uses the parent's context and gets margin-capable layout params: full width, with
   * height wrapping its content.
   */
  @Override
  public StrideGuideWeeklySummary buildView(ViewGroup parent) {
    StrideGuideWeeklySummary v = new StrideGuideWeeklySummary(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * When resolved, the quantity picks the plural form and formatArgs fill its placeholders. For
   * example, quantity 1 and quantity 4 can produce different wordings from the same pluralRes.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ deductionsQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    deductions_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ estimatedSavingsQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    estimatedSavings_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ milesDrivenQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    milesDriven_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The bound listener runs before the validation, so a listener that changes this model during
   * bind is caught. The validation uses the message given here.
   */
  @Override
  public void handlePostBind(StrideGuideWeeklySummary object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This catches any change made between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, StrideGuideWeeklySummary object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StrideGuideWeeklySummaryModel_ hide() {
    super.hide();
    return this;
  }

  public StrideGuideWeeklySummaryModel_ layout_3(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StrideGuideWeeklySummaryModel_ onBind(
      OnModelBoundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener_) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ onUnbind(
      OnModelUnboundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  /**
   * The holders are replaced with fresh empty ones and every flag is cleared. After a reset, addTo
   * fails again until all four texts are set.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    week_StringAttributeData = new StringAttributeData();
    estimatedSavings_StringAttributeData = new StringAttributeData();
    deductions_StringAttributeData = new StringAttributeData();
    milesDriven_StringAttributeData = new StringAttributeData();
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The view's click listener is cleared after the unbound callback runs. A recycled view then
   * does not keep the handler from this model.
   */
  @Override
  public void unbind(StrideGuideWeeklySummary object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  public StrideGuideWeeklySummaryModel_ weekQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    week_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * This is a full bind: every holder is resolved against the view's own context, and the listener
   * is pushed even when it is null.
   */
  @Override
  public void bind(StrideGuideWeeklySummary object) {
    super.bind(object);
    object.setWeek(week_StringAttributeData.toString(object.getContext()));
    object.setDeductions(deductions_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnClickListener);
    object.setEstimatedSavings(estimatedSavings_StringAttributeData.toString(object.getContext()));
    object.setMilesDriven(milesDriven_StringAttributeData.toString(object.getContext()));
  }

  /**
   * A non-null model click listener is wrapped as a View.OnClickListener. A null one clears any
   * listener stored earlier.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ listener(
      OnModelClickListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener) {
    onMutation();
    if (listener == null) {
        this.listener_OnClickListener = null;
    } else {
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The model's listener is told about the change before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StrideGuideWeeklySummary object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StrideGuideWeeklySummary object) {
    OnModelVisibilityStateChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StrideGuideWeeklySummaryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The flag is set before the null check. A rejected null therefore still marks deductions as
   * assigned, and the earlier value stays in the holder.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ deductions(CharSequence deductions) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (deductions == null) {
      throw new IllegalArgumentException("deductions cannot be null");
    }
    deductions_StringAttributeData.setValue(deductions);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ estimatedSavings(CharSequence estimatedSavings) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (estimatedSavings == null) {
      throw new IllegalArgumentException("estimatedSavings cannot be null");
    }
    estimatedSavings_StringAttributeData.setValue(estimatedSavings);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ milesDriven(CharSequence milesDriven) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (milesDriven == null) {
      throw new IllegalArgumentException("milesDriven cannot be null");
    }
    milesDriven_StringAttributeData.setValue(milesDriven);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ week(CharSequence week) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (week == null) {
      throw new IllegalArgumentException("week cannot be null");
    }
    week_StringAttributeData.setValue(week);
    return this;
  }

  /**
   * The listener is stored as given, without wrapping. Null is accepted and clears the click
   * handler at the next bind.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the resource id is stored here. The text is looked up when the model is bound or read
   * through getDeductions.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ deductions(int deductionsStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    deductions_StringAttributeData.setValue(deductionsStringRes);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ estimatedSavings(int estimatedSavingsStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    estimatedSavings_StringAttributeData.setValue(estimatedSavingsStringRes);
    return this;
  }

  /**
   * Returns whichever listener was stored last, either the wrapped form or the plain one, or null.
   */
  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ milesDriven(int milesDrivenStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    milesDriven_StringAttributeData.setValue(milesDrivenStringRes);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ week(int weekStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    week_StringAttributeData.setValue(weekStringRes);
    return this;
  }

  /**
   * If the previous model is another type, every value is bound again. Otherwise only the texts
   * whose holders are not equal are pushed. For example, if only the deductions differ, only
   * setDeductions is called.
   */
  @Override
  public void bind(StrideGuideWeeklySummary object, EpoxyModel previousModel) {
    if (!(previousModel instanceof StrideGuideWeeklySummaryModel_)) {
      bind(object);
      return;
    }
    StrideGuideWeeklySummaryModel_ that = (StrideGuideWeeklySummaryModel_) previousModel;
    super.bind(object);
    // Only push attributes that differ from the previously bound model.
    if ( (week_StringAttributeData != null ? !week_StringAttributeData.equals(that.week_StringAttributeData) : that.week_StringAttributeData != null)) {
      object.setWeek(week_StringAttributeData.toString(object.getContext()));
    }
    if ( (deductions_StringAttributeData != null ? !deductions_StringAttributeData.equals(that.deductions_StringAttributeData) : that.deductions_StringAttributeData != null)) {
      object.setDeductions(deductions_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether each is null. A call is made only when one side has a
    // listener and the other does not.
    if ( (listener_OnClickListener == null) != (that.listener_OnClickListener  == null)) {
      object.setListener(listener_OnClickListener);
    }
    if ( (estimatedSavings_StringAttributeData != null ? !estimatedSavings_StringAttributeData.equals(that.estimatedSavings_StringAttributeData) : that.estimatedSavings_StringAttributeData != null)) {
      object.setEstimatedSavings(estimatedSavings_StringAttributeData.toString(object.getContext()));
    }
    if ( (milesDriven_StringAttributeData != null ? !milesDriven_StringAttributeData.equals(that.milesDriven_StringAttributeData) : that.milesDriven_StringAttributeData != null)) {
      object.setMilesDriven(milesDriven_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The string resource is formatted with formatArgs when it is resolved, not when this method is
   * called.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ deductions(int deductionsStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    deductions_StringAttributeData.setValue(deductionsStringRes, formatArgs);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ estimatedSavings(int estimatedSavingsStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    estimatedSavings_StringAttributeData.setValue(estimatedSavingsStringRes, formatArgs);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ milesDriven(int milesDrivenStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    milesDriven_StringAttributeData.setValue(milesDrivenStringRes, formatArgs);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ week(int weekStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    week_StringAttributeData.setValue(weekStringRes, formatArgs);
    return this;
  }

  /**
   * The id overloads pass the key to the base model and return this, so the concrete type stays in
   * the chain.
   */
  @Override
  public StrideGuideWeeklySummaryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public StrideGuideWeeklySummaryModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The item always takes the whole row. For example, with totalSpanCount 3 it returns 3, whatever
   * the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Texts are compared by holder equality. Each listener is compared only by whether it is null,
   * so two models with different non-null listeners are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StrideGuideWeeklySummaryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StrideGuideWeeklySummaryModel_ that = (StrideGuideWeeklySummaryModel_) o;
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
    if (week_StringAttributeData != null ? !week_StringAttributeData.equals(that.week_StringAttributeData) : that.week_StringAttributeData != null) {
      return false;
    }
    if (estimatedSavings_StringAttributeData != null ? !estimatedSavings_StringAttributeData.equals(that.estimatedSavings_StringAttributeData) : that.estimatedSavings_StringAttributeData != null) {
      return false;
    }
    if (deductions_StringAttributeData != null ? !deductions_StringAttributeData.equals(that.deductions_StringAttributeData) : that.deductions_StringAttributeData != null) {
      return false;
    }
    if (milesDriven_StringAttributeData != null ? !milesDriven_StringAttributeData.equals(that.milesDriven_StringAttributeData) : that.milesDriven_StringAttributeData != null) {
      return false;
    }
    return (listener_OnClickListener == null) == (that.listener_OnClickListener  == null);
  }

  /**
   * The getters resolve the stored value with the Context passed in. That gives the same text bind
   * would set on a view with that context.
   */
  public CharSequence getDeductions(Context context) {
    return deductions_StringAttributeData.toString(context);
  }

  public CharSequence getEstimatedSavings(Context context) {
    return estimatedSavings_StringAttributeData.toString(context);
  }

  public CharSequence getMilesDriven(Context context) {
    return milesDriven_StringAttributeData.toString(context);
  }

  public CharSequence getWeek(Context context) {
    return week_StringAttributeData.toString(context);
  }

  /**
   * Each listener adds only 1 or 0, which keeps the hash in step with equals. For example, a model
   * whose only listener is a click listener adds 1 in the last step and 0 in the four listener
   * steps above.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (week_StringAttributeData != null ? week_StringAttributeData.hashCode() : 0);
    result = 31 * result + (estimatedSavings_StringAttributeData != null ? estimatedSavings_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductions_StringAttributeData != null ? deductions_StringAttributeData.hashCode() : 0);
    result = 31 * result + (milesDriven_StringAttributeData != null ? milesDriven_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The output lists the holders and the click listener, followed by the base model's own string.
   */
  @Override
  public String toString() {
    return "StrideGuideWeeklySummaryModel_{"
        + "week_StringAttributeData=" + week_StringAttributeData
        + ", estimatedSavings_StringAttributeData=" + estimatedSavings_StringAttributeData
        + ", deductions_StringAttributeData=" + deductions_StringAttributeData
        + ", milesDriven_StringAttributeData=" + milesDriven_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }
}
