/*
 * Describes one full-width list item for an Epoxy-driven RecyclerView, whose view is a
 * LoadingState built in code instead of inflated from a layout resource. Callers chain the
 * LoadingStateModelBuilder setters and then add the model to an EpoxyController. addTo records the
 * model's state, and the pre-bind and post-bind hooks check that this state has not changed by the
 * time the view is bound. The four optional listeners are the model's only state. Bind, unbind and
 * visibility events are forwarded to them, and equals and hashCode look only at whether each
 * listener is set.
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

public class LoadingStateModel_ extends EpoxyModel<LoadingState> implements GeneratedModel<LoadingState>, LoadingStateModelBuilder {
  /**
   * Each listener field is written only by its setter and cleared by reset; equals and hashCode
   * read only whether it is null, never the instance.
   */
  private OnModelBoundListener<LoadingStateModel_, LoadingState> onBindListener;

  private OnModelUnboundListener<LoadingStateModel_, LoadingState> onUnbindListener;

  private OnModelVisibilityChangedListener<LoadingStateModel_, LoadingState> onVisibilityChangedListener;

  private OnModelVisibilityStateChangedListener<LoadingStateModel_, LoadingState> onVisibilityStateChangedListener;

  @Override
  public EpoxyModel layout(int layout_res) {
    return layoutWithResource(layout_res);
  }

  @Override
  public LoadingState buildView(ViewGroup parent) {
    // The view is created from the parent's context and given MATCH_PARENT in both directions, so
    // it fills the item area it is placed in.
    LoadingState view = new LoadingState(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(LoadingState object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoadingState object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadingStateModel_ hide() {
    super.hide();
    return this;
  }

  public LoadingStateModel_ layoutWithResource(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingStateModel_ onBind(OnModelBoundListener<LoadingStateModel_, LoadingState> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public LoadingStateModel_ onUnbind(OnModelUnboundListener<LoadingStateModel_, LoadingState> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public LoadingStateModel_ reset() {
    // The listeners are cleared before super.reset(). Equality depends on whether they are null, so
    // a reset model then compares like a fresh one.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoadingState view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
  }

  @Override
  public void bind(LoadingState view) {
    super.bind(view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingState view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingState view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoadingStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingStateModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(LoadingState view, EpoxyModel previousModel) {
    if (!(previousModel instanceof LoadingStateModel_)) {
      bind(view);
      return;
    }
    LoadingStateModel_ that = (LoadingStateModel_) previousModel;
    super.bind(view);
  }

  @Override
  public LoadingStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingStateModel_, LoadingState> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public LoadingStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingStateModel_, LoadingState> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public LoadingStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingStateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingStateModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoadingStateModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoadingStateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingStateModel_ that = (LoadingStateModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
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
  public String toString() {
    return "LoadingStateModel_{}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
