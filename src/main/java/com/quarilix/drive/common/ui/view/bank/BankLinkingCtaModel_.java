/*
 * Describes a single BankLinkingCta row for an Epoxy list and builds its view in code at full
 * width. Its only view attribute is a click listener; the rest are optional bind, unbind and
 * visibility callbacks. Each setter calls onMutation first, and the pre- and post-bind hooks check
 * that the model did not change after being added to a controller. Binding pushes the listener to
 * the view, the diffing bind does so only when its presence differs, and unbind clears it again.
 * equals and hashCode count listeners only by presence.
 */
package com.quarilix.drive.common.ui.view.bank;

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

import java.util.BitSet;

/**
 * Implements the builder interface, so each setter returns this concrete type and calls can chain.
 */
public class BankLinkingCtaModel_ extends EpoxyModel<BankLinkingCta> implements GeneratedModel<BankLinkingCta>, BankLinkingCtaModelBuilder {
  /**
   * Optional callback run in handlePostBind after each bind; reset clears it.
   */
  private OnModelBoundListener<BankLinkingCtaModel_, BankLinkingCta> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BankLinkingCtaModel_, BankLinkingCta> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BankLinkingCtaModel_, BankLinkingCta> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BankLinkingCtaModel_, BankLinkingCta> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * The click handler applied to the view; null means none. Both listener setters write this one
   * field, so the later call wins.
   */
  private View.OnClickListener listener = null;

  public BankLinkingCtaModel_() {
    super();
  }

  @Override
  public BankLinkingCta buildView(ViewGroup parent) {
    // The parent's context gives the new view the parent's theme and resources.
    BankLinkingCta view = new BankLinkingCta(parent.getContext());
    // Full width and content height, with margin-capable params.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final BankLinkingCta object, int position) {
    // The callback runs before the check below, so a change it makes to this model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Throws if a setter ran while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BankLinkingCta object, final int position) {
    // Throws if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Adds the model first and then, through addWithDebugValidation, records its state so the pre-
   * and post-bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind: the listener is always set, even when null, so a handler left on the view by
   * another model is replaced.
   */
  @Override
  public void bind(BankLinkingCta object) {
    super.bind(object);
    object.setListener(listener);
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(BankLinkingCta object, EpoxyModel previousModel) {
    // With no previous model of this type to diff against, every attribute is pushed.
    if (!(previousModel instanceof BankLinkingCtaModel_)) {
      bind(object);
      return;
    }
    BankLinkingCtaModel_ that = (BankLinkingCtaModel_) previousModel;
    // Only the base class is bound here; this class's bind(object) is not called, so the listener
    // step below is the sole view update.
    super.bind(object);
    // Listeners are compared only by presence. Swapping one non-null listener for another does not
    // push the new one to a reused view.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  /**
   * The unbound callback runs while the view still holds this model's listener; the listener is
   * removed only afterwards.
   */
  @Override
  public void unbind(BankLinkingCta object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the click listener so a recycled view does not keep invoking this model's callback.
    object.setListener(null);
  }

  /**
   * Each id overload passes its keys to the base class and returns this type so chained calls keep
   * the concrete model.
   */
  @Override
  public BankLinkingCtaModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BankLinkingCtaModel_ layout(int layoutRes) {
    // There is no layout resource, because the view is constructed in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Like every setter here, onMutation runs before the field is written, so a change to a model
   * already added to a controller is reported first.
   */
  @Override
  public BankLinkingCtaModel_ onBind(
      OnModelBoundListener<BankLinkingCtaModel_, BankLinkingCta> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BankLinkingCtaModel_ onUnbind(
      OnModelUnboundListener<BankLinkingCtaModel_, BankLinkingCta> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BankLinkingCtaModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankLinkingCtaModel_, BankLinkingCta> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BankLinkingCtaModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BankLinkingCtaModel_, BankLinkingCta> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered callback receives the visible fractions and pixel sizes before the base class
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankLinkingCta view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankLinkingCta view) {
    // The registered callback runs before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BankLinkingCtaModel_ listener(
      OnModelClickListener<BankLinkingCtaModel_, BankLinkingCta> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      // Wrapping lets the callback receive this model and the view. Passing null clears any click
      // listener.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the listener as given, replacing any wrapped model-aware listener in the same field.
   */
  @Override
  public BankLinkingCtaModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware setter was used.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * hide and the show overloads delegate to the base class and only narrow the return type for
   * chaining.
   */
  @Override
  public BankLinkingCtaModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BankLinkingCtaModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BankLinkingCtaModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the callback in the base class and returns this model for chaining.
   */
  @Override
  public BankLinkingCtaModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns the model to its freshly constructed state: callbacks and listener null, bit set
   * cleared, then the base-class fields reset.
   */
  @Override
  public BankLinkingCtaModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Base-class equality is checked first; after that only the presence of the four callbacks and
   * of the click listener is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BankLinkingCtaModel_)) return false;
    if (!super.equals(o)) return false;
    BankLinkingCtaModel_ that = (BankLinkingCtaModel_) o;
    // Listeners count only by presence. Two models that differ only in which non-null listener
    // they hold are equal, so diffing sees no change.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0, never its own hash, so equal models always hash
    // alike.
    int result = super.hashCode();
    // Example: with only the click listener set and a base hash H, the four zero terms give H*31^4
    // and the last step gives H*31^5 + 1, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the listener's own toString, then appends the base-class string.
   */
  @Override
  public String toString() {
    return "BankLinkingCtaModel_{" +
        "listener_OnClickListener=" + listener +
        "}" + super.toString();
  }

  /**
   * Any caller that needs a layout resource fails here, because buildView creates the view in
   * code.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always fills the row: with totalSpanCount 3 the row gets all 3 spans, whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // With no layout id to use, 0 lets Epoxy assign a view type per model class.
    return 0;
  }
}
