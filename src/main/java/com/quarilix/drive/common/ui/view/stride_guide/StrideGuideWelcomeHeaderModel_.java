/*
 * Epoxy model that configures a StrideGuideWelcomeHeader row: it builds the header in code at full
 * width and wrap-content height, and pushes a greeting text, a first name, a TimeOfDay value for
 * the background and an icon click listener onto it. Builder-style setters record each assignment
 * in a bit set and call onMutation so Epoxy can detect changes. addTo requires backgroundColor,
 * firstName and one form of text before the model enters a controller. The two bind overloads
 * either push every attribute or, given the previous model, only the ones that differ. equals and
 * hashCode compare listeners only by whether they are set.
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
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState;

import java.util.BitSet;

/**
 * Epoxy model for {@link StrideGuideWelcomeHeader}. Attributes are kept in plain fields and the
 * bit set records which of them were assigned (0: text as TimeOfDay, 1: backgroundColor,
 * 2: firstName, 3: text as string data).
 */
public class StrideGuideWelcomeHeaderModel_ extends EpoxyModel<StrideGuideWelcomeHeader>
    implements GeneratedModel<StrideGuideWelcomeHeader>, StrideGuideWelcomeHeaderModelBuilder {
  /**
   * Bits 0 and 3 are the two forms of the same text attribute. When both are set, bind uses the
   * TimeOfDay form.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private OnModelBoundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Holds a string resource, a plural resource or a CharSequence. It is resolved against the
   * view's Context only at bind time, so resource text follows the view's configuration.
   */
  private StringAttributeData textStringAttributeData;
  private StrideGuideHomeState.TimeOfDay textTimeOfDay;
  /**
   * Typed as a TimeOfDay even though it feeds setBackgroundColor. The view receives the enum value
   * itself, not a color int.
   */
  private StrideGuideHomeState.TimeOfDay backgroundColor;
  private String firstName;
  /**
   * Compared only by null-ness in equals, hashCode and the diff bind, so replacing one listener
   * with another does not count as a model change.
   */
  private View.OnClickListener iconListener;

  /**
   * Creating the string data up front lets the text and textQuantityRes setters call setValue
   * directly without a null check.
   */
  public StrideGuideWelcomeHeaderModel_() {
    super();
    this.textStringAttributeData = new StringAttributeData();
    this.iconListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setBackgroundColor");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setFirstName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0) && !assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public StrideGuideWelcomeHeader buildView(ViewGroup parent) {
    Context context = parent.getContext();
    StrideGuideWelcomeHeader v = new StrideGuideWelcomeHeader(context);
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StrideGuideWelcomeHeader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final StrideGuideWelcomeHeader object) {
    super.bind(object);
    object.setBackgroundColor(backgroundColor);
    object.setFirstName(firstName);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setText(textTimeOfDay);
    } else {
      object.setText(textStringAttributeData.toString(object.getContext()));
    }
    object.setIconListener(iconListener);
  }

  @Override
  public void bind(final StrideGuideWelcomeHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof StrideGuideWelcomeHeaderModel_)) {
      bind(object);
      return;
    }
    StrideGuideWelcomeHeaderModel_ that = (StrideGuideWelcomeHeaderModel_) previousModel;
    super.bind(object);
    if (backgroundColor == null ? that.backgroundColor != null : !backgroundColor.equals(that.backgroundColor)) {
      object.setBackgroundColor(backgroundColor);
    }
    if (firstName == null ? that.firstName != null : !firstName.equals(that.firstName)) {
      object.setFirstName(firstName);
    }
    // If the previous model used the other text form, the text is set even when the values might
    // match, because the form itself changed. If neither bit is set, the text is left untouched.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (textTimeOfDay == null ? that.textTimeOfDay != null : !textTimeOfDay.equals(that.textTimeOfDay)) {
          object.setText(textTimeOfDay);
        }
      } else {
        object.setText(textTimeOfDay);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (textStringAttributeData == null ? that.textStringAttributeData != null : !textStringAttributeData.equals(that.textStringAttributeData)) {
          object.setText(textStringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(textStringAttributeData.toString(object.getContext()));
      }
    }
    // The listener is pushed only when one side is null and the other is not. A different non-null
    // listener does not trigger setIconListener here.
    if ((iconListener == null) != (that.iconListener == null)) {
      object.setIconListener(iconListener);
    }
  }

  @Override
  public void handlePostBind(final StrideGuideWelcomeHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StrideGuideWelcomeHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setIconListener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ onBind(
      OnModelBoundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public StrideGuideWelcomeHeaderModel_ onUnbind(
      OnModelUnboundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StrideGuideWelcomeHeader view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StrideGuideWelcomeHeader view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    textTimeOfDay = null;
    backgroundColor = null;
    firstName = null;
    textStringAttributeData = new StringAttributeData();
    iconListener = null;
    super.reset();
    return this;
  }

  /**
   * Null is rejected before the bit is set, so a failed call leaves the model unchanged.
   */
  public StrideGuideWelcomeHeaderModel_ backgroundColor(StrideGuideHomeState.TimeOfDay backgroundColor) {
    if (backgroundColor == null) {
      throw new IllegalArgumentException("backgroundColor cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public StrideGuideHomeState.TimeOfDay backgroundColor() {
    return backgroundColor;
  }

  /**
   * Same order as backgroundColor: null check, then bit 2, then onMutation, then the field.
   */
  public StrideGuideWelcomeHeaderModel_ firstName(String firstName) {
    if (firstName == null) {
      throw new IllegalArgumentException("firstName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.onMutation();
    this.firstName = firstName;
    return this;
  }

  public String firstName() {
    return firstName;
  }

  /**
   * Wraps a model-aware listener in a plain View.OnClickListener so the view can hold it. Passing
   * null clears the listener instead of wrapping it.
   */
  public StrideGuideWelcomeHeaderModel_ iconListener(
      OnModelClickListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> iconListener) {
    onMutation();
    if (iconListener == null) {
      this.iconListener = null;
    } else {
      this.iconListener = new WrappedEpoxyModelClickListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader>(iconListener);
    }
    return this;
  }

  /**
   * Stores the raw listener as given, with no wrapping.
   */
  public StrideGuideWelcomeHeaderModel_ iconListener(View.OnClickListener iconListener) {
    onMutation();
    this.iconListener = iconListener;
    return this;
  }

  public View.OnClickListener iconListener() {
    return iconListener;
  }

  /**
   * Sets plural text from quantityRes with the given quantity and format args. Bit 0 is not
   * cleared, so a TimeOfDay text assigned earlier still takes precedence in bind.
   */
  public StrideGuideWelcomeHeaderModel_ textQuantityRes(int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.textStringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored string data with the caller's Context. The result depends on which
   * setValue overload was last used.
   */
  public CharSequence textStringAttributeData(Context context) {
    return textStringAttributeData.toString(context);
  }

  /**
   * Bit 3 marks string text as assigned. As in the plural setter, an earlier TimeOfDay text stays
   * and wins in bind.
   */
  public StrideGuideWelcomeHeaderModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    textStringAttributeData.setValue(stringRes);
    return this;
  }

  public StrideGuideWelcomeHeaderModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    textStringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public StrideGuideWelcomeHeaderModel_ text(CharSequence text) {
    // Bit 3 is set before the null check, so a null argument throws after the bit is already set
    // and the previous string data is kept.
    this.onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.textStringAttributeData.setValue(text);
    return this;
  }

  public StrideGuideWelcomeHeaderModel_ text(StrideGuideHomeState.TimeOfDay text) {
    // Switching to the TimeOfDay form clears bit 3 and replaces the string data with a fresh one.
    // That way, text set earlier no longer affects equals or hashCode.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    textStringAttributeData = new StringAttributeData();
    this.onMutation();
    this.textTimeOfDay = text;
    return this;
  }

  public StrideGuideHomeState.TimeOfDay textTimeOfDay() {
    return textTimeOfDay;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StrideGuideWelcomeHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StrideGuideWelcomeHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    StrideGuideWelcomeHeaderModel_ that = (StrideGuideWelcomeHeaderModel_) o;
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
    if (textTimeOfDay == null ? that.textTimeOfDay != null : !textTimeOfDay.equals(that.textTimeOfDay)) {
      return false;
    }
    if (backgroundColor == null ? that.backgroundColor != null : !backgroundColor.equals(that.backgroundColor)) {
      return false;
    }
    if (firstName == null ? that.firstName != null : !firstName.equals(that.firstName)) {
      return false;
    }
    if (textStringAttributeData == null ? that.textStringAttributeData != null : !textStringAttributeData.equals(that.textStringAttributeData)) {
      return false;
    }
    if ((iconListener == null) != (that.iconListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textTimeOfDay != null ? textTimeOfDay.hashCode() : 0);
    result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
    result = 31 * result + (textStringAttributeData != null ? textStringAttributeData.hashCode() : 0);
    result = 31 * result + (iconListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StrideGuideWelcomeHeaderModel_{" +
        "text_TimeOfDay=" + textTimeOfDay +
        ", backgroundColor_TimeOfDay=" + backgroundColor +
        ", firstName_String=" + firstName +
        ", text_StringAttributeData=" + textStringAttributeData +
        ", iconListener_OnClickListener=" + iconListener +
        "}" + super.toString();
  }
}
