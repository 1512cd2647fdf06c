/*
 * Describes one full-width DeductionsIncomeErrorState row for an Epoxy controller, holding no data
 * beyond its id and four optional listeners for bind, unbind and visibility events. Setters chain
 * and each calls onMutation before storing its listener; addTo then registers the model with debug
 * validation. The pre-bind and post-bind hooks re-check that the model's state matches what was
 * recorded at addTo. buildView creates the view in code, so the layout methods throw, and equals
 * and hashCode compare listeners only by whether they are set.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every override returns this object as the subclass type, keeping chains on
 * DeductionsIncomeErrorStateModelBuilder free of casts.
 */
public class DeductionsIncomeErrorStateModel_ extends EpoxyModel<DeductionsIncomeErrorState> implements GeneratedModel<DeductionsIncomeErrorState>, DeductionsIncomeErrorStateModelBuilder {
  /**
   * Each listener field is null until its setter runs and is nulled again by reset; it is invoked
   * only when non-null.
   */
  private OnModelBoundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration happens in super.addTo first; this call then lets handlePreBind and
    // handlePostBind detect a change made after it.
    addWithDebugValidation(controller);
  }

  @Override
  public DeductionsIncomeErrorState buildView(ViewGroup parent) {
    DeductionsIncomeErrorState v = new DeductionsIncomeErrorState(parent.getContext());
    // The view is sized to the parent's full width and to its content's height; without these
    // params there would be no layout resource to give them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeductionsIncomeErrorState object,
      final int position) {
    // Reports this message with the position if the state differs from the one recorded when the
    // model was added, before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DeductionsIncomeErrorState object, int position) {
    // The bind listener is invoked ahead of the validation below, so a change the listener makes
    // to this model is caught with the second message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeductionsIncomeErrorStateModel_ onBind(
      OnModelBoundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener) {
    // onMutation runs before the field is written so Epoxy can flag an edit to a model already
    // added; every listener setter follows this order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ onUnbind(
      OnModelUnboundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ layout(int arg0) {
    // Layout ids have no meaning for a view built in buildView, so this and getDefaultLayout
    // always throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeductionsIncomeErrorStateModel_ spanSizeOverride(SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeductionsIncomeErrorStateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // No layout resource exists to serve as the view type, so 0 is returned.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof DeductionsIncomeErrorStateModel_)) {
      return false;
    }
    // super.equals handles the base state such as the id; only listener presence is compared after
    // it.
    if (!super.equals(o)) {
      return false;
    }
    DeductionsIncomeErrorStateModel_ that = (DeductionsIncomeErrorStateModel_) o;
    // Two models whose bind listeners are different non-null objects still pass this check; one
    // with a listener and one without fail it, so only adding or removing a listener counts as a
    // change.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener keeps its own slot so the hash follows the same rule as equals. Each
    // listener adds 1 when it is set.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For base hash h with only the unbind listener set, the steps give 31h, 961h+1, 29791h+31,
    // then 923521h+961, wrapping on int overflow.
    return result;
  }

  @Override
  public String toString() {
    // No own fields exist to print, so the braces are empty before the base text.
    return "DeductionsIncomeErrorStateModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void bind(final DeductionsIncomeErrorState object) {
    super.bind(object);
  }

  @Override
  public void unbind(final DeductionsIncomeErrorState object) {
    super.unbind(object);
    // Called after the base unbind, and only when a listener is set.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final DeductionsIncomeErrorState object, EpoxyModel previousModel) {
    // A previous model of a different type triggers a full bind; a matching type also reaches the
    // base bind, as there are no attributes to update in part.
    if (!(previousModel instanceof DeductionsIncomeErrorStateModel_)) {
      bind(object);
      return;
    }
    DeductionsIncomeErrorStateModel_ that = (DeductionsIncomeErrorStateModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DeductionsIncomeErrorState object) {
    // Both visibility hooks pass the raw values to their listener first, then to the base handler.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DeductionsIncomeErrorState object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeductionsIncomeErrorStateModel_ reset() {
    // Clears this model's listeners before the base reset, leaving the model as if it were new.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span in a grid: with a span count of 4, it returns 4.
    return totalSpanCount;
  }
}
