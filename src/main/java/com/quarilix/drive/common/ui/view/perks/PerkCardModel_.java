/*
 * Describes one PerkCard row for an Epoxy list and builds the card in code at full width. Setters
 * record a logo as text or drawable, promo, vendor distance and location texts, an availability
 * flag, a click listener and optional lifecycle callbacks, marking assigned values in a bit set.
 * addTo then requires promo, vendorDistance and location; the single-argument bind pushes every
 * value to the card, while the diffing bind pushes only what differs from the previous
 * PerkCardModel_. Each setter calls onMutation so a change after adding is reported, and unbind
 * clears the card's click handler. equals and hashCode compare values but count listeners only by
 * presence.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
 * Implements PerkCardModelBuilder, so every setter returns this type and calls chain.
 */
public class PerkCardModel_ extends EpoxyModel<PerkCard>
    implements GeneratedModel<PerkCard>, PerkCardModelBuilder {
  /**
   * Tracks which setters were called. Bit 1 means the String logo is set, bit 2 the drawable logo;
   * bits 3, 4 and 5 mark promo, vendorDistance and location, which addTo() requires.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  /**
   * Optional callbacks: the bound one runs in handlePostBind, the unbound one in unbind, and the
   * two visibility ones in the matching visibility methods before the base-class handling.
   */
  private OnModelBoundListener<PerkCardModel_, PerkCard> onModelBoundListener;

  private OnModelUnboundListener<PerkCardModel_, PerkCard> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PerkCardModel_, PerkCard> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PerkCardModel_, PerkCard> onModelVisibilityChangedListener;

  /**
   * Not tracked by a bit: it defaults to false and is pushed on every full bind.
   */
  private boolean availableEverywhere = false;

  /**
   * Set only through logo(String), which rejects null, so null here means the drawable form or no
   * logo at all.
   */
  private String logoString;

  /**
   * Drawable logo id; 0 when unset or when the String form is chosen.
   */
  private int logoInt = 0;

  /**
   * The three text fields each hold a literal text or a string or plurals resource with format
   * arguments, turned into text with a Context only when read.
   */
  private StringAttributeData promoData = new StringAttributeData();

  private StringAttributeData vendorDistanceData = new StringAttributeData();

  private StringAttributeData locationData = new StringAttributeData();

  /**
   * Click handler for the card; null means none. Both listener setters write here, so the later
   * call wins.
   */
  private View.OnClickListener listener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PerkCard object,
      final int position) {
    // Epoxy compares the model's current state with the state recorded when it was added.
    // hashCode() must therefore cover every field that bind() reads, or a change goes unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PerkCard object, int position) {
    // Runs the bound callback first, so the following check also catches changes the callback
    // makes to this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each id overload passes the keys to the base class and returns this type for chaining.
   */
  @Override
  public PerkCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PerkCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PerkCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PerkCardModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PerkCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PerkCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PerkCardModel_ availableEverywhere(boolean availableEverywhere) {
    // onMutation() runs before the write, so a model that has already been added to a controller
    // is flagged before any field changes.
    onMutation();
    this.availableEverywhere = availableEverywhere;
    return this;
  }

  public boolean availableEverywhere() {
    return availableEverywhere;
  }

  @Override
  public PerkCardModel_ logo(@Nullable String logo) {
    // The null check runs before any state is touched, so a rejected call leaves the model as it
    // was.
    if (logo == null) {
      throw new IllegalArgumentException("logo cannot be null");
    }
    // The two logo forms exclude each other. Setting one clears the other's bit and field so that
    // bind(), equals() and hashCode() see only one.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    this.logoInt = 0;
    // In both logo setters the other form's bit and field are reset before onMutation, while the
    // new value is written after it.
    onMutation();
    this.logoString = logo;
    return this;
  }

  public String logoString() {
    return logoString;
  }

  /**
   * A drawable id of 0 leaves the model equal to one with no logo, since equals and hashCode read
   * the fields, not the bits, and both bind as setLogo(0).
   */
  @Override
  public PerkCardModel_ logo(@DrawableRes int logo) {
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    this.logoString = null;
    onMutation();
    this.logoInt = logo;
    return this;
  }

  public int logoInt() {
    return logoInt;
  }

  /**
   * Unlike logo(String), onMutation and the bit run before the null check, so a null call throws
   * with bit 3 already set and promoData unchanged.
   */
  @Override
  public PerkCardModel_ promo(@NonNull CharSequence promo) {
    onMutation();
    assignedAttributes.set(3);
    if (promo == null) {
      throw new IllegalArgumentException("promo cannot be null");
    }
    this.promoData.setValue(promo);
    return this;
  }

  /**
   * Stores the string resource id; it becomes text only at bind or getPromo time, against that
   * call's context.
   */
  @Override
  public PerkCardModel_ promo(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    promoData.setValue(stringRes);
    return this;
  }

  /**
   * formatArgs are kept with the id and applied as format arguments when the text is read.
   */
  @Override
  public PerkCardModel_ promo(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    promoData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form of pluralRes, and formatArgs fill it, when the text is
   * read.
   */
  @Override
  public PerkCardModel_ promoQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    promoData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the promo with the given context, the same way bind does with the card's context.
   */
  public CharSequence getPromo(Context context) {
    return promoData.toString(context);
  }

  /**
   * vendorDistance and location follow the promo pattern with bits 4 and 5, including throwing on
   * null after the bit is set.
   */
  @Override
  public PerkCardModel_ vendorDistance(@NonNull CharSequence vendorDistance) {
    onMutation();
    assignedAttributes.set(4);
    if (vendorDistance == null) {
      throw new IllegalArgumentException("vendorDistance cannot be null");
    }
    this.vendorDistanceData.setValue(vendorDistance);
    return this;
  }

  /**
   * The resource variants also mark the bit, so a resource alone satisfies the requirement checked
   * in addTo.
   */
  @Override
  public PerkCardModel_ vendorDistance(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    vendorDistanceData.setValue(stringRes);
    return this;
  }

  @Override
  public PerkCardModel_ vendorDistance(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    vendorDistanceData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PerkCardModel_ vendorDistanceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    vendorDistanceData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getVendorDistance(Context context) {
    return vendorDistanceData.toString(context);
  }

  @Override
  public PerkCardModel_ location(@NonNull CharSequence location) {
    onMutation();
    assignedAttributes.set(5);
    if (location == null) {
      throw new IllegalArgumentException("location cannot be null");
    }
    this.locationData.setValue(location);
    return this;
  }

  @Override
  public PerkCardModel_ location(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    locationData.setValue(stringRes);
    return this;
  }

  @Override
  public PerkCardModel_ location(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    locationData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PerkCardModel_ locationQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    locationData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLocation(Context context) {
    return locationData.toString(context);
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener that hands the callback this
   * model and the view; null clears the handler.
   */
  @Override
  public PerkCardModel_ listener(OnModelClickListener<PerkCardModel_, PerkCard> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stored as given, replacing any wrapped listener set earlier.
   */
  @Override
  public PerkCardModel_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored listener; after the model-aware setter this is the wrapper, not the
   * callback passed in.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * Callback setters call onMutation like the value setters, since these callbacks also affect
   * equals through their presence.
   */
  @Override
  public PerkCardModel_ onBind(OnModelBoundListener<PerkCardModel_, PerkCard> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public PerkCardModel_ onUnbind(OnModelUnboundListener<PerkCardModel_, PerkCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public PerkCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PerkCardModel_, PerkCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PerkCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PerkCardModel_, PerkCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PerkCard object) {
    // The custom listener runs before the superclass handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The visibility-change callback gets the fractions and pixel sizes first, then the base class
   * sees the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PerkCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PerkCardModel_ reset() {
    // Returns every field to its declared default. Fresh StringAttributeData instances replace the
    // old ones, so nothing set earlier carries over.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits also drops the required-attribute marks, so addTo fails until promo,
    // vendorDistance and location are set again.
    assignedAttributes.clear();
    availableEverywhere = false;
    logoString = null;
    logoInt = 0;
    promoData = new StringAttributeData();
    vendorDistanceData = new StringAttributeData();
    locationData = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  /**
   * The unbound callback still sees the card holding this model's click handler, which is removed
   * only after it returns.
   */
  @Override
  public void unbind(PerkCard object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click handler so a recycled view does not keep invoking a listener from a model
    // that is no longer bound.
    object.setListener(null);
  }

  /**
   * hide and the show overloads only narrow the return type for chaining.
   */
  @Override
  public PerkCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PerkCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PerkCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the span callback in the base class and returns this model.
   */
  @Override
  public PerkCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PerkCard buildView(ViewGroup parent) {
    PerkCard object = new PerkCard(parent.getContext());
    // Full parent width and content height. The card supplies no layout resource, so its size is
    // fixed here.
    object.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return object;
  }

  /**
   * Full bind sets every attribute, with the three texts resolved against the card's context on
   * each bind; the listener is set even when null, clearing a handler a previous model left.
   */
  @Override
  public void bind(PerkCard object) {
    super.bind(object);
    // Only one logo bit can be set, since each logo setter clears the other. With neither set,
    // setLogo(0) still runs, the default for logoInt.
    if (assignedAttributes.get(1)) {
      object.setLogo(logoString);
    } else if (assignedAttributes.get(2)) {
      object.setLogo(logoInt);
    } else {
      object.setLogo(logoInt);
    }
    object.setLocation(locationData.toString(object.getContext()));
    object.setPromo(promoData.toString(object.getContext()));
    object.setListener(listener);
    object.setVendorDistance(vendorDistanceData.toString(object.getContext()));
    object.setAvailableEverywhere(availableEverywhere);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
  public void bind(final PerkCard object, EpoxyModel previousModel) {
    // Without a previous PerkCardModel_ to diff against, every property is bound in full.
    if (!(previousModel instanceof PerkCardModel_)) {
      bind(object);
      return;
    }
    PerkCardModel_ that = (PerkCardModel_) previousModel;
    super.bind(object);
    // String logo: set it if the previous model used another form, otherwise only when the text
    // differs. Example: previous "a" and now "a" makes no call; now "b" calls setLogo("b").
    if (assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1)) {
        object.setLogo(logoString);
      } else if ((logoString != null ? !logoString.equals(that.logoString) : that.logoString != null)) {
        object.setLogo(logoString);
      }
    } else if (assignedAttributes.get(2)) {
      if (logoInt != that.logoInt) {
        object.setLogo(logoInt);
      }
    } else if (that.assignedAttributes.get(1)
        || that.assignedAttributes.get(2)) {
      object.setLogo(logoInt);
    }
    // equals on the attribute data takes no Context, so it compares what was stored rather than
    // resolved text; resolution happens only when the stored data differ.
    if ((locationData != null ? !locationData.equals(that.locationData) : that.locationData != null)) {
      object.setLocation(locationData.toString(object.getContext()));
    }
    if ((promoData != null ? !promoData.equals(that.promoData) : that.promoData != null)) {
      object.setPromo(promoData.toString(object.getContext()));
    }
    // Listeners are compared only by whether one is present, matching equals(). Replacing one
    // non-null listener with another does not reach the view here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if ((vendorDistanceData != null ? !vendorDistanceData.equals(that.vendorDistanceData) : that.vendorDistanceData != null)) {
      object.setVendorDistance(vendorDistanceData.toString(object.getContext()));
    }
    // A plain boolean, pushed only on change.
    if (availableEverywhere != that.availableEverywhere) {
      object.setAvailableEverywhere(availableEverywhere);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added and validated before the required attributes are checked. A missing value
    // throws after the add.
    super.addTo(controller);
    // addWithDebugValidation records the model's state at this point, which handlePreBind and
    // handlePostBind later compare with.
    addWithDebugValidation(controller);
    // location, promo and vendorDistance are required. The logo and availableEverywhere are
    // optional.
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setLocation");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setPromo");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setVendorDistance");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view is always created in code by buildView(), so there is no layout resource to fall
    // back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each card spans every column and fills a whole row in a grid.
    return totalSpanCount;
  }

  /**
   * Rejects any layout resource, as the card is built in buildView.
   */
  @Override
  public PerkCardModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Fields are compared directly rather than through the bits; because the logo setters reset the
   * unused form, the field values alone show which logo is set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PerkCardModel_)) {
      return false;
    }
    // Base-class equality is checked before any field here.
    if (super.equals(o)) {
      PerkCardModel_ that = (PerkCardModel_) o;
      // Listeners count only by presence. A lambda rebuilt on each model build therefore does not
      // make otherwise equal models differ.
      if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
        return false;
      }
      if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
        return false;
      }
      if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
        return false;
      }
      if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
        return false;
      }
      if (availableEverywhere != that.availableEverywhere) {
        return false;
      }
      if ((logoString != null ? !logoString.equals(that.logoString) : that.logoString != null)) {
        return false;
      }
      if (logoInt != that.logoInt) {
        return false;
      }
      if ((promoData != null ? !promoData.equals(that.promoData) : that.promoData != null)) {
        return false;
      }
      if ((vendorDistanceData != null ? !vendorDistanceData.equals(that.vendorDistanceData) : that.vendorDistanceData != null)) {
        return false;
      }
      if ((locationData != null ? !locationData.equals(that.locationData) : that.locationData != null)) {
        return false;
      }
      if ((listener == null) != (that.listener == null)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Hashes the same fields as equals, in the same order, so models equal by equals hash alike; the
   * text data contribute their own hash codes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 and absence adds 0, matching equals(), which compares listeners
    // only by whether they are set.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (availableEverywhere ? 1 : 0);
    result = 31 * result + (logoString != null ? logoString.hashCode() : 0);
    // logoInt is added as is: with drawable id 0 the term adds nothing, matching a model with no
    // logo.
    result = 31 * result + logoInt;
    result = 31 * result + (promoData != null ? promoData.hashCode() : 0);
    result = 31 * result + (vendorDistanceData != null ? vendorDistanceData.hashCode() : 0);
    result = 31 * result + (locationData != null ? locationData.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints each value, then the base-class string; the text data use their own toString, which
   * takes no Context.
   */
  @Override
  public String toString() {
    return "PerkCardModel_{"
        + "availableEverywhere_Boolean=" + availableEverywhere
        + ", logo_String=" + logoString
        + ", logo_Int=" + logoInt
        + ", promo_StringAttributeData=" + promoData
        + ", vendorDistance_StringAttributeData=" + vendorDistanceData
        + ", location_StringAttributeData=" + locationData
        + ", listener_OnClickListener=" + listener
        + "}"
        + super.toString();
  }

  /**
   * Returns 0 because there is no layout resource to use as the view type; getDefaultLayout throws
   * for the same reason.
   */
  @Override
  @LayoutRes
  protected int getViewType() {
    return 0;
  }
}
