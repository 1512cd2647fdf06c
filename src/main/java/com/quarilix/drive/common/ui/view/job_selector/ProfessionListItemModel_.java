/*
 * Describes one profession row for an Epoxy list and applies it to a ProfessionListItem view.
 * Chained setters store the checked flag, name, subtitle, click callback and lifecycle listeners,
 * and each first calls onMutation so Epoxy can catch changes made after the model joins a
 * controller. To show a row, buildView creates the view in code and bind copies the attributes
 * onto it. It copies all of them, or only those that differ from the previous model, and unbind
 * later removes the click callback. equals and hashCode cover the same attributes so the
 * controller can tell which rows changed.
 */
package com.quarilix.drive.common.ui.view.job_selector;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProfessionListItemModel_ extends EpoxyModel<ProfessionListItem> implements GeneratedModel<ProfessionListItem>, ProfessionListItemModelBuilder {
  /**
   * Optional listeners, called from handlePostBind, unbind and the two visibility callbacks; any
   * of them may stay null.
   */
  private OnModelBoundListener<ProfessionListItemModel_, ProfessionListItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfessionListItemModel_, ProfessionListItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfessionListItemModel_, ProfessionListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfessionListItemModel_, ProfessionListItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false; reset restores this value.
   */
  private boolean checked_Boolean = false;
  /**
   * Holds either literal text or a string resource with optional format args or quantity; the text
   * is resolved only at bind time through the view's Context.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData(null);
  /**
   * Callback handed to the view on bind and cleared from it on unbind.
   */
  private Function1<? super Boolean, Unit> containerClickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at this point so handlePreBind and
    // handlePostBind can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfessionListItem object, final int position) {
    // Fails with this message if a setter ran between addTo and binding, since the controller's
    // diff would then rest on state the model no longer has.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfessionListItem object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The id overloads forward to EpoxyModel and return this class so a chain keeps access to the
   * row's own setters.
   */
  @Override
  public ProfessionListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfessionListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfessionListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfessionListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfessionListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfessionListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Like every setter here, onMutation is called before the field is written, so changing a model
   * already added to a controller is caught.
   */
  @Override
  public ProfessionListItemModel_ onBind(
      OnModelBoundListener<ProfessionListItemModel_, ProfessionListItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfessionListItemModel_ onUnbind(
      OnModelUnboundListener<ProfessionListItemModel_, ProfessionListItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfessionListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfessionListItemModel_, ProfessionListItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfessionListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfessionListItemModel_, ProfessionListItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Whether the item is checked
   *
   * <p>Default: false
   *
   * @param checked Whether the item is checked
   */
  public ProfessionListItemModel_ checked(boolean checked) {
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  /**
   * Name of the model
   *
   * @param name Name of the model
   */
  public ProfessionListItemModel_ name(CharSequence name) {
    onMutation();
    // A CharSequence is stored as is; the int overloads store a resource id that is looked up only
    // when the text is resolved.
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * Name of the model
   *
   * @param nameRes Name of the model
   */
  public ProfessionListItemModel_ name(int nameRes) {
    onMutation();
    this.name_StringAttributeData.setValue(nameRes);
    return this;
  }

  /**
   * Name of the model
   *
   * @param nameRes Name of the model
   */
  public ProfessionListItemModel_ name(int nameRes, Object... formatArgs) {
    onMutation();
    this.name_StringAttributeData.setValue(nameRes, formatArgs);
    return this;
  }

  public CharSequence getName(Context context) {
    // Resolves whatever was last set, text or resource, using the given Context.
    return this.name_StringAttributeData.toString(context);
  }

  /**
   * Name of the model
   *
   * @param nameRes Name of the model
   * @param quantity Used to select the correct plural string
   */
  public ProfessionListItemModel_ nameQuantityRes(int nameRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Android picks the plural entry from quantity, so for example 1 and 5 can select different
    // forms of the same resource.
    this.name_StringAttributeData.setValue(nameRes, quantity, formatArgs);
    return this;
  }

  /**
   * Subtitle
   *
   * <p>Default: null
   *
   * @param subtitle Subtitle
   */
  public ProfessionListItemModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  /**
   * Subtitle
   *
   * <p>Default: null
   *
   * @param subtitleRes Subtitle
   */
  public ProfessionListItemModel_ subtitle(int subtitleRes) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitleRes);
    return this;
  }

  /**
   * Subtitle
   *
   * <p>Default: null
   *
   * @param subtitleRes Subtitle
   */
  public ProfessionListItemModel_ subtitle(int subtitleRes, Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitleRes, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context context) {
    return this.subtitle_StringAttributeData.toString(context);
  }

  /**
   * Subtitle
   *
   * <p>Default: null
   *
   * @param subtitleRes Subtitle
   * @param quantity Used to select the correct plural string
   */
  public ProfessionListItemModel_ subtitleQuantityRes(int subtitleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.subtitle_StringAttributeData.setValue(subtitleRes, quantity, formatArgs);
    return this;
  }

  /**
   * Listener for onClick event of whole container
   *
   * <p>Default: null
   *
   * @param containerClickListener Listener for onClick event of whole container
   */
  public ProfessionListItemModel_ containerClickListener(
      Function1<? super Boolean, Unit> containerClickListener) {
    onMutation();
    this.containerClickListener_Function1 = containerClickListener;
    return this;
  }

  public Function1<? super Boolean, Unit> containerClickListener() {
    return containerClickListener_Function1;
  }

  @Override
  public ProfessionListItemModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(ProfessionListItem object) {
    super.bind(object);
    // Strings are resolved with the view's own Context, so resource ids are looked up at bind
    // time, not when the setter ran.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setChecked(checked_Boolean);
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    object.setContainerClickListener(containerClickListener_Function1);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfessionListItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfessionListItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final ProfessionListItem object, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every attribute is bound in full.
    if (!(previousModel instanceof ProfessionListItemModel_)) {
      bind(object);
      return;
    }
    ProfessionListItemModel_ that = (ProfessionListItemModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed to the view only when it differs from the previous model, so an
    // updated row touches just the changed setters.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.setChecked(checked_Boolean);
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    }
    // Callbacks are compared only by whether one is set: going from null to a callback or back
    // updates the view, while one non-null callback replacing another is not pushed here.
    if ((containerClickListener_Function1 == null) != (that.containerClickListener_Function1 == null)) {
      object.setContainerClickListener(containerClickListener_Function1);
    }
  }

  @Override
  public ProfessionListItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    checked_Boolean = false;
    // New StringAttributeData instances replace the old ones, so no text, resource or format args
    // survive the reset.
    name_StringAttributeData = new StringAttributeData(null);
    subtitle_StringAttributeData = new StringAttributeData(null);
    containerClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ProfessionListItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removing the click callback keeps a recycled view from calling back into the model that was
    // just unbound.
    object.setContainerClickListener(null);
  }

  @Override
  public ProfessionListItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfessionListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfessionListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfessionListItemModel_ layout(int layoutRes) {
    // Always throws through layout_3, because the view comes from buildView and never from a
    // layout resource.
    return layout_3(layoutRes);
  }

  public ProfessionListItemModel_ layout_3(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfessionListItem buildView(ViewGroup parent) {
    ProfessionListItem v = new ProfessionListItem(parent.getContext());
    // Width matches the parent and height wraps the content, so the row spans the list's full
    // width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row; in a grid of 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfessionListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfessionListItemModel_ that = (ProfessionListItemModel_) o;
    // Listeners count only by presence, so two models that differ only in which listener object
    // they hold compare equal.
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      return false;
    }
    if ((containerClickListener_Function1 == null) != (that.containerClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each step multiplies the running total by 31 and adds the next field's part,
    // and a listener adds 1 when set and 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (containerClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out of the text.
    return "ProfessionListItemModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", subtitle_StringAttributeData=" + subtitle_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this row; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws.
    return 0;
  }
}
