/*
 * Builds and binds a LocationLabel view in code for an Epoxy list, carrying an address and two
 * click listeners (edit zip code and view all). Chained setters record values after calling
 * onMutation, and bind copies them onto the view. When a previous model of the same type is given,
 * bind pushes only what changed. Equality and hashing use the address value but only the null-ness
 * of each listener, and bind's diff checks compare the same way, so model comparison and rebinding
 * agree. The view always spans the full grid width.
 */
package com.quarilix.drive.common.ui.view.deals;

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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quarilix.drive.data.model.location.StrideAddress;

/**
 * An [EpoxyModel] that builds a {@link LocationLabel} programmatically.
 */
public class LocationLabelModel_ extends EpoxyModel<LocationLabel>
    implements GeneratedModel<LocationLabel>, LocationLabelModelBuilder {
  private OnModelBoundListener<LocationLabelModel_, LocationLabel> onBindListener;
  private OnModelUnboundListener<LocationLabelModel_, LocationLabel> onUnbindListener;
  private OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> onVisibilityChangedListener;
  /**
   * Compared with equals() in both bind diffing and equals(), so a new but equal StrideAddress
   * does not rebind.
   */
  private StrideAddress address = null;

  /**
   * Click listeners count only by whether they are set; their identity never affects equals(),
   * hashCode() or diff binding.
   */
  private View.OnClickListener editZipCodeListener = null;

  private View.OnClickListener viewAllListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model so the later validateStateHasNotChangedSinceAdded checks in
    // handlePreBind and handlePostBind can compare against the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public LocationLabelModel_ address(StrideAddress address) {
    // onMutation runs before every field change so the base model can reject edits made after the
    // model was added to a controller.
    onMutation();
    this.address = address;
    return this;
  }

  public StrideAddress address() {
    return address;
  }

  @Override
  public LocationLabelModel_ editZipCodeListener(OnModelClickListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    // A null model listener clears the field rather than wrapping null, keeping null-ness
    // meaningful for equals() and diffing.
    if (listener == null) {
      this.editZipCodeListener = null;
    } else {
      // Wrapping adapts the model-aware listener to a plain View.OnClickListener so the view only
      // ever receives the plain type.
      this.editZipCodeListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LocationLabelModel_ editZipCodeListener(View.OnClickListener editZipCodeListener) {
    onMutation();
    this.editZipCodeListener = editZipCodeListener;
    return this;
  }

  public View.OnClickListener editZipCodeListener() {
    return editZipCodeListener;
  }

  @Override
  public LocationLabelModel_ viewAllListener(OnModelClickListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    if (listener == null) {
      this.viewAllListener = null;
    } else {
      this.viewAllListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LocationLabelModel_ viewAllListener(View.OnClickListener viewAllListener) {
    onMutation();
    this.viewAllListener = viewAllListener;
    return this;
  }

  public View.OnClickListener viewAllListener() {
    return viewAllListener;
  }

  @Override
  public LocationLabel buildView(ViewGroup parent) {
    // The view is created directly with a context because this model has no layout resource; see
    // getDefaultLayout.
    LocationLabel v = new LocationLabel(parent.getContext());
    // Full parent width with height wrapping content; MarginLayoutParams leaves room for margins
    // set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(LocationLabel object, EpoxyModel previousModel) {
    // A missing or different-typed previous model gives no baseline to diff against, so everything
    // is bound.
    if (!(previousModel instanceof LocationLabelModel_)) {
      bind(object);
      return;
    }
    LocationLabelModel_ that = (LocationLabelModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: old null and new X sets X, old X and new null sets null, and two equal
    // addresses skip the setter.
    if ((address != null ? !address.equals(that.address) : that.address != null)) {
      object.setAddress(address);
    }
    // The setter runs only when the listener goes from unset to set or back; swapping one non-null
    // listener for another does not reach the view here.
    if ((viewAllListener == null) != (that.viewAllListener == null)) {
      object.setViewAllListener(viewAllListener);
    }
    if ((editZipCodeListener == null) != (that.editZipCodeListener == null)) {
      object.setEditZipCodeListener(editZipCodeListener);
    }
  }

  @Override
  public void bind(LocationLabel object) {
    // Full bind pushes every field, including null listeners and a null address.
    super.bind(object);
    object.setAddress(address);
    object.setViewAllListener(viewAllListener);
    object.setEditZipCodeListener(editZipCodeListener);
  }

  @Override
  public void unbind(LocationLabel object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      // The unbind callback runs before the listeners are cleared, so it still sees the view with
      // its listeners attached.
      onUnbindListener.onModelUnbound(this, object);
    }
    // Listeners are cleared on unbind so a recycled view keeps no click handler from this model;
    // the address is left in place.
    object.setEditZipCodeListener(null);
    object.setViewAllListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    // Any path that asks for a layout resource fails, because buildView supplies the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, so any LocationLabel view can be reused for any
    // of these models.
    return 0;
  }

  public LocationLabelModel_ layoutForRes(int layoutRes) {
    // Because layout(int) forwards here, calling layout on this model also throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LocationLabelModel_ hide() {

    super.hide();
    return this;
  }

  @Override
  public LocationLabelModel_ show() {

    super.show();
    return this;
  }

  @Override
  public LocationLabelModel_ show(boolean show) {

    super.show(show);
    return this;
  }

  @Override
  public LocationLabelModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocationLabelModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocationLabel view) {
    // The model's own listener is called before the base class handles the change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public LocationLabelModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LocationLabel view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LocationLabelModel_ reset() {
    // Clears every listener and field back to its initial null value before the base reset, so the
    // model can be filled again from scratch.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    address = null;
    editZipCodeListener = null;
    viewAllListener = null;
    super.reset();
    return this;
  }

  @Override
  public LocationLabelModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationLabelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationLabelModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public LocationLabelModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LocationLabelModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LocationLabelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    return layoutForRes(layoutRes);
  }

  @Override
  public LocationLabelModel_ onBind(
      OnModelBoundListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public LocationLabelModel_ onUnbind(
      OnModelUnboundListener<LocationLabelModel_, LocationLabel> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final LocationLabel object,
      final int position) {
    // Fails if fields were changed between being added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LocationLabel object, int position) {
    if (onBindListener != null) {
      // The bound callback runs after the view is fully bound, then a second check rejects any
      // change the bind made.
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the label occupy a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LocationLabelModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocationLabelModel_ that = (LocationLabelModel_) o;
    // Listeners are compared only by whether both or neither are set; two models with different
    // non-null listeners can still be equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if ((editZipCodeListener == null) != (that.editZipCodeListener == null)) {
      return false;
    }
    if ((viewAllListener == null) != (that.viewAllListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals() so equal models hash alike; the address adds
    // its own hash.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (editZipCodeListener != null ? 1 : 0);
    result = 31 * result + (viewAllListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints listeners by their default string form alongside the address, then appends the base
    // model's string.
    return "LocationLabelModel_{" +
        "address_StrideAddress=" + address +
        ", editZipCodeListener_OnClickListener=" + editZipCodeListener +
        ", viewAllListener_OnClickListener=" + viewAllListener +
        "}" + super.toString();
  }
}
