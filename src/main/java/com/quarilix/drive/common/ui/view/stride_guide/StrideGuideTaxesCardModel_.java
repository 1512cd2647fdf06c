/*
 * Epoxy model for one StrideGuideTaxesCard row. Callers chain setters for an icon, a title, a
 * description and a click listener, the controller adds the model through addTo, and Epoxy later
 * builds the view in code and pushes the stored values onto it in bind. Title and description are
 * held as StringAttributeData, so each can be plain text, a string resource with format args, or a
 * plural resource. They are turned into text against the view's Context only at bind time. Every
 * setter calls onMutation first, so a change made after the model was added is caught by the
 * validate checks around binding. A bit set records whether a description was supplied, and addTo
 * requires that.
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

public class StrideGuideTaxesCardModel_ extends EpoxyModel<StrideGuideTaxesCard> implements GeneratedModel<StrideGuideTaxesCard>, StrideGuideTaxesCardModelBuilder {
  private OnModelBoundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Each description setter sets bit 2 and addTo checks it. No other bit is used here, and reset
   * clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private String icon_String = null;
  /**
   * Title is optional and starts from a null default value. Description has no default because
   * addTo insists that one be set.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  private View.OnClickListener listener_OnClickListener = null;

  /**
   * Adds the model first and only then throws IllegalStateException if no description setter has
   * run since construction or the last reset.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * Creates the card directly from the parent's Context, matching the parent's width and wrapping
   * its content height. No layout resource is used, which is why layout_3 and getDefaultLayout
   * throw.
   */
  @Override
  public StrideGuideTaxesCard buildView(ViewGroup parent) {
    StrideGuideTaxesCard v = new StrideGuideTaxesCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always claims every span. In a 3-span grid the card takes all 3 and sits on its own row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Picks the plural form of pluralRes for quantity and formats it with formatArgs at bind time.
   * It counts as supplying the required description.
   */
  @Override
  public StrideGuideTaxesCardModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs the bound listener after the view has received its values. It then verifies that neither
   * bind nor the listener changed the model, and fails otherwise.
   */
  @Override
  public void handlePostBind(StrideGuideTaxesCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Verifies the model was not mutated between being added to the controller and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, StrideGuideTaxesCard object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StrideGuideTaxesCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ icon(String icon) {
    onMutation();
    this.icon_String = icon;
    return this;
  }

  public String icon() {
    return icon_String;
  }

  /**
   * Delegates to layout_3, which always throws, because the view is built in code.
   */
  public EpoxyModel layout(int layoutRes) {
    return layout_3(layoutRes);
  }

  public StrideGuideTaxesCardModel_ layout_3(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StrideGuideTaxesCardModel_ onBind(OnModelBoundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ onUnbind(OnModelUnboundListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Restores the freshly constructed state. It uses new StringAttributeData objects and clears the
   * bit set, so addTo will again demand a description before the model can be added.
   */
  @Override
  public StrideGuideTaxesCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_String = null;
    title_StringAttributeData = new StringAttributeData(null);
    description_StringAttributeData = new StringAttributeData();
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Title quantity form. Like every title setter, it leaves the required-attribute bits alone.
   */
  @Override
  public StrideGuideTaxesCardModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Notifies the unbound listener and then clears the view's click listener, so a reused view does
   * not keep firing this model's callback.
   */
  @Override
  public void unbind(StrideGuideTaxesCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  /**
   * Full bind that sets all four values on the view. Title and description resource ids are
   * resolved here using the view's own Context.
   */
  @Override
  public void bind(StrideGuideTaxesCard object) {
    super.bind(object);
    object.setIcon(icon_String);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnClickListener);
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Wraps the model-aware listener so it can be installed as a plain View.OnClickListener. Passing
   * null clears any listener.
   */
  @Override
  public StrideGuideTaxesCardModel_ listener(OnModelClickListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener) {
    onMutation();
    if (listener == null) {
      listener_OnClickListener = null;
    } else {
       listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Forwards the visibility numbers to the registered listener, if any, before the base class
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StrideGuideTaxesCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: the registered listener runs first, then the base handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, StrideGuideTaxesCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StrideGuideTaxesCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Plain-text description. A null argument is rejected with IllegalArgumentException.
   */
  @Override
  public StrideGuideTaxesCardModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    description_StringAttributeData.setValue(description);
    return this;
  }

  /**
   * Resolves the stored description against the given Context, so resource and plural forms return
   * their formatted text.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public StrideGuideTaxesCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ title(CharSequence title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ listener(
      View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  /**
   * Returns the stored listener. For a model-aware listener this is the wrapped form, not the
   * object originally passed in.
   */
  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public StrideGuideTaxesCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrideGuideTaxesCardModel_, StrideGuideTaxesCard> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ title(int stringRes) {
    onMutation();
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Partial rebind when the view last showed a model of this same type: only changed values are
   * pushed to the view. For example, if only the icon changed, only setIcon runs. Any other
   * previous model falls back to the full bind. The click listener is compared only by whether it
   * is present, as in equals.
   */
  @Override
  public void bind(StrideGuideTaxesCard object, EpoxyModel previousModel) {
    if (!(previousModel instanceof StrideGuideTaxesCardModel_)) {
      bind(object);
      return;
    }
    StrideGuideTaxesCardModel_ that = (StrideGuideTaxesCardModel_)  previousModel;
    super.bind(object);
    if ((icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null)) {
      object.setIcon(icon_String);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.setListener(listener_OnClickListener);
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Description from a string resource id, which is resolved during bind.
   */
  @Override
  public StrideGuideTaxesCardModel_ description(int descriptionRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(descriptionRes);
    return this;
  }

  /**
   * String attribute for Title
   */
  @Override
  public StrideGuideTaxesCardModel_ title(int stringRes,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Description from a resource with format args. It marks the description as supplied, like the
   * other description setters.
   */
  @Override
  public StrideGuideTaxesCardModel_ description(int descriptionRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    description_StringAttributeData.setValue(descriptionRes, formatArgs);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StrideGuideTaxesCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Every instance reports view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners are compared only by whether each is null or not. Icon, title and description are
   * compared by value. So two models that differ only in which listener instance they hold compare
   * equal, and a partial rebind skips them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StrideGuideTaxesCardModel_)) return false;
    if (!super.equals(o)) return false;
    StrideGuideTaxesCardModel_ that = (StrideGuideTaxesCardModel_) o;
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
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 depending on whether it is set, and the text
   * attributes add their own hashes. Equal models therefore hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // bound listener
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // unbound listener
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // visibility changed listener
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the four attribute fields followed by the base model's description, for debugging.
   */
  @Override
  public String toString() {
    return "StrideGuideTaxesCardModel_{"
        + "icon_String=" + icon_String
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Resolves the stored title against the given Context. It can return null if no title was ever
   * set.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }
}
