/*
 * Stores the attributes of one PerksCategoryCard row and applies them to the view. The label is
 * kept as StringAttributeData, so plain text, a formatted string resource or a plural is resolved
 * with the view's context only at bind time. Icon setters replace each other, and a bit set
 * records which form and whether a label was given. The two-argument bind pushes only what differs
 * from the previous model, and unbind removes the click listener from the view.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Model for a PerksCategoryCard that is built in code, not inflated from a layout. The label is
 * required. The icon is optional and can be given as a String or as a drawable resource.
 */
public class PerksCategoryCardModel_ extends EpoxyModel<PerksCategoryCard>
    implements GeneratedModel<PerksCategoryCard>, PerksCategoryCardModelBuilder {
  /**
   * Optional callbacks forwarded from the bind, unbind and visibility hooks; equals and hashCode
   * only look at whether each is set.
   */
  private OnModelBoundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks a String icon, bit 1 a resource icon and bit 2 a label; addTo requires bit 2.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Null unless icon(String) was the last icon setter called.
   */
  private String icon_String;

  private int icon_Int;

  /**
   * Starts empty in the constructor; reset replaces it with a new empty instance.
   */
  private StringAttributeData label_StringAttributeData;

  /**
   * Either a plain listener or a wrapped model click listener; null means no click handling.
   */
  private View.OnClickListener listener_OnClickListener;

  public PerksCategoryCardModel_() {
    super();
    this.icon_Int = 0;
    this.label_StringAttributeData = new StringAttributeData();
    this.listener_OnClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The label check runs after the model is handed to the controller, so a missing label fails
    // while the controller is building its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PerksCategoryCard object,
      final int position) {
    // Fails if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PerksCategoryCard buildView(ViewGroup parent) {
    // Built in code with full width and wrapped height, so no layout resource is used.
    PerksCategoryCard perks_category_cardView =    new PerksCategoryCard(parent.getContext());
    perks_category_cardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return perks_category_cardView;
  }

  @Override
  public void handlePostBind(final PerksCategoryCard object, int position) {
    // The bound listener runs before the check, so a listener that changes this model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(PerksCategoryCard object) {
    super.bind(object);
    // The String icon wins when chosen; otherwise the int icon is passed, and it is 0 when no icon
    // setter was called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIcon(icon_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIcon(icon_Int);
    } else {
      object.setIcon(icon_Int);
    }
    // The label is resolved with the view's context on every full bind.
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    // A null listener is passed as well, so the view also receives the no-listener case.
    object.setListener(listener_OnClickListener);
  }

  @Override
  public void bind(PerksCategoryCard object, EpoxyModel previousModel) {
    // Only another model of this class can be compared; anything else gets a full bind.
    if (!(previousModel instanceof PerksCategoryCardModel_)) {
      bind(object);
      return;
    }
    PerksCategoryCardModel_ that = (PerksCategoryCardModel_) previousModel;
    super.bind(object);
    // A String icon is pushed when the previous model had none or a different one.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setIcon(this.icon_String);
      } else if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
        object.setIcon(this.icon_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // A resource icon is compared by its id only.
      int l_icon = this.icon_Int;
      if (l_icon != that.icon_Int) {
        object.setIcon(this.icon_Int);
      }
    } else {
      // Reached when this model chose no icon: 0 is pushed only if the previous model had one,
      // e.g. previous icon("x"), current none, gives setIcon(0).
      if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setIcon(icon_Int);
      }
    }
    // Label data is compared before resolving, so an unchanged label is not resolved or set again.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    // As in equals, only presence is compared: the listener is set on the view when exactly one of
    // the two models has one.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.setListener(listener_OnClickListener);
    }
  }

  @Override
  public void unbind(PerksCategoryCard object) {
    // The unbind listener runs first, then the click listener is removed so the recycled view no
    // longer reaches this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PerksCategoryCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // This and the id overloads below only narrow the return type for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot be used, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PerksCategoryCardModel_ onBind(OnModelBoundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelBoundListener) {
    // Listener setters call onMutation too, since whether a listener is set is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PerksCategoryCardModel_ onUnbind(OnModelUnboundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PerksCategoryCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PerksCategoryCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PerksCategoryCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PerksCategoryCard object) {
    // Reads the field once into a local, and the null check and call use that local.
    OnModelVisibilityStateChangedListener<PerksCategoryCardModel_, PerksCategoryCard> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PerksCategoryCardModel_ icon(@NonNull String icon) {
    // Null is rejected before any state changes, so a chosen String icon is never null.
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    // Choosing a String icon clears the resource choice and resets its id to 0, so equals, which
    // compares both fields, sees icon(5) then icon("x") the same as icon("x") alone.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    this.icon_Int = 0;
    onMutation();
    this.icon_String = icon;
    return this;
  }

  public String iconString() {
    return icon_String;
  }

  @Override
  public PerksCategoryCardModel_ icon(@DrawableRes int icon) {
    // The reverse case: the String icon goes back to null and its bit is cleared.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.assignedAttributes_epoxyGeneratedModel.clear(0);
    this.icon_String = null;
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public int iconInt() {
    return icon_Int;
  }

  @Override
  public PerksCategoryCardModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // Each label setter marks bit 2 and stores the raw value; nothing is resolved until bind or
    // getLabel supplies a Context.
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);

    return this;
  }

  @Override
  public PerksCategoryCardModel_ label(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    label_StringAttributeData.setValue(stringRes);

    return this;
  }

  @Override
  public PerksCategoryCardModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    label_StringAttributeData.setValue(stringRes, formatArgs);

    return this;
  }

  @Override
  public PerksCategoryCardModel_ label(CharSequence label) {
    onMutation();
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    // Bit 2 is already set when this check throws.
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    label_StringAttributeData.setValue(label);
    return this;
  }

  /**
   * Resolves the stored label with the caller's context, the same way bind does with the view's
   * context.
   */
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public PerksCategoryCardModel_ listener(
      OnModelClickListener<PerksCategoryCardModel_, PerksCategoryCard> listener) {
    // A model click listener is wrapped into a View.OnClickListener; null clears the listener.
    onMutation();
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PerksCategoryCardModel_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, with no wrapping.
    this.listener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public PerksCategoryCardModel_ reset() {
    // Clears all bits and puts every field back to its constructor value, including a fresh empty
    // label, so a reset model needs a label again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.icon_String = null;
    this.icon_Int = 0;
    this.label_StringAttributeData = new StringAttributeData();
    this.listener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PerksCategoryCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PerksCategoryCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PerksCategoryCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returning the total span count makes the card fill the full width of a grid.
      return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Both icon fields are compared, which relies on the icon setters resetting the unused one;
    // listeners count only by presence.
    if (o == this) return true;
    if (!(o instanceof PerksCategoryCardModel_)) return false;
    if (!super.equals(o)) return false;
    PerksCategoryCardModel_ that = (PerksCategoryCardModel_) o;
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
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, multiplying by 31 at each step, with listeners hashed as 1 when present and
    // 0 when absent.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (icon_String != null ? icon_String.hashCode() : 0);
    _result = 31 * _result + icon_Int;
    _result = 31 * _result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (listener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the attribute values, including the click listener, followed by the superclass's text.
    return "PerksCategoryCardModel_{"
        + "icon_String=" + icon_String
        + ", icon_Int=" + icon_Int
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }
}
