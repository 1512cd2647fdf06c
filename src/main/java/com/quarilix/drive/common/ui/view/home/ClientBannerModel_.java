/*
 * Describes a full-width home-screen banner row for an Epoxy controller: the model stores an icon
 * string, a title, a shadow visibility int and a click listener, builds a ClientBanner view in
 * code, and copies those values onto it when bound. Setters record each change through onMutation
 * and return the model for chaining. The title is the one required attribute: it is tracked in a
 * BitSet and checked when the model is added to a controller. equals and hashCode cover every
 * stored value, comparing listeners by presence only, so the library can diff models. The
 * two-argument bind uses the same comparisons to update only the view properties that differ from
 * the previous model.
 */
package com.quarilix.drive.common.ui.view.home;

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
 * Implements ClientBannerModelBuilder so callers can chain setters, with each override returning
 * this typed as ClientBannerModel_.
 */
public class ClientBannerModel_ extends EpoxyModel<ClientBanner> implements GeneratedModel<ClientBanner>, ClientBannerModelBuilder {
  private OnModelBoundListener<ClientBannerModel_, ClientBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ClientBannerModel_, ClientBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were explicitly set; only bit 2, the title, is set or read in this
   * class, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private String icon_String = null;
  private int shadowVisibility_Int = 0;
  /**
   * Holds the title as a string resource, a formatted resource, a plural resource or literal text,
   * and turns it into text only at bind time with the view's Context. It is never null here,
   * because reset replaces it with a fresh instance rather than nulling it.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been passed to the controller, so a model on which no
    // title overload was called fails with IllegalStateException when added.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return;
    // layout(int) throws in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a constant instead of deriving the view type from a layout, since getDefaultLayout
    // throws.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 3 spans the banner takes all 3.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ClientBanner object,
      final int position) {
    // Throws if a setter changed the model after it was added, comparing against the state
    // recorded by addWithDebugValidation when debug validation is active.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ClientBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that edits the model during binding is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ClientBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener on unbind so the recycled view stops invoking this model's
    // listener.
    object.setClickListener(null);
  }

  @Override
  public ClientBanner buildView(ViewGroup parent) {
    ClientBanner view = new ClientBanner(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams lets margins be
    // applied to the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ClientBanner object) {
    super.bind(object);
    object.setIcon(icon_String);
    object.setShadowVisibility(shadowVisibility_Int);
    object.setClickListener(clickListener_OnClickListener);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ClientBanner object, EpoxyModel previousModel) {
    // Without a previous ClientBannerModel_ there is nothing to diff against, so every property is
    // set as in bind(object).
    if (!(previousModel instanceof ClientBannerModel_)) {
      bind(object);
      return;
    }
    ClientBannerModel_ that = (ClientBannerModel_) previousModel;
    super.bind(object);
    // Each property is pushed only when it differs from the previous model. For example, if only
    // shadowVisibility went from 0 to 4, setShadowVisibility(4) is the only setter called after
    // super.bind.
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
      object.setIcon(icon_String);
    }
    if (shadowVisibility_Int != that.shadowVisibility_Int) {
      object.setShadowVisibility(shadowVisibility_Int);
    }
    // Listeners are compared by presence alone, as in equals, so the view's listener is replaced
    // only when one model has a listener and the other has none.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClientBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's own listener is notified before the superclass handling, in the same order as
    // onVisibilityChanged below.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClientBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ClientBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClientBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClientBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClientBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClientBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClientBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ClientBannerModel_ icon(String icon) {
    // onMutation runs before every change so the library can detect a model edited after it was
    // added; the id overloads leave this to the superclass.
    onMutation();
    this.icon_String = icon;
    return this;
  }

  public String icon() {
    return icon_String;
  }

  public ClientBannerModel_ title(int titleStringRes) {
    onMutation();
    // Marks the required title as set, which satisfies the check in addTo; all four title
    // overloads do this.
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  public ClientBannerModel_ title(int titleStringRes, Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
    return this;
  }

  public ClientBannerModel_ title(CharSequence title) {
    onMutation();
    // The bit is set and onMutation is called before the null check, so a null title throws
    // IllegalArgumentException while the title stays marked as assigned and keeps its prior value.
    assignedAttributes_epoxyGeneratedModel.set(2);

    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }

    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Resolves the title with the given Context the same way bind does, for callers that need the
   * text outside the view.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public ClientBannerModel_ titleQuantityRes(int titlePluralRes, int quantity,
      Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(titlePluralRes, quantity, titleFormatArgs);
    return this;
  }

  public ClientBannerModel_ shadowVisibility(int shadowVisibility) {
    onMutation();
    this.shadowVisibility_Int = shadowVisibility;
    return this;
  }

  public int shadowVisibility() {
    return shadowVisibility_Int;
  }

  public ClientBannerModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  public ClientBannerModel_ clickListener(
      OnModelClickListener<ClientBannerModel_, ClientBanner> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // Wrapping turns the model-aware listener into a plain View.OnClickListener, so it fits the
      // same field and is passed to the view; null clears the field.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ClientBannerModel_ onBind(
      OnModelBoundListener<ClientBannerModel_, ClientBanner> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ClientBannerModel_ onUnbind(
      OnModelUnboundListener<ClientBannerModel_, ClientBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ClientBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ClientBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClientBannerModel_, ClientBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Custom layout resource for this view is unsupported for views created programmatically.
   */
  public ClientBannerModel_ layout(int layoutRes) {
    // Always throws, because this view has no layout resource, matching getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ClientBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClientBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClientBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClientBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ClientBannerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    icon_String = null;
    shadowVisibility_Int = 0;
    // A new StringAttributeData replaces the old one rather than clearing it, restoring the
    // title's initial state. With the bit cleared, a title must be set again before addTo.
    title_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClientBannerModel_)) return false;
    // The superclass comparison runs first and covers the state EpoxyModel itself holds, such as
    // the id.
    if (!super.equals(o)) return false;
    ClientBannerModel_ that = (ClientBannerModel_) o;
    // Listeners are compared by whether they are set, not by identity, so two models that differ
    // only in listener instance are equal and are not rebound for that alone.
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
    if (shadowVisibility_Int != that.shadowVisibility_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence contributes 1 or 0, matching equals, which compares listeners by presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
    result = 31 * result + shadowVisibility_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the superclass's own text is
    // appended after the closing brace.
    return "ClientBannerModel_{" +
        "icon_String=" + icon_String +
        ", shadowVisibility_Int=" + shadowVisibility_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }
}
