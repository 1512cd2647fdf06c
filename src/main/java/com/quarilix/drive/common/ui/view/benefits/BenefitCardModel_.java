/*
 * Holds the data for one benefit card in an Epoxy list and pushes it into a BenefitCard view that
 * is built in code. The chained setters store text, image and click values, mark most of them in a
 * bit set, and call onMutation first. addTo rejects a model whose cost, description or
 * call-to-action was never set. The plain bind writes every value, while the bind that receives
 * the previous model writes only what differs from it. equals and hashCode cover the same fields,
 * with listeners counted only by whether they are set, and reset returns every field to its
 * starting state.
 */
package com.quarilix.drive.common.ui.view.benefits;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
 * Generated file, do not modify directly
 */
public class BenefitCardModel_
    extends EpoxyModel<BenefitCard>
    implements GeneratedModel<BenefitCard>, BenefitCardModelBuilder {
  /**
   * Lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<BenefitCardModel_, BenefitCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BenefitCardModel_, BenefitCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BenefitCardModel_, BenefitCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BenefitCardModel_, BenefitCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A BitSet that keeps track of whether this model had each attribute explicitly set on it. In
   * this class each index of the BitSet corresponds to an attribute field.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Image given as a String, tracked by bit 0; the image setters keep it and image_Int exclusive,
   * so at most one of bits 0 and 1 is set.
   */
  private String image_String;

  /**
   * Image given as a drawable resource id, tracked by bit 1; it stays 0 when no int image was
   * chosen, and bind passes that 0 to setImage when no image was set at all.
   */
  private int image_Int = 0;

  /**
   * Call-to-action text, bit 2. It can hold plain text, a string resource with format args, or a
   * plural resource with a quantity, and it is only turned into text against a Context at bind
   * time.
   */
  private StringAttributeData cta_StringAttributeData = new StringAttributeData();

  /**
   * Cost text, bit 3, stored the same way as the call-to-action.
   */
  private StringAttributeData cost_StringAttributeData = new StringAttributeData();

  /**
   * Description text, bit 4, stored the same way as the call-to-action.
   */
  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  /**
   * The only click handler kept on the model; both listener overloads write here, and it has no
   * bit because it is optional.
   */
  private View.OnClickListener listener_OnClickListener = null;

  /**
   * Full bind, used when there is no previous model to compare against. Every text is resolved
   * with the view's Context and every value is written to the view.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(BenefitCard dataBindingHolder) {
    super.bind(dataBindingHolder);
    dataBindingHolder.setCost(cost_StringAttributeData.toString(dataBindingHolder.getContext()));
    dataBindingHolder.setListener(listener_OnClickListener);
    dataBindingHolder.setDescription(description_StringAttributeData.toString(dataBindingHolder.getContext()));
    dataBindingHolder.setCta(cta_StringAttributeData.toString(dataBindingHolder.getContext()));
    // The String image wins when bit 0 is set. Otherwise image_Int is written, which is the chosen
    // drawable id or 0 when neither image setter ran.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      dataBindingHolder.setImage(image_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      dataBindingHolder.setImage(image_Int);
    } else {
      dataBindingHolder.setImage(image_Int);
    }
  }

  /**
   * Partial rebind of a recycled view that last showed previousModel. Only values that differ from
   * that model are written again, which saves re-resolving text and resetting images.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(BenefitCard dataBindingHolder, EpoxyModel previousModel) {
    // A different model type gives nothing to compare, so this falls back to the full bind.
    if (!(previousModel instanceof BenefitCardModel_)) {
      bind(dataBindingHolder);
      return;
    }
    BenefitCardModel_ that = (BenefitCardModel_) previousModel;
    super.bind(dataBindingHolder);
    if (cost_StringAttributeData != null ? !cost_StringAttributeData.equals(that.cost_StringAttributeData) : that.cost_StringAttributeData != null) {
      dataBindingHolder.setCost(cost_StringAttributeData.toString(dataBindingHolder.getContext()));
    }
    // Listeners are compared only by whether they are set, matching how equals and hashCode treat
    // them.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      dataBindingHolder.setListener(listener_OnClickListener);
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      dataBindingHolder.setDescription(description_StringAttributeData.toString(dataBindingHolder.getContext()));
    }
    if (cta_StringAttributeData != null ? !cta_StringAttributeData.equals(that.cta_StringAttributeData) : that.cta_StringAttributeData != null) {
      dataBindingHolder.setCta(cta_StringAttributeData.toString(dataBindingHolder.getContext()));
    }
    // Image cases: both models use a String, so it is written only if the strings differ; only
    // this one uses a String, so it is written. This one uses an int, so it is written if the ids
    // differ. Neither is set but the old one was, for example an old int 5, so setImage(0) clears
    // it.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (!(image_String != null ? image_String.equals(that.image_String) : that.image_String == null))  {
          dataBindingHolder.setImage(image_String);
        }
      } else {
        dataBindingHolder.setImage(image_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (image_Int != that.image_Int) {
        dataBindingHolder.setImage(image_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
      || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      dataBindingHolder.setImage(image_Int);
    }
  }

  /**
   * Creates the card in code at full width and content height, since this model has no layout
   * resource.
   */
  @Override
  public BenefitCard buildView(ViewGroup parent) {
    BenefitCard v = new BenefitCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after binding. It calls the onBind callback with the adapter position and then checks
   * that the callback did not change the model's state.
   */
  @Override
  public void handlePostBind(BenefitCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed between being added to the controller and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BenefitCard object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The id overloads hand off to EpoxyModel and return this type so chained calls keep the card
   * setters.
   */
  @Override
  public BenefitCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BenefitCardModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public BenefitCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BenefitCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitCardModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BenefitCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Image for the card
   */
  public BenefitCardModel_ image(String image) {
    // Rejects null before touching any state, so a failed call leaves the model unchanged.
    if (image == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    // Switching to a String image clears bit 1 and zeroes the int. For example, image(5) then
    // image("x") leaves bits {0} and image_Int 0, so equals sees only the String.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    image_Int = 0;
    onMutation();
    this.image_String = image;
    return this;
  }

  public String imageString() {
    return image_String;
  }

  /**
   * Image for the card
   */
  public BenefitCardModel_ image(@DrawableRes int image) {
    // Mirror of the String setter: it sets bit 1, clears bit 0 and nulls the String, so the last
    // image setter called decides which form is used.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    image_String = null;
    onMutation();
    this.image_Int = image;
    return this;
  }

  public int imageInt() {
    return image_Int;
  }

  /**
   * Call to action text
   */
  public BenefitCardModel_ cta(@StringRes int cta) {
    // onMutation runs before every change, which lets Epoxy refuse edits to a model that is
    // already added to a controller.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.cta_StringAttributeData.setValue(cta);
    return this;
  }

  /**
   * Call to action text
   */
  public BenefitCardModel_ cta(@StringRes int cta, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.cta_StringAttributeData.setValue(cta, formatArgs);
    return this;
  }

  /**
   * Call to action text
   */
  public BenefitCardModel_ cta(CharSequence cta) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The bit is already set when the null check throws, so callers must not rely on state after
    // this exception.
    if (cta == null) {
      throw new IllegalArgumentException("cta cannot be null");
    }
    this.cta_StringAttributeData.setValue(cta);
    return this;
  }

  /**
   * Call to action text
   */
  public BenefitCardModel_ ctaQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // The plural resource and quantity are kept together and resolved at bind, so the view text
    // follows the device locale and quantity rules.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.cta_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text with the given Context, since it may be a resource rather than a
   * literal string.
   */
  public CharSequence getCta(Context context) {
    return cta_StringAttributeData.toString(context);
  }

  /**
   * Cost text
   */
  public BenefitCardModel_ cost(@StringRes int cost) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.cost_StringAttributeData.setValue(cost);
    return this;
  }

  /**
   * Cost text
   */
  public BenefitCardModel_ cost(@StringRes int cost, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.cost_StringAttributeData.setValue(cost, formatArgs);
    return this;
  }

  /**
   * Cost text
   */
  public BenefitCardModel_ cost(CharSequence cost) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (cost == null) {
      throw new IllegalArgumentException("cost cannot be null");
    }
    this.cost_StringAttributeData.setValue(cost);
    return this;
  }

  /**
   * Cost text
   */
  public BenefitCardModel_ costQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.cost_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCost(Context context) {
    return cost_StringAttributeData.toString(context);
  }

  /**
   * Description text
   */
  public BenefitCardModel_ description(@StringRes int description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  /**
   * Description text
   */
  public BenefitCardModel_ description(@StringRes int description, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.description_StringAttributeData.setValue(description, formatArgs);
    return this;
  }

  /**
   * Description text
   */
  public BenefitCardModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  /**
   * Description text
   */
  public BenefitCardModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  /**
   * Card click action
   */
  public BenefitCardModel_ listener(@Nullable View.OnClickListener listener) {
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  /**
   * Card click action
   */
  public BenefitCardModel_ listener(
      OnModelClickListener<BenefitCardModel_, BenefitCard> listener) {
    // Wraps the model-aware callback as a plain View.OnClickListener so both overloads share one
    // field; passing null clears it.
    onMutation();
    if (listener == null) {
      this.listener_OnClickListener = null;
    } else {
      this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener listener() {
    return listener_OnClickListener;
  }

  public BenefitCardModel_ onBind(
      OnModelBoundListener<BenefitCardModel_, BenefitCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BenefitCardModel_ onUnbind(
      OnModelUnboundListener<BenefitCardModel_, BenefitCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when
   * the visibility state changes.
   */
  public BenefitCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitCardModel_, BenefitCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BenefitCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitCardModel_, BenefitCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the user callback before the base class handling, with the visible fractions and pixel
   * sizes passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BenefitCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The field is read into a local once, then the callback runs before the base class sees the new
   * state.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState, BenefitCard object) {
    OnModelVisibilityStateChangedListener<BenefitCardModel_, BenefitCard> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to its starting state. The text holders are replaced with new instances
   * rather than cleared, and the base reset runs last.
   */
  @Override
  public BenefitCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_String = null;
    image_Int = 0;
    cta_StringAttributeData = new StringAttributeData();
    cost_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    listener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Clears the view's click listener after the unbind callback so a recycled card does not keep
   * this model's handler.
   */
  @Override
  public void unbind(BenefitCard dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
    dataBindingHolder.setListener(null);
  }

  /**
   * show, hide and spanSizeOverride hand off to EpoxyModel and only narrow the return type for
   * chaining.
   */
  @Override
  public BenefitCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BenefitCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BenefitCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The card always takes a full grid row: with totalSpanCount 3 it returns 3 for any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Only the click listener is printed; the lifecycle callbacks are left out.
   */
  @Override
  public String toString() {
    return "BenefitCardModel_{"
        + "image_String=" + image_String
        + ", image_Int=" + image_Int
        + ", cta_StringAttributeData=" + cta_StringAttributeData
        + ", cost_StringAttributeData=" + cost_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Each listener adds 1 or 0, so swapping one non-null listener for another does not change the
   * hash; the text holders supply their own hashCode.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_String != null ? image_String.hashCode() : 0);
    result = 31 * result + image_Int;
    result = 31 * result + (cta_StringAttributeData != null ? cta_StringAttributeData.hashCode() : 0);
    result = 31 * result + (cost_StringAttributeData != null ? cost_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Matches hashCode field for field, so two models are equal when their image, texts and listener
   * presence all match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BenefitCardModel_)) return false;
    if (!super.equals(o)) return false;

    BenefitCardModel_ that = (BenefitCardModel_) o;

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
    if (image_String != null ? !image_String.equals(that.image_String) : that.image_String != null) {
      return false;
    }
    if (image_Int != that.image_Int) {
      return false;
    }
    if (cta_StringAttributeData != null ? !cta_StringAttributeData.equals(that.cta_StringAttributeData) : that.cta_StringAttributeData != null) {
      return false;
    }
    if (cost_StringAttributeData != null ? !cost_StringAttributeData.equals(that.cost_StringAttributeData) : that.cost_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * There is no layout resource for this view, so both layout paths throw, and buildView is the
   * only way the view is created.
   */
  @Override
  public BenefitCardModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Cost, description and call-to-action are required and image is optional. A model missing any
   * of the three throws IllegalStateException here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setCost");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setCta");
    }
  }
}
