/*
 * Holds the state for one expense category row and applies it to an ExpenseCategoryListItem that
 * it creates in code at full width and wrapped height. Setters record values, and a bit set
 * records which icon form was chosen and whether a name was given; addTo rejects a model with no
 * name. When a view is rebound with a previous model of this type, the two-argument bind compares
 * field by field and calls only the view setters whose values changed. equals and hashCode use the
 * same fields, and the pre- and post-bind hooks check that the model was not altered after it was
 * added.
 */
package com.quarilix.drive.common.ui.view.expense;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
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
 * Epoxy model for {@link ExpenseCategoryListItem}.
 */
public class ExpenseCategoryListItemModel_ extends EpoxyModel<ExpenseCategoryListItem> implements GeneratedModel<ExpenseCategoryListItem>, ExpenseCategoryListItemModelBuilder {
  /**
   * Optional lifecycle callbacks; only whether each is set, not which object it is, affects
   * equals, hashCode and diffing.
   */
  private OnModelBoundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0: icon set as string, bit 1: icon set as resource, bit 2: name set.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Set only through icon(String) and reset to null when the drawable form is chosen.
   */
  private String icon_String;

  /**
   * Zero is the default, and it is also the value bound when neither icon form was set.
   */
  @DrawableRes
  private int icon_Int = 0;

  /**
   * Keeps the name as text, as a string resource with arguments, or as a plurals resource with a
   * quantity. It is turned into text against the view's Context only at bind time.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  /**
   * Compared only by whether it is null, in diffing as in equals.
   */
  @Nullable
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ExpenseCategoryListItem object,
      final int position) {
    // Fails if the model was changed after being added to the controller, for example by a setter
    // called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void handlePostBind(ExpenseCategoryListItem object, int position) {
    // The bound callback runs first, and the check is repeated afterwards so that a callback which
    // changes the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpenseCategoryListItem buildView(ViewGroup parent) {
    // The view is built from the parent's Context with no layout resource, which is why layout()
    // and getDefaultLayout() throw.
    ExpenseCategoryListItem v = new ExpenseCategoryListItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(ExpenseCategoryListItem object) {
    super.bind(object);
    // Bit 0 means a string icon. Otherwise the int is bound whether or not bit 1 is set, so a row
    // with no icon set binds 0.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIcon(icon_String);
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setIcon(icon_Int);
      } else {
        object.setIcon(icon_Int);
      }
    }
    // The name is resolved against the view's Context on every full bind.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnClickListener);
  }

  @Override
  public void bind(ExpenseCategoryListItem object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ExpenseCategoryListItemModel_)) {
      bind(object);
      return;
    }
    ExpenseCategoryListItemModel_ that = (ExpenseCategoryListItemModel_) previousModel;
    super.bind(object);
    // Example: the old model had icon("a") and this one has icon(5). Bit 0 is clear here and bit 1
    // is set, so 5 is compared with the old icon_Int, which is 0, and setIcon(5) runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null)) {
          object.setIcon(icon_String);
        }
      } else {
        object.setIcon(icon_String);
      }
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (icon_Int != that.icon_Int) {
          object.setIcon(icon_Int);
        }
      } else {
        // Neither form is set now, so 0 is applied only if the old model had set an icon; a view
        // that never had one is left alone.
        if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
          object.setIcon(icon_Int);
        }
      }
    }
    // Setters and reset never store null here, so in practice the equals comparison decides
    // whether the name is set again.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by whether they are null, matching equals and hashCode.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      object.setListener(listener_OnClickListener);
    }
  }

  @Override
  public void unbind(ExpenseCategoryListItem object) {
    // The unbound callback runs before the view's listener is cleared, so the callback still sees
    // the view as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a reused view from holding this row's handler.
    object.setListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpenseCategoryListItem object) {
    // The model's callback gets the state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpenseCategoryListItem object) {
    // The same order applies here: the model's callback runs before the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpenseCategoryListItemModel_ icon(@DrawableRes int icon) {
    // Choosing the drawable clears bit 0 and the string, so at most one icon form is recorded at a
    // time. onMutation lets the base class flag a change to a model that was already added.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    icon_String = null;
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public int iconInt() {
    return icon_Int;
  }

  @Override
  public ExpenseCategoryListItemModel_ icon(String icon) {
    // This check runs before any state changes, so a null string leaves the model as it was.
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    icon_Int = 0;
    onMutation();
    this.icon_String = icon;
    return this;
  }

  public String iconString() {
    return icon_String;
  }

  @Override
  public ExpenseCategoryListItemModel_ name(@StringRes int stringRes) {
    onMutation();
    // Bit 2 is what addTo later requires; all four name setters set it.
    assignedAttributes_epoxyGeneratedModel.set(2);
    name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    name_StringAttributeData.setValue(name);
    return this;
  }

  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  @Override
  public ExpenseCategoryListItemModel_ nameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ listener(
      @Nullable OnModelClickListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener) {
    onMutation();
    // A null clears the slot; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener.
    if (listener == null) {
      listener_OnClickListener = null;
    } else {
      listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  @Override
  public ExpenseCategoryListItemModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources cannot apply because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpenseCategoryListItemModel_ onBind(
      OnModelBoundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ onUnbind(
      OnModelUnboundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ reset() {
    // Returns every field to its initial value, including a new empty StringAttributeData, before
    // the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_String = null;
    icon_Int = 0;
    name_StringAttributeData = new StringAttributeData();
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpenseCategoryListItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first and only then checked for bit 2, so a row built without any name
    // setter fails here.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExpenseCategoryListItemModel_)) {
      return false;
    }
    // The base class comparison runs before the fields of this class.
    if (!super.equals(o)) {
      return false;
    }
    ExpenseCategoryListItemModel_ that = (ExpenseCategoryListItemModel_) o;
    // Listeners count only by presence, so two models that differ only in their callback objects
    // are equal.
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
    // Comparing both icon fields also tells a string icon from a drawable, because the unused form
    // always holds null or 0.
    if ((icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null)) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and the icon and name add their own hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpenseCategoryListItemModel_{"
        + "icon_String=" + icon_String
        + ", icon_Int=" + icon_Int
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill the full width of a grid.
    return totalSpanCount;
  }
}
