/*
 * Describes one full-width benefit guide card row for an Epoxy list: chained setters record a
 * title, a description and an optional click listener, marking which required text has been set,
 * and addTo rejects the model unless both title and description were given. When Epoxy binds, the
 * stored text is resolved against the card's own Context and pushed into the view, and the diffing
 * bind overload touches only fields that differ from the previous model. Every setter calls
 * onMutation first, so a model must be fully configured before it is added; changes afterwards
 * trip the checks in handlePreBind and handlePostBind.
 */
package com.quarilix.drive.data.model.benefits;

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
 * Epoxy model for a programmatically built {@link BenefitGuideCard}.
 */
public class BenefitGuideCardModel_ extends EpoxyModel<BenefitGuideCard> implements GeneratedModel<BenefitGuideCard>, BenefitGuideCardModelBuilder {
  /**
   * Optional lifecycle callbacks; each is invoked from its matching hook below, and equals and
   * hashCode look only at whether it is set.
   */
  private OnModelBoundListener<BenefitGuideCardModel_, BenefitGuideCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BenefitGuideCardModel_, BenefitGuideCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BenefitGuideCardModel_, BenefitGuideCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BenefitGuideCardModel_, BenefitGuideCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks required text: bit 0 is set by any title setter and bit 1 by any description setter,
   * and addTo checks both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Holds the title as a CharSequence, a string resource with format arguments, or a plural
   * resource, and resolves it only when a Context is supplied at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData description_StringAttributeData = new StringAttributeData();
  /**
   * Null means the card gets no click listener.
   */
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public BenefitGuideCardModel_ description(int value) {
    // Runs before the change so Epoxy can reject edits to a model that has already been added to a
    // controller.
    onMutation();
    // Marks the description as supplied, satisfying the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.description_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ description(int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.description_StringAttributeData.setValue(value, formatArgs);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Stores the plural resource and quantity, so the plural form is chosen when the text is
    // resolved at bind time; a quantity of 1 and of 3 may yield different strings.
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ title(int value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ title(int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(value, formatArgs);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ description(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (value == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(value);
    return this;
  }

  /**
   * Resolves the stored description with the given Context, so resource-based values follow that
   * Context's locale and configuration.
   */
  public CharSequence getDescription(Context context) {
    return this.description_StringAttributeData.toString(context);
  }

  @Override
  public BenefitGuideCardModel_ title(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (value == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(value);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public BenefitGuideCardModel_ listener(
      final OnModelClickListener<BenefitGuideCardModel_, BenefitGuideCard> listener) {
    onMutation();
    // A null listener removes click handling rather than being wrapped.
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      // The wrapper adapts the model-aware callback to a plain View.OnClickListener so bind can
      // hand it straight to the card.
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public BenefitGuideCardModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener_OnClickListener;
  }

  /**
   * RESET METHODS
   */
  @Override
  public BenefitGuideCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means both title and description must be set again before the model can be
    // added.
    assignedAttributes_epoxyGeneratedModel.clear();
    // Fresh holders drop any previously stored text or resource instead of carrying old values
    // into the next use.
    this.title_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
    this.listener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * ADD METHODS
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base class handles the add first; the required-field checks then run, so a missing title
    // or description fails while the controller builds its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * CALLBACK LISTENERS
   */
  @Override
  public BenefitGuideCardModel_ onBind(
      OnModelBoundListener<BenefitGuideCardModel_, BenefitGuideCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitGuideCardModel_ onUnbind(
      OnModelUnboundListener<BenefitGuideCardModel_, BenefitGuideCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BenefitGuideCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitGuideCardModel_, BenefitGuideCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BenefitGuideCard object) {
    // Read once into a local so the null check and the call use the same listener; the custom
    // listener runs before the base behavior.
    OnModelVisibilityStateChangedListener<BenefitGuideCardModel_, BenefitGuideCard> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BenefitGuideCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitGuideCardModel_, BenefitGuideCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BenefitGuideCard object) {
    // The custom callback receives the visible percentages and pixel sizes before the base class
    // sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(BenefitGuideCard object) {
    // Base unbind runs first, then the unbound callback, which still sees the card with its
    // listener attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the click listener so the card, once reused for another row, does not fire this
    // model's handler.
    object.setListener(null);
  }

  /**
   * GENERATED METHODS
   */
  @Override
  public BenefitGuideCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The card is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BenefitGuideCardModel_ layout(int layoutRes) {
    // Setting a layout is refused for the same reason getDefaultLayout has none.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BenefitGuideCardModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid of 2 spans this returns 2, so the card never sits
    // beside another item.
    return totalSpanCount;
  }

  @Override
  public void bind(final BenefitGuideCard guideCard) {
    super.bind(guideCard);
    // Text is resolved with the card's own Context, so string and plural resources follow that
    // view's configuration.
    guideCard.setTitle(title_StringAttributeData.toString(guideCard.getContext()));
    guideCard.setListener(listener_OnClickListener);
    guideCard.setDescription(description_StringAttributeData.toString(guideCard.getContext()));
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BenefitGuideCard guideCard,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final BenefitGuideCard guideCard, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every field is
    // bound in full.
    if (!(previousModel instanceof BenefitGuideCardModel_)) {
      bind(guideCard);
      return;
    }
    BenefitGuideCardModel_ that = (BenefitGuideCardModel_) previousModel;
    super.bind(guideCard);
    // Rewrites the title only when its stored value differs from the previous model's, sparing a
    // text update on unchanged rows.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      guideCard.setTitle(title_StringAttributeData.toString(guideCard.getContext()));
    }
    // Listeners are compared only by presence, matching equals, so the view's listener is replaced
    // only when one model has a listener and the other does not.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      guideCard.setListener(listener_OnClickListener);
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      guideCard.setDescription(description_StringAttributeData.toString(guideCard.getContext()));
    }
  }

  @Override
  public void handlePostBind(BenefitGuideCard object, int position) {
    // The bound callback runs after all fields are on the view; the check that follows catches a
    // callback that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BenefitGuideCard buildView(ViewGroup parent) {
    BenefitGuideCard v = new BenefitGuideCard(parent.getContext());
    // Full parent width and content height, so the card stretches across the list and grows with
    // its text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public BenefitGuideCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitGuideCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BenefitGuideCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BenefitGuideCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BenefitGuideCardModel_ that = (BenefitGuideCardModel_) o;
    // Each listener counts only by whether it is set, so two models with different non-null
    // listeners of the same kind are equal here.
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
    // Title and description compare through StringAttributeData.equals, the same test the diffing
    // bind uses to decide whether to rewrite the text.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals with the usual 31 multiplier; each listener adds 1
    // when set and 0 when null, so a base hash of 5 with a bound listener becomes 31*5+1 = 156
    // after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored text holders and the listener, followed by the base model's own
    // description.
    return "BenefitGuideCardModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }
}
