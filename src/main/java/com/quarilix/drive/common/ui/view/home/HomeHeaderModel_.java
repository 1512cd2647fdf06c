/*
 * Describes a full-width header row as an Epoxy model that builds a HomeHeader view in code and
 * pushes four text attributes, two visibility ints and three click listeners onto it. The
 * attribute and listener setters first call onMutation, then store the value, and the text setters
 * also mark a bit in a bit set. addTo rejects the model if any of the four texts was never given.
 * bind copies every value to the view, while the two-argument bind compares against the previously
 * bound model and touches only what differs. equals and hashCode cover the same fields, so the
 * controller can diff models, and reset restores every field to its initial state.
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
 * Fluent model: every setter returns this so calls can be chained, and the overridden builder
 * methods come from HomeHeaderModelBuilder.
 */
public class HomeHeaderModel_
    extends EpoxyModel<HomeHeader>
    implements GeneratedModel<HomeHeader>, HomeHeaderModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set. equals and hashCode compare them only by whether
   * they are set, never by identity.
   */
  private OnModelBoundListener<HomeHeaderModel_, HomeHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeHeaderModel_, HomeHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Marks which required texts have a value: bit 2 is the estimated-savings label, 3 the
   * estimated-savings amount, 4 the deductions amount and 5 the miles-driven amount. addTo checks
   * exactly these four bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  /**
   * The two ints are optional and start at 0. No setter checks them; bind passes them to the view
   * as they are.
   */
  private int estimatedSavingsHelpVisibility_Int = 0;
  private int shadowVisibility_Int = 0;
  /**
   * Each text is kept as StringAttributeData so it can be a literal CharSequence, a string
   * resource, a formatted resource or a plural resource. It is turned into text only when a
   * Context is supplied, in bind or in the getters below.
   */
  private StringAttributeData estimatedSavingsLabel_StringAttributeData = new StringAttributeData();
  private StringAttributeData estimatedSavingsAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductionsAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData milesDrivenAmount_StringAttributeData = new StringAttributeData();
  /**
   * Listeners are stored as plain View.OnClickListener. The model-aware overloads wrap their
   * argument before storing it, so bind and unbind only ever deal with this one type.
   */
  private View.OnClickListener estimatedSavingsHelpClickListener_OnClickListener;
  private View.OnClickListener deductionsClickListener_OnClickListener;
  private View.OnClickListener milesDrivenClickListener_OnClickListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final HomeHeader object, final int position) {
    // Runs before the view receives values. The base class checks that the model's state is
    // unchanged since addTo, since the controller's diff relied on that state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeHeader object, int position) {
    // The bound callback runs after the view has its values. The check that follows catches a
    // callback that mutates this model while it is being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsLabel(CharSequence estimatedSavingsLabel) {
    // onMutation runs before any state changes so the base class can react to edits. Bit 2 is set
    // before the null check, so a null argument throws after the bit is already marked.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (estimatedSavingsLabel == null) {
      throw new IllegalArgumentException("estimatedSavingsLabel cannot be null");
    }
    // Replaces whatever an earlier overload stored; across literal, resource, format and plural
    // setters for this attribute, the last call wins.
    this.estimatedSavingsLabel_StringAttributeData.setValue(estimatedSavingsLabel);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsLabel(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.estimatedSavingsLabel_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsLabel(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.estimatedSavingsLabel_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsAmount(CharSequence estimatedSavingsAmount) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Same rule as the label: a null literal is refused with IllegalArgumentException, while the
    // resource overloads accept any int.
    if (estimatedSavingsAmount == null) {
      throw new IllegalArgumentException("estimatedSavingsAmount cannot be null");
    }
    this.estimatedSavingsAmount_StringAttributeData.setValue(estimatedSavingsAmount);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsAmount(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.estimatedSavingsAmount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsAmount(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.estimatedSavingsAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ deductionsAmount(CharSequence deductionsAmount) {
    onMutation();
    // Bit 4 is what addTo reads to decide whether the deductions amount was supplied.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (deductionsAmount == null) {
      throw new IllegalArgumentException("deductionsAmount cannot be null");
    }
    this.deductionsAmount_StringAttributeData.setValue(deductionsAmount);
    return this;
  }

  @Override
  public HomeHeaderModel_ deductionsAmount(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.deductionsAmount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ deductionsAmount(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.deductionsAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ milesDrivenAmount(CharSequence milesDrivenAmount) {
    onMutation();
    // Bit 5 is what addTo reads to decide whether the miles-driven amount was supplied.
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (milesDrivenAmount == null) {
      throw new IllegalArgumentException("milesDrivenAmount cannot be null");
    }
    this.milesDrivenAmount_StringAttributeData.setValue(milesDrivenAmount);
    return this;
  }

  @Override
  public HomeHeaderModel_ milesDrivenAmount(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.milesDrivenAmount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ milesDrivenAmount(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.milesDrivenAmount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Optional attribute: no bit is set, so addTo accepts a model without it and bind then passes
   * the default 0.
   */
  public HomeHeaderModel_ estimatedSavingsHelpVisibility(int estimatedSavingsHelpVisibility) {
    onMutation();
    this.estimatedSavingsHelpVisibility_Int = estimatedSavingsHelpVisibility;
    return this;
  }

  public int estimatedSavingsHelpVisibility() {
    return estimatedSavingsHelpVisibility_Int;
  }

  /**
   * Also optional and untracked; like the other visibility int, it takes part in equals, hashCode
   * and the diffing bind.
   */
  public HomeHeaderModel_ shadowVisibility(int shadowVisibility) {
    onMutation();
    this.shadowVisibility_Int = shadowVisibility;
    return this;
  }

  public int shadowVisibility() {
    return shadowVisibility_Int;
  }

  /**
   * Null clears the listener. Otherwise the model-aware callback is wrapped in
   * WrappedEpoxyModelClickListener so it can be installed on the view as an ordinary
   * View.OnClickListener.
   */
  public HomeHeaderModel_ estimatedSavingsHelpClickListener(
      OnModelClickListener<HomeHeaderModel_, HomeHeader> estimatedSavingsHelpClickListener) {
    onMutation();
    if (estimatedSavingsHelpClickListener == null) {
      this.estimatedSavingsHelpClickListener_OnClickListener = null;
    } else {
      this.estimatedSavingsHelpClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(estimatedSavingsHelpClickListener);
    }
    return this;
  }

  /**
   * Stores the listener exactly as given, null included, replacing one set through the model-aware
   * overload.
   */
  public HomeHeaderModel_ estimatedSavingsHelpClickListener(
      View.OnClickListener estimatedSavingsHelpClickListener) {
    onMutation();
    this.estimatedSavingsHelpClickListener_OnClickListener = estimatedSavingsHelpClickListener;
    return this;
  }

  public View.OnClickListener estimatedSavingsHelpClickListener() {
    return estimatedSavingsHelpClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as the estimated-savings help listener, applied to the deductions listener.
   */
  public HomeHeaderModel_ deductionsClickListener(
      OnModelClickListener<HomeHeaderModel_, HomeHeader> deductionsClickListener) {
    onMutation();
    if (deductionsClickListener == null) {
      this.deductionsClickListener_OnClickListener = null;
    } else {
      this.deductionsClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(deductionsClickListener);
    }
    return this;
  }

  public HomeHeaderModel_ deductionsClickListener(View.OnClickListener deductionsClickListener) {
    onMutation();
    this.deductionsClickListener_OnClickListener = deductionsClickListener;
    return this;
  }

  public View.OnClickListener deductionsClickListener() {
    return deductionsClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule again, for the miles-driven listener; each listener setter overwrites the
   * field.
   */
  public HomeHeaderModel_ milesDrivenClickListener(
      OnModelClickListener<HomeHeaderModel_, HomeHeader> milesDrivenClickListener) {
    onMutation();
    if (milesDrivenClickListener == null) {
      this.milesDrivenClickListener_OnClickListener = null;
    } else {
      this.milesDrivenClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(milesDrivenClickListener);
    }
    return this;
  }

  public HomeHeaderModel_ milesDrivenClickListener(View.OnClickListener milesDrivenClickListener) {
    onMutation();
    this.milesDrivenClickListener_OnClickListener = milesDrivenClickListener;
    return this;
  }

  public View.OnClickListener milesDrivenClickListener() {
    return milesDrivenClickListener_OnClickListener;
  }

  /**
   * Plural overload: quantity selects the plural form and is stored with the format arguments. It
   * marks the same bit 2 as the other label setters, so any of them satisfies addTo.
   */
  @Override
  public HomeHeaderModel_ estimatedSavingsLabelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.estimatedSavingsLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ estimatedSavingsAmountQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.estimatedSavingsAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ deductionsAmountQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.deductionsAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeHeaderModel_ milesDrivenAmountQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.milesDrivenAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored value to text with the given Context, in the same way bind resolves it
   * with the view's Context.
   */
  public CharSequence getEstimatedSavingsLabel(Context context) {
    return this.estimatedSavingsLabel_StringAttributeData.toString(context);
  }

  public CharSequence getEstimatedSavingsAmount(Context context) {
    return this.estimatedSavingsAmount_StringAttributeData.toString(context);
  }

  public CharSequence getDeductionsAmount(Context context) {
    return this.deductionsAmount_StringAttributeData.toString(context);
  }

  public CharSequence getMilesDrivenAmount(Context context) {
    return this.milesDrivenAmount_StringAttributeData.toString(context);
  }

  /**
   * Setting a lifecycle callback counts as a mutation. It changes equals only when the callback
   * switches between null and non-null.
   */
  @Override
  public HomeHeaderModel_ onBind(
      OnModelBoundListener<HomeHeaderModel_, HomeHeader> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, HomeHeader> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ layout(int layoutRes) {
    return layoutWithRes(layoutRes);
  }

  public HomeHeaderModel_ layoutWithRes(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void unbind(HomeHeader object) {
    // The base unbind runs, then the unbound callback, then the three click listeners are cleared
    // so a recycled view keeps no listener from this model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setEstimatedSavingsHelpClickListener(null);
    object.setDeductionsClickListener(null);
    object.setMilesDrivenClickListener(null);
  }

  @Override
  public void bind(final HomeHeader object) {
    // Full bind: every attribute is pushed. Text is resolved with the view's own Context, so
    // resource ids and plurals use the view's resources.
    super.bind(object);
    object.setShadowVisibility(shadowVisibility_Int);
    object.setDeductionsClickListener(deductionsClickListener_OnClickListener);
    object.setEstimatedSavingsLabel(estimatedSavingsLabel_StringAttributeData.toString(object.getContext()));
    object.setEstimatedSavingsHelpClickListener(estimatedSavingsHelpClickListener_OnClickListener);
    object.setDeductionsAmount(deductionsAmount_StringAttributeData.toString(object.getContext()));
    object.setMilesDrivenAmount(milesDrivenAmount_StringAttributeData.toString(object.getContext()));
    object.setEstimatedSavingsHelpVisibility(estimatedSavingsHelpVisibility_Int);
    object.setEstimatedSavingsAmount(estimatedSavingsAmount_StringAttributeData.toString(object.getContext()));
    object.setMilesDrivenClickListener(milesDrivenClickListener_OnClickListener);
  }

  @Override
  public void bind(final HomeHeader object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof HomeHeaderModel_)) {
      bind(object);
      return;
    }
    HomeHeaderModel_ that = (HomeHeaderModel_) previousModel;
    super.bind(object);
    // From here, each attribute is set only when it differs from the previous model. The view is
    // expected to still show that model's values, so skipped setters leave them as they are.
    if (shadowVisibility_Int != that.shadowVisibility_Int) {
      object.setShadowVisibility(shadowVisibility_Int);
    }
    // Click listeners are compared only by null versus non-null, as in equals. Example: previous
    // listener A and new listener B, both non-null, gives false != false, so
    // setDeductionsClickListener is not called and the view keeps A.
    if ((deductionsClickListener_OnClickListener == null) != (that.deductionsClickListener_OnClickListener == null)) {
      object.setDeductionsClickListener(deductionsClickListener_OnClickListener);
    }
    // Text attributes are compared with StringAttributeData.equals, and text is built only when
    // they differ. Both field initialization and reset assign new instances, so the null branch of
    // this condition is not reached.
    if (estimatedSavingsLabel_StringAttributeData != null ? !estimatedSavingsLabel_StringAttributeData.equals(that.estimatedSavingsLabel_StringAttributeData) : that.estimatedSavingsLabel_StringAttributeData != null) {
      object.setEstimatedSavingsLabel(estimatedSavingsLabel_StringAttributeData.toString(object.getContext()));
    }
    if ((estimatedSavingsHelpClickListener_OnClickListener == null) != (that.estimatedSavingsHelpClickListener_OnClickListener == null)) {
      object.setEstimatedSavingsHelpClickListener(estimatedSavingsHelpClickListener_OnClickListener);
    }
    if (deductionsAmount_StringAttributeData != null ? !deductionsAmount_StringAttributeData.equals(that.deductionsAmount_StringAttributeData) : that.deductionsAmount_StringAttributeData != null) {
      object.setDeductionsAmount(deductionsAmount_StringAttributeData.toString(object.getContext()));
    }
    if (milesDrivenAmount_StringAttributeData != null ? !milesDrivenAmount_StringAttributeData.equals(that.milesDrivenAmount_StringAttributeData) : that.milesDrivenAmount_StringAttributeData != null) {
      object.setMilesDrivenAmount(milesDrivenAmount_StringAttributeData.toString(object.getContext()));
    }
    if (estimatedSavingsHelpVisibility_Int != that.estimatedSavingsHelpVisibility_Int) {
      object.setEstimatedSavingsHelpVisibility(estimatedSavingsHelpVisibility_Int);
    }
    if (estimatedSavingsAmount_StringAttributeData != null ? !estimatedSavingsAmount_StringAttributeData.equals(that.estimatedSavingsAmount_StringAttributeData) : that.estimatedSavingsAmount_StringAttributeData != null) {
      object.setEstimatedSavingsAmount(estimatedSavingsAmount_StringAttributeData.toString(object.getContext()));
    }
    if ((milesDrivenClickListener_OnClickListener == null) != (that.milesDrivenClickListener_OnClickListener == null)) {
      object.setMilesDrivenClickListener(milesDrivenClickListener_OnClickListener);
    }
  }

  @Override
  public HomeHeader buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context, with MarginLayoutParams that fill the
    // parent's width and wrap the content's height.
    HomeHeader v = new HomeHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo and the debug validation run first, so a missing text throws only after those
    // calls. The checks go in the order label, deductions, miles, amount, and the first unset one
    // names its setter in the message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given only a label and an estimated-savings amount passes bit 2, then fails
    // at bit 4 with the deductions message.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setEstimatedSavingsLabel");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setDeductionsAmount");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setMilesDrivenAmount");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setEstimatedSavingsAmount");
    }
  }

  @Override
  public HomeHeaderModel_ reset() {
    // Returns every field to its initial value. Fresh StringAttributeData objects drop earlier
    // texts, and clearing the bits means addTo again requires all four texts.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    estimatedSavingsHelpVisibility_Int = 0;
    shadowVisibility_Int = 0;
    estimatedSavingsLabel_StringAttributeData = new StringAttributeData();
    estimatedSavingsAmount_StringAttributeData = new StringAttributeData();
    deductionsAmount_StringAttributeData = new StringAttributeData();
    milesDrivenAmount_StringAttributeData = new StringAttributeData();
    estimatedSavingsHelpClickListener_OnClickListener = null;
    deductionsClickListener_OnClickListener = null;
    milesDrivenClickListener_OnClickListener = null;
    // The base reset runs last, after this class's own fields are back to their defaults.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeHeader object) {
    // The model's callback is told about the visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeHeader object) {
    // The same order holds for visibility changes: the model's callback receives the percentages
    // and pixel sizes first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers the base class's fields plus every attribute here. Callbacks and listeners
    // count only by presence, so two models with different click handlers but equal texts and ints
    // are equal.
    if (this == o) return true;
    if (!(o instanceof HomeHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HomeHeaderModel_ that = (HomeHeaderModel_) o;
    // Each comparison exits early with false. The final return handles the last listener so no
    // extra branch is needed.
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
    if (estimatedSavingsHelpVisibility_Int != that.estimatedSavingsHelpVisibility_Int) {
      return false;
    }
    if (shadowVisibility_Int != that.shadowVisibility_Int) {
      return false;
    }
    if (estimatedSavingsLabel_StringAttributeData != null ? !estimatedSavingsLabel_StringAttributeData.equals(that.estimatedSavingsLabel_StringAttributeData) : that.estimatedSavingsLabel_StringAttributeData != null) {
      return false;
    }
    if (estimatedSavingsAmount_StringAttributeData != null ? !estimatedSavingsAmount_StringAttributeData.equals(that.estimatedSavingsAmount_StringAttributeData) : that.estimatedSavingsAmount_StringAttributeData != null) {
      return false;
    }
    if (deductionsAmount_StringAttributeData != null ? !deductionsAmount_StringAttributeData.equals(that.deductionsAmount_StringAttributeData) : that.deductionsAmount_StringAttributeData != null) {
      return false;
    }
    if (milesDrivenAmount_StringAttributeData != null ? !milesDrivenAmount_StringAttributeData.equals(that.milesDrivenAmount_StringAttributeData) : that.milesDrivenAmount_StringAttributeData != null) {
      return false;
    }
    if ((estimatedSavingsHelpClickListener_OnClickListener == null) != (that.estimatedSavingsHelpClickListener_OnClickListener == null)) {
      return false;
    }
    if ((deductionsClickListener_OnClickListener == null) != (that.deductionsClickListener_OnClickListener == null)) {
      return false;
    }
    return (milesDrivenClickListener_OnClickListener == null) == (that.milesDrivenClickListener_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running result by 31 before adding, so removing or reordering one
    // changes all hashes.
    int result = super.hashCode();
    // Callbacks and listeners add 1 or 0, matching equals, which compares them only by presence,
    // so equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: if only this int differs, 4 versus 0, the results differ by 4 times 31 to the
    // eighth power, wrapping on int overflow, because eight more multiplications follow.
    result = 31 * result + estimatedSavingsHelpVisibility_Int;
    result = 31 * result + shadowVisibility_Int;
    // The text attributes use their own hashCode; the 0 fallback for null never applies, since
    // these fields are always assigned.
    result = 31 * result + (estimatedSavingsLabel_StringAttributeData != null ? estimatedSavingsLabel_StringAttributeData.hashCode() : 0);
    result = 31 * result + (estimatedSavingsAmount_StringAttributeData != null ? estimatedSavingsAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductionsAmount_StringAttributeData != null ? deductionsAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (milesDrivenAmount_StringAttributeData != null ? milesDrivenAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (estimatedSavingsHelpClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (deductionsClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (milesDrivenClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes and listeners but not the lifecycle callbacks, then appends the base
    // class's own string.
    return "HomeHeaderModel_{"
        + "estimatedSavingsHelpVisibility_Int=" + estimatedSavingsHelpVisibility_Int
        + ", shadowVisibility_Int=" + shadowVisibility_Int
        + ", estimatedSavingsLabel_StringAttributeData=" + estimatedSavingsLabel_StringAttributeData
        + ", estimatedSavingsAmount_StringAttributeData=" + estimatedSavingsAmount_StringAttributeData
        + ", deductionsAmount_StringAttributeData=" + deductionsAmount_StringAttributeData
        + ", milesDrivenAmount_StringAttributeData=" + milesDrivenAmount_StringAttributeData
        + ", estimatedSavingsHelpClickListener_OnClickListener=" + estimatedSavingsHelpClickListener_OnClickListener
        + ", deductionsClickListener_OnClickListener=" + deductionsClickListener_OnClickListener
        + ", milesDrivenClickListener_OnClickListener=" + milesDrivenClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
