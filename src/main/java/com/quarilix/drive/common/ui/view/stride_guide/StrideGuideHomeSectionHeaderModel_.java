/*
 * Describes one full-width StrideGuideHomeSectionHeader row in an Epoxy list. Callers chain the id
 * and text setters and add the model to an EpoxyController; Epoxy then builds the view in code,
 * sets its text, and passes bind, unbind and visibility events to any listeners that were set. A
 * one-bit BitSet records whether text was given, and addTo rejects the model without it. Every
 * setter calls onMutation first, so Epoxy can report changes made after the model was added, which
 * handlePreBind and handlePostBind also check. equals and hashCode cover the text and only whether
 * each listener is present, so Epoxy's diffing decides when to rebind.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class StrideGuideHomeSectionHeaderModel_ extends EpoxyModel<StrideGuideHomeSectionHeader> implements GeneratedModel<StrideGuideHomeSectionHeader>, StrideGuideHomeSectionHeaderModelBuilder {

  private OnModelBoundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by any of the four text setters and cleared by reset; text is the only required
   * attribute, so one bit is enough.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Holds either a CharSequence or a string or plural resource with format arguments, resolved to
   * text against a Context only when bound or read through getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // Registration and debug validation run before the required-text check, so the exception comes
    // out of this same addTo call when no text setter ran since creation or the last reset.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public StrideGuideHomeSectionHeader buildView(ViewGroup parent) {
    // The view is created from the parent's Context with no inflation: the width matches the
    // parent and the height wraps the content.
    StrideGuideHomeSectionHeader v = new StrideGuideHomeSectionHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource backs this model, so asking for one is an error; buildView supplies the
    // view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StrideGuideHomeSectionHeader view,
      final int position) {
    // Throws with this message if the model's state differs from its state when it was added, for
    // example when a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final StrideGuideHomeSectionHeader object, int position) {
    // The bound listener runs after the view is bound, and the second state check catches a
    // listener that mutates the model during that callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each id overload passes to EpoxyModel and returns this concrete type, so a chain of calls can
   * continue.
   */
  @Override
  public StrideGuideHomeSectionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ text(CharSequence text) {
    onMutation();
    // The assigned bit is set before the null check, so a null argument throws
    // IllegalArgumentException and leaves the earlier text value in place.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored; it becomes a string at bind time through the view's Context.
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ textQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form when the text is resolved, e.g. quantity 1 versus 5 can
    // yield different wording from one plural resource.
    this.text_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  public CharSequence getText(Context context) {
    // Resolves the text the same way bind does, but with a Context the caller supplies.
    return this.text_StringAttributeData.toString(context);
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ onBind(OnModelBoundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener) {
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ onUnbind(OnModelUnboundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StrideGuideHomeSectionHeader object) {
    // The listener is told before Epoxy's own handling; unbind uses the opposite order, with super
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StrideGuideHomeSectionHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(StrideGuideHomeSectionHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ layout(int layoutRes) {
    // Layout ids are rejected for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StrideGuideHomeSectionHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StrideGuideHomeSectionHeaderModel_ that = (StrideGuideHomeSectionHeaderModel_) o;
    // Listeners count only by whether they are null, so replacing one non-null listener with
    // another leaves the models equal and causes no rebind.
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
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(StrideGuideHomeSectionHeader object, EpoxyModel previousModel) {
    // A previous model of another class gives no field to compare, so a full bind is done.
    if (!(previousModel instanceof StrideGuideHomeSectionHeaderModel_)) {
      bind(object);
      return;
    }
    StrideGuideHomeSectionHeaderModel_ that = (StrideGuideHomeSectionHeaderModel_) previousModel;
    super.bind(object);

    // setText runs only when the text differs from the previous model's; if both hold "Popular",
    // the view keeps its current text.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void bind(StrideGuideHomeSectionHeader object) {
    super.bind(object);
    // A full bind always sets the text; addTo has already ensured that a text setter ran.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // A fresh instance replaces the old text holder instead of clearing it.
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StrideGuideHomeSectionHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "StrideGuideHomeSectionHeaderModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since the view is created in code.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always fills the whole row; with 3 columns it takes all 3.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, never its own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }
}
