/*
 * Describes one full-width filter row for an Epoxy list and pushes two properties onto a
 * ContentCenterFilters view that it builds in code: a shadow visibility int and a callback for a
 * checked category. Callers set properties and lifecycle listeners through chained setters and
 * then add the model to a controller. On adding, addTo stores the model's state, so handlePreBind
 * and handlePostBind can reject changes made after adding or during binding. Binding gives the
 * view both properties, unbinding clears the callback, and equals and hashCode decide whether a
 * rebuilt model counts as changed.
 */
package com.quarilix.drive.common.ui.view.content_center;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.enterprise.HomeContentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ContentCenterFiltersModel_ extends EpoxyModel<ContentCenterFilters> implements GeneratedModel<ContentCenterFilters>, ContentCenterFiltersModelBuilder {
  /**
   * Optional lifecycle callbacks, where null means nothing is called; equals and hashCode look
   * only at whether each one is set.
   */
  private OnModelBoundListener<ContentCenterFiltersModel_, ContentCenterFilters> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentCenterFiltersModel_, ContentCenterFilters> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private int shadowVisibility_Int = 0;
  /**
   * Receives the HomeContentCard.Category reported by the view; it is null until set, and null
   * again after reset.
   */
  private Function1<? super HomeContentCard.Category, Unit> checkedListener_Function1 = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentCenterFilters object,
      final int position) {
    // Runs before the view is bound and compares the current state with the state stored when the
    // model was added, so a setter called in between fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ContentCenterFilters object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener fires after the view has its properties, and the check after it catches
      // a listener or bind step that changed this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentCenterFiltersModel_ onBind(
      OnModelBoundListener<ContentCenterFiltersModel_, ContentCenterFilters> listener) {
    // Calling onMutation first lets the base class catch a change made after the model joined a
    // controller, so setters belong before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ onUnbind(
      OnModelUnboundListener<ContentCenterFiltersModel_, ContentCenterFilters> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentCenterFilters view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener runs before the base class handles the event, so it sees each visibility change
    // first.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentCenterFilters view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ContentCenterFiltersModel_ shadowVisibility(int shadowVisibility) {
    onMutation();
    this.shadowVisibility_Int = shadowVisibility;
    return this;
  }

  public int shadowVisibility() {
    return shadowVisibility_Int;
  }

  @Override
  public ContentCenterFiltersModel_ checkedListener(
      Function1<? super HomeContentCard.Category, Unit> checkedListener) {
    onMutation();
    this.checkedListener_Function1 = checkedListener;
    return this;
  }

  public Function1<? super HomeContentCard.Category, Unit> checkedListener() {
    return checkedListener_Function1;
  }

  @Override
  public ContentCenterFilters buildView(ViewGroup parent) {
    // Built from the parent's context, with full width and wrap-content height; no layout resource
    // is involved, which is why the layout methods below throw.
    ContentCenterFilters view = new ContentCenterFilters(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ContentCenterFilters object, EpoxyModel previouslyBoundModel) {
    // An old model of another class gives nothing to compare, so the full bind applies every
    // property.
    if (!(previouslyBoundModel instanceof ContentCenterFiltersModel_)) {
      bind(object);
      return;
    }
    ContentCenterFiltersModel_ that = (ContentCenterFiltersModel_) previouslyBoundModel;
    super.bind(object);
    // Only changed values are pushed: if both models hold shadow visibility 4, setShadowVisibility
    // is skipped.
    if (shadowVisibility_Int != that.shadowVisibility_Int) {
      object.setShadowVisibility(shadowVisibility_Int);
    }
    // The callback is set again only when its presence differs between the two models, the same
    // test equals uses.
    if ((checkedListener_Function1 == null) != (that.checkedListener_Function1 == null)) {
      object.setCheckedListener(checkedListener_Function1);
    }
  }

  @Override
  public void bind(ContentCenterFilters object) {
    super.bind(object);
    object.setShadowVisibility(shadowVisibility_Int);
    object.setCheckedListener(checkedListener_Function1);
  }

  @Override
  public void unbind(ContentCenterFilters object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared so a recycled view cannot call the callback of a model it no longer shows.
    object.setCheckedListener(null);
  }

  @Override
  public ContentCenterFiltersModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Restores the same defaults as the field declarations before the base class resets its own
    // state.
    shadowVisibility_Int = 0;
    checkedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This model always creates its view in buildView, so a request for a default layout is
    // refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContentCenterFiltersModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentCenterFiltersModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Takes the whole row: in a grid with spanCount 3, this model fills all 3 cells.
    return spanCount;
  }

  @Override
  public ContentCenterFiltersModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ContentCenterFiltersModel_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  public ContentCenterFiltersModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  public ContentCenterFiltersModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ContentCenterFiltersModel_ id(Number... modelIds) {
    super.id(modelIds);
    return this;
  }

  public ContentCenterFiltersModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ContentCenterFiltersModel_ layout(int layoutRes) {
    return layoutRes(layoutRes);
  }

  public ContentCenterFiltersModel_ layoutRes(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this stores its state for the checks in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Listeners are compared by presence only, so two models holding different non-null callbacks
    // are still equal and do not force a rebind.
    if (!(o instanceof ContentCenterFiltersModel_)) return false;
    if (!super.equals(o)) return false;
    ContentCenterFiltersModel_ that = (ContentCenterFiltersModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (shadowVisibility_Int != that.shadowVisibility_Int) return false;
    if ((checkedListener_Function1 == null) != (that.checkedListener_Function1 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener fields add only 1 or 0, which keeps the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + shadowVisibility_Int;
    result = 31 * result + (checkedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the shadow visibility is printed; listeners are left out.
    return "ContentCenterFiltersModel_{" +
        "shadowVisibility_Int=" + shadowVisibility_Int +
        "}" + super.toString();
  }
}
