/*
 * Configures a CarouselPageIndicator view for an Epoxy list with two values: a dot count and a
 * selected-dot index. Each setter calls onMutation before storing its value, and handlePreBind and
 * handlePostBind check that nothing changed after the model was added or during binding. bind
 * pushes both values to the view; the overload that takes a previous model pushes only what
 * differs. equals and hashCode cover the two ints and whether each listener is set, and Epoxy uses
 * them to tell whether the row needs rebinding.
 */
package com.quarilix.drive.common.ui.view.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CarouselPageIndicatorModel_ extends EpoxyModel<CarouselPageIndicator>
    implements GeneratedModel<CarouselPageIndicator>, CarouselPageIndicatorModelBuilder {
  private OnModelBoundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelBoundListener;
  private OnModelUnboundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityChangedListener;
  /**
   * Both ints start at 0, and reset returns them to 0.
   */
  private int numberOfDots = 0;

  private int selectedDot = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo, the model is registered for the debug checks that handlePreBind and
    // handlePostBind later run.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselPageIndicator object,
      final int position) {
    // Throws with this message if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CarouselPageIndicator object, int position) {
    if (onModelBoundListener != null) {
      // The listener runs before the check below, so a listener that changes the model during bind
      // is reported.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarouselPageIndicatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ layout(int layoutRes) {
    // The view is made in code by buildView, so any call to this builder method throws instead of
    // setting a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselPageIndicatorModel_ numberOfDots(int numberOfDots) {
    // onMutation is called before the field is written, so the library sees the change while the
    // old value is still in place.
    onMutation();
    // There is no range check, so negative values or a selected index at or above the dot count
    // are stored as given.
    this.numberOfDots = numberOfDots;
    return this;
  }

  public int numberOfDots() {
    return numberOfDots;
  }

  @Override
  public CarouselPageIndicatorModel_ selectedDot(int selectedDot) {
    // Same order as numberOfDots: onMutation first, then the write.
    onMutation();
    this.selectedDot = selectedDot;
    return this;
  }

  public int selectedDot() {
    return selectedDot;
  }

  @Override
  public CarouselPageIndicatorModel_ onBind(
      OnModelBoundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelBoundListener) {
    // Listener setters also count as mutations, because whether a listener is set is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ onUnbind(
      OnModelUnboundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselPageIndicatorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Like layout(int), this throws; views come only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselPageIndicator view) {
    if (onModelVisibilityStateChangedListener != null) {
      // The model's own listener runs before the base class handles the visibility state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselPageIndicator view) {
    if (onModelVisibilityChangedListener != null) {
      // The listener receives the percentages before the pixel sizes, in a different argument
      // order from this method.
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CarouselPageIndicatorModel_ reset() {
    // All four listeners and both ints go back to their defaults before super.reset clears the
    // base state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    numberOfDots = 0;
    selectedDot = 0;
    super.reset();
    return this;
  }

  @Override
  public void bind(final CarouselPageIndicator object) {
    super.bind(object);
    // The dot count is set before the selected dot, so the view knows how many dots exist when the
    // selection arrives.
    object.setNumberOfDots(numberOfDots);
    object.setSelectedDot(selectedDot);
  }

  @Override
  public void bind(final CarouselPageIndicator object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, a full bind is done.
    if (!(previousModel instanceof CarouselPageIndicatorModel_)) {
      bind(object);
      return;
    }
    CarouselPageIndicatorModel_ that = (CarouselPageIndicatorModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model are pushed to the view.
    if (numberOfDots != that.numberOfDots) {
      object.setNumberOfDots(numberOfDots);
    }
    // The selection is also pushed again when only the count changed. For example, going from 3
    // dots with index 1 to 5 dots with index 1 calls both setters, in the same order as the full
    // bind.
    if (selectedDot != that.selectedDot || numberOfDots != that.numberOfDots) {
      object.setSelectedDot(selectedDot);
    }
  }

  @Override
  public void unbind(CarouselPageIndicator object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // Returns 0, the same view type for every instance of this model.
    return 0;
  }

  @Override
  public CarouselPageIndicator buildView(ViewGroup parent) {
    // The view is built from the parent's context with margin layout params: full parent width and
    // height wrapped to content.
    CarouselPageIndicator view = new CarouselPageIndicator(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarouselPageIndicatorModel_)) return false;
    // The base class comparison comes first; the checks below only add this model's fields.
    if (!super.equals(o)) return false;
    CarouselPageIndicatorModel_ that = (CarouselPageIndicatorModel_) o;
    // Only whether each listener is set is compared, not which one. Replacing one non-null
    // listener with another leaves the models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    // The dot count and selection are compared by value.
    if (numberOfDots != that.numberOfDots) return false;
    if (selectedDot != that.selectedDot) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which also looks only at whether a listener is
    // present.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + numberOfDots;
    result = 31 * result + selectedDot;
    return result;
  }

  @Override
  public String toString() {
    // Only the two ints are printed; the listeners are left out and the base class text is
    // appended.
    return "CarouselPageIndicatorModel_{" +
        "numberOfDots_Int=" + numberOfDots +
        ", selectedDot_Int=" + selectedDot +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a 3-span grid the indicator takes all 3 spans and sits on
    // a row by itself.
    return totalSpanCount;
  }
}
