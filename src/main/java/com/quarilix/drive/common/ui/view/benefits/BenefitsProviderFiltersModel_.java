/*
 * Epoxy model that creates a BenefitsProviderFilters view in code and pushes its two attributes
 * into it. A controller first configures the model through the chained setters, and each of them
 * calls onMutation; addTo then hands the model over and insists that providers was set. At bind
 * time, handlePreBind checks that nothing changed since the add, and bind copies listener and
 * providers to the view, or only the changed ones when a previous model is given. handlePostBind
 * then fires the optional bound callback and checks again. unbind fires the unbound callback and
 * clears the view's listener, and reset wipes every field so the instance can be reused.
 */
package com.quarilix.drive.common.ui.view.benefits;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy-generated model for the programmatic view {@link BenefitsProviderFilters}.
 */
public class BenefitsProviderFiltersModel_ extends EpoxyModel<BenefitsProviderFilters>
    implements GeneratedModel<BenefitsProviderFilters>, BenefitsProviderFiltersModelBuilder {
  private OnModelBoundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were set. Bit 0 stands for providers; providers(...) sets it
   * and reset clears it, and only addTo reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Pair<String, ? extends List<String>> providers_Pair;

  /**
   * Optional attribute with no required bit, so it stays null unless listener(...) is called.
   */
  private Function1<? super String, Unit> listener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before the check below, so a model without providers throws only after
    // it has already been passed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setProviders");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof BenefitsProviderFiltersModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    BenefitsProviderFiltersModel_ that = (BenefitsProviderFiltersModel_) o;
    // Listeners and callbacks are compared only by whether they are null. Two models with
    // different non-null listeners therefore count as equal, so changing a listener alone does not
    // make the models differ.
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
    // providers is the only attribute compared by value, through Pair.equals, which compares the
    // String and then the list element by element.
    if (providers_Pair != null ? !providers_Pair.equals(that.providers_Pair) : that.providers_Pair != null) {
        return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, which keeps the hash consistent with the
    // null-only comparison, while providers contributes its full hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (providers_Pair != null ? providers_Pair.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BenefitsProviderFiltersModel_{"
        + "providers_Pair=" + providers_Pair
        + "}"
        + super.toString();
  }

  @Override
  public void bind(BenefitsProviderFilters object) {
    super.bind(object);
    // A full bind pushes both attributes every time, overwriting whatever a recycled view still
    // held from an earlier model.
    object.setListener(listener_Function1);
    object.setProviders(providers_Pair);
  }

  @Override
  public void bind(BenefitsProviderFilters object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs instead.
    if (!(previousModel instanceof BenefitsProviderFiltersModel_)) {
      bind(object);
      return;
    }
    BenefitsProviderFiltersModel_ that = (BenefitsProviderFiltersModel_) previousModel;
    super.bind(object);
    // Only a switch between null and non-null is pushed here; if both models hold a listener, the
    // view keeps the one set by the earlier bind.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.setListener(listener_Function1);
    }
    // providers is set again only when it differs by value; for example, the same String with
    // equal two-name lists in both models causes no setProviders call.
    if (providers_Pair != null ? !providers_Pair.equals(that.providers_Pair) : that.providers_Pair != null) {
      object.setProviders(providers_Pair);
    }
  }

  @Override
  public void unbind(BenefitsProviderFilters object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the view's reference to this model's callback before the view is reused. providers is
    // left on the view as it was.
    object.setListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    // The view is always built by buildView, so there is no layout resource to return, and the
    // layout setter below is refused as well.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BenefitsProviderFiltersModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BenefitsProviderFiltersModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ providers(Pair<String, ? extends List<String>> providers) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 and the previous
    // value untouched.
    if (providers == null) {
      throw new IllegalArgumentException("providers cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, letting Epoxy detect a setter called after the
    // model was added to a controller.
    onMutation();
    this.providers_Pair = providers;
    return this;
  }

  public Pair<String, ? extends List<String>> providers() {
    return providers_Pair;
  }

  @Override
  public BenefitsProviderFiltersModel_ listener(Function1<? super String, Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Function1<? super String, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public BenefitsProviderFiltersModel_ onBind(
      OnModelBoundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ onUnbind(
      OnModelUnboundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns its first argument unchanged: called with (3, 5, 10), it returns 3.
    return spanCount;
  }

  @Override
  public BenefitsProviderFiltersModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bitset makes providers required again, so a reset model needs providers before
    // its next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    providers_Pair = null;
    listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BenefitsProviderFiltersModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BenefitsProviderFilters object,
      final int position) {
    // Runs before bind to catch a setter called between addTo and binding, and reports the adapter
    // position with the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void handlePostBind(BenefitsProviderFilters object, int position) {
    // The bound callback sees the view after bind has filled it; the check that follows catches
    // changes that bind or the callback made to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int state, BenefitsProviderFilters object) {
    // The user callback runs before the base class handles the same visibility state;
    // onVisibilityChanged below follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BenefitsProviderFilters object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public BenefitsProviderFilters buildView(ViewGroup parent) {
    BenefitsProviderFilters v = new BenefitsProviderFilters(parent.getContext());
    // Margin-capable params at full width and content height. The context is taken from the parent
    // the view is created for.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
