/*
 * Holds the data for one carousel card row and pushes it onto a CarouselCard view inside an Epoxy
 * list. Setters store values and mark the required texts in a bit set, and addTo throws if title,
 * detail or action was never set. Text is kept as StringAttributeData, so resource ids and format
 * arguments become strings only when resolved with a context. Binding writes every property, or
 * only the changed ones when a previous model is given. Optional callbacks hook into bind, unbind
 * and visibility events.
 */
package com.quarilix.drive.common.ui.view.carousel;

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
 * Généré automatiquement.
 */
public class CarouselCardModel_ extends EpoxyModel<CarouselCard> implements GeneratedModel<CarouselCard>, CarouselCardModelBuilder {
  /**
   * These callbacks run from handlePostBind, unbind and the two visibility methods, and equals
   * counts only whether each one is set.
   */
  private OnModelBoundListener<CarouselCardModel_, CarouselCard> onModelBoundListener_Epoxy_Internal;

  private OnModelUnboundListener<CarouselCardModel_, CarouselCard> onModelUnboundListener_Epoxy_Internal;

  private OnModelVisibilityStateChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityStateChangedListener_Epoxy_Internal;

  private OnModelVisibilityChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityChangedListener_Epoxy_Internal;

  /**
   * Records which required setters were called: bit 1 is title, bit 2 is detail and bit 3 is
   * action. Only reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Optional: it stays null unless set, and null is passed to the card as is.
   */
  private String enterpriseBranding = null;

  /**
   * Starts empty, and one of the title setters must fill it before addTo accepts the model.
   */
  private StringAttributeData title = new StringAttributeData();

  private StringAttributeData detail = new StringAttributeData();

  private StringAttributeData action = new StringAttributeData();

  /**
   * Null means no click handler, and the model-aware setter stores its wrapper here.
   */
  private View.OnClickListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order action, detail, title, so a model missing all three reports the
    // action message.
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setAction");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setDetail");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(
      final CarouselCard object) {
    // A full bind resolves each text with the card's own context, so resource ids and plural forms
    // follow that view's configuration.
    super.bind(object);
    object.setAction(action.toString(object.getContext()));
    object.setDetail(detail.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    object.setListener(listener);
    object.setEnterpriseBranding(enterpriseBranding);
  }

  @Override
  public void bind(final CarouselCard object, EpoxyModel previousModel) {
    // If the previous model is of another type there is nothing to compare, so this falls back to
    // a full bind.
    if (!(previousModel instanceof CarouselCardModel_)) {
      bind(object);
      return;
    }
    CarouselCardModel_ that = (CarouselCardModel_) previousModel;
    super.bind(object);
    // Each property is pushed only when it differs from the previous model, which spares the card
    // redundant setter calls on a rebind.
    if ((action != null ? !action.equals(that.action) : that.action != null)) {
      object.setAction(action.toString(object.getContext()));
    }
    if ((detail != null ? !detail.equals(that.detail) : that.detail != null)) {
      object.setDetail(detail.toString(object.getContext()));
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    // Listeners are compared only by null-ness. Going from one non-null listener to another skips
    // this call, while adding or removing a listener does not.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if ((enterpriseBranding != null ? !enterpriseBranding.equals(that.enterpriseBranding) : that.enterpriseBranding != null)) {
      object.setEnterpriseBranding(enterpriseBranding);
    }
  }

  @Override
  public void unbind(CarouselCard object) {
    super.unbind(object);
    // The unbound callback runs before the listener is cleared, so it still sees the card as it
    // was bound.
    if (onModelUnboundListener_Epoxy_Internal != null) {
      onModelUnboundListener_Epoxy_Internal.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled card from firing this model's click handler.
    object.setListener(null);
  }

  @Override
  public CarouselCard buildView(ViewGroup parent) {
    CarouselCard object = new CarouselCard(parent.getContext());
    // The card is built in code and fills its parent in both directions, with no layout resource
    // involved.
    object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return object;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the whole row: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  public CarouselCardModel_ detail(CharSequence detail) {
    // onMutation runs before any change so that Epoxy can flag edits made after the model was
    // added.
    onMutation();
    assignedAttributes.set(2);
    if (detail == null) {
      throw new IllegalArgumentException("detail cannot be null");
    }
    this.detail.setValue(detail);
    return this;
  }

  public CarouselCardModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public CarouselCardModel_ action(CharSequence action) {
    onMutation();
    assignedAttributes.set(3);
    if (action == null) {
      throw new IllegalArgumentException("action cannot be null");
    }
    this.action.setValue(action);
    return this;
  }

  public String enterpriseBranding() {
    return enterpriseBranding;
  }

  /**
   * Branding is not tracked in assignedAttributes, so it is optional and may be set back to null.
   */
  public CarouselCardModel_ enterpriseBranding(String enterpriseBranding) {
    onMutation();
    this.enterpriseBranding = enterpriseBranding;
    return this;
  }

  @Override
  public CarouselCardModel_ detail(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    // Only the resource id is kept here, and it is looked up when the card is bound or getDetail
    // is called.
    detail.setValue(stringRes);
    return this;
  }

  @Override
  public CarouselCardModel_ detail(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    detail.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CarouselCardModel_ detailQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // For example, quantity 1 and quantity 5 can select different plural strings from the same
    // pluralRes, with formatArgs filling their placeholders.
    detail.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CarouselCardModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    title.setValue(stringRes);
    return this;
  }

  public CarouselCardModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    title.setValue(stringRes, formatArgs);
    return this;
  }

  public CarouselCardModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CarouselCardModel_ action(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    action.setValue(stringRes);
    return this;
  }

  @Override
  public CarouselCardModel_ action(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    action.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CarouselCardModel_ actionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    action.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public CarouselCardModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public CarouselCardModel_ listener(
      OnModelClickListener<CarouselCardModel_, CarouselCard> listener) {
    onMutation();
    // A null callback clears the handler. Otherwise it is wrapped so it can be stored and bound
    // like a plain View.OnClickListener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CarouselCardModel_ onBind(
      OnModelBoundListener<CarouselCardModel_, CarouselCard> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_Epoxy_Internal = onModelBoundListener;
    return this;
  }

  @Override
  public CarouselCardModel_ onUnbind(
      OnModelUnboundListener<CarouselCardModel_, CarouselCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_Internal = onModelUnboundListener;
    return this;
  }

  @Override
  public CarouselCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityStateChangedListener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_Internal = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CarouselCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityChangedListener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_Internal = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselCard object) {
    // The user callback runs before the base class handles the state change.
    OnModelVisibilityStateChangedListener<CarouselCardModel_, CarouselCard> visibilityStateListener = onModelVisibilityStateChangedListener_Epoxy_Internal;
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselCard object) {
    // The user callback gets the same visibility percentages and pixel sizes before the base class
    // sees them.
    if (onModelVisibilityChangedListener_Epoxy_Internal != null) {
      onModelVisibilityChangedListener_Epoxy_Internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CarouselCardModel_ reset() {
    // Returns every field to its initial state, replacing the text holders with fresh objects.
    // Because assignedAttributes is cleared, the required setters must be called again before the
    // next addTo.
    onModelBoundListener_Epoxy_Internal = null;
    onModelUnboundListener_Epoxy_Internal = null;
    onModelVisibilityStateChangedListener_Epoxy_Internal = null;
    onModelVisibilityChangedListener_Epoxy_Internal = null;
    assignedAttributes.clear();
    enterpriseBranding = null;
    title = new StringAttributeData();
    detail = new StringAttributeData();
    action = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselCard object,
      final int position) {
    // Fails if the model's state changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CarouselCard object, int position) {
    // The bound callback runs first, so the check after it also catches changes the callback makes
    // to the model.
    if (onModelBoundListener_Epoxy_Internal != null) {
      onModelBoundListener_Epoxy_Internal.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Resolves the title with the given context, so it works without a bound card.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  public CharSequence getDetail(Context context) {
    return detail.toString(context);
  }

  public CharSequence getAction(Context context) {
    return action.toString(context);
  }

  @Override
  public CarouselCardModel_ layout(int layoutRes) {
    // The card is built in buildView, so a layout resource has no meaning here and is refused.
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

  @Override
  public CarouselCardModel_ spanSizeOverride(SpanSizeOverrideCallback arg0) {
    // This and the show, hide and id overrides only narrow the return type, so chained calls keep
    // the CarouselCardModel_ type.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public CarouselCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CarouselCardModel_ id(long id) {
    super.id(id);
    return this;

  }

  @Override
  public CarouselCardModel_ id(CharSequence key, long firstSubKey) {
    super.id(key, firstSubKey);
    return this;

  }

  @Override
  public CarouselCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;

  }

  @Override
  public CarouselCardModel_ id(Number... ids) {
    super.id(ids);
    return this;

  }

  @Override
  public CarouselCardModel_ id(CharSequence key) {
    super.id(key);
    return this;

  }

  @Override
  public CarouselCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;

  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing does not rebind a model equal to the previous one.
    if (o == this) return true;
    if (!(o instanceof CarouselCardModel_)) return false;
    if (!super.equals(o)) return false;
    CarouselCardModel_ that = (CarouselCardModel_) o;
    // Callbacks and the click listener count only by whether they are set, so two models that
    // differ only in which non-null listener they hold compare equal.
    if ((this.onModelBoundListener_Epoxy_Internal == null) != (that.onModelBoundListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_Epoxy_Internal == null) != (that.onModelUnboundListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_Epoxy_Internal == null) != (that.onModelVisibilityStateChangedListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_Epoxy_Internal == null) != (that.onModelVisibilityChangedListener_Epoxy_Internal == null)) {
      return false;
    }
    if ((enterpriseBranding != null ? !enterpriseBranding.equals(that.enterpriseBranding) : that.enterpriseBranding != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((detail != null ? !detail.equals(that.detail) : that.detail != null)) {
      return false;
    }
    if ((action != null ? !action.equals(that.action) : that.action != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each callback and the listener add 1 or 0, the texts and branding add their
    // own hashes, and the parts are combined with the usual multiplier of 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_Internal != null ? 1 : 0);
    result = 31 * result + (enterpriseBranding != null ? enterpriseBranding.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (detail != null ? detail.hashCode() : 0);
    result = 31 * result + (action != null ? action.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but leaves out the four callbacks, and appends the base class text
    // after the closing brace.
    return "CarouselCardModel_{" +
        "enterpriseBranding_String=" + enterpriseBranding +
        ", title_StringAttributeData=" + title +
        ", detail_StringAttributeData=" + detail +
        ", action_StringAttributeData=" + action +
        ", listener_OnClickListener=" + listener +
        "}" + super.toString();
  }
}
