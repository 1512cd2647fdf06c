/*
 * Describes one PeekCarousel row for an Epoxy controller and applies it to the view. Chained
 * setters store attribute values and mark each explicit choice in a bit set. addTo insists that
 * nested models were given, and bind copies the stored values onto the view. Padding can come from
 * a Padding object, a dimension resource or a dp value, and numViewsToShowOnScreen competes with
 * initialPrefetchItemCount; within each group the last setter called wins and clears the others.
 * The two-argument bind compares against the previously bound model and pushes only values that
 * changed.
 */
package com.quarilix.drive.common.ui.view.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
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

public class PeekCarouselModel_ extends EpoxyModel<PeekCarousel>
    implements GeneratedModel<PeekCarousel>, PeekCarouselModelBuilder {
  /**
   * Marks which attributes were set explicitly: bit 0 models, 1 padding object, 3 view count, 4
   * prefetch count, 5 padding resource, 6 padding dp. bind uses the bits to pick one setter per
   * group, and addTo uses bit 0 to require the models.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * Optional callbacks forwarded from the bind, unbind and visibility hooks below; equals and
   * hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<PeekCarouselModel_, PeekCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PeekCarouselModel_, PeekCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Nested models for the carousel; null until models() is called, which addTo requires.
   */
  private List<? extends EpoxyModel<?>> models_List;
  private Carousel.Padding padding_Padding = null;
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0f;
  private int initialPrefetchItemCount_Int = 0;
  private int paddingRes_Int = 0;
  /**
   * -1 stands for no dp padding chosen; when no padding setter was called, bind still passes this
   * -1 to setPaddingDp.
   */
  private int paddingDp_Int = -1;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PeekCarousel object,
      final int position) {
    // Checks the model's current state against the state recorded when it was added to the
    // controller, so an edit made between adding and binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PeekCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is caught
    // by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The id overloads only narrow the return type to this class, so chained calls keep the carousel
   * setters available.
   */
  @Override
  public PeekCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PeekCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PeekCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PeekCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PeekCarouselModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PeekCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PeekCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected here, so a list set through this setter is never null at bind time.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation comes before the field write, so the library can check that the model may still
    // be changed before any state moves.
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public PeekCarouselModel_ padding(Carousel.Padding padding) {
    // Choosing a Padding object clears the resource and dp choices and puts their values back to 0
    // and -1, so bind and equals see only one padding source; e.g. paddingDp(8) then padding(p)
    // leaves bit 6 clear and paddingDp_Int at -1.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    this.assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingRes_Int = 0;
    this.assignedAttributes_epoxyGeneratedModel.clear(6);
    this.paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return this.padding_Padding;
  }

  @Override
  public PeekCarouselModel_ paddingDp(int paddingDp) {
    // Same exclusion as padding(): the object and resource choices are cleared and reset to null
    // and 0.
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    this.padding_Padding = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingRes_Int = 0;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return this.paddingDp_Int;
  }

  @Override
  public PeekCarouselModel_ paddingRes(int paddingRes) {
    // Same exclusion again: the object and dp choices are cleared and reset to null and -1.
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    this.assignedAttributes_epoxyGeneratedModel.clear(1);
    this.padding_Padding = null;
    this.assignedAttributes_epoxyGeneratedModel.clear(6);
    this.paddingDp_Int = -1;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return this.paddingRes_Int;
  }

  /**
   * Default: false
   */
  @Override
  public PeekCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // No bit is set for this attribute, because bind applies hasFixedSize whether or not this
    // setter was called.
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return this.hasFixedSize_Boolean;
  }

  /**
   * Default: 0
   * <br/><br/>
   * Mutually exclusive with {@link #initialPrefetchItemCount(int)}.
   */
  @Override
  public PeekCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting the view count clears the prefetch bit and value; e.g. initialPrefetchItemCount(3)
    // then numViewsToShowOnScreen(1.5f) leaves the count at 0, and bind calls only
    // setNumViewsToShowOnScreen(1.5f).
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.assignedAttributes_epoxyGeneratedModel.clear(4);
    this.initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return this.numViewsToShowOnScreen_Float;
  }

  /**
   * Default: 0
   * <br/><br/>
   * Mutually exclusive with {@link #numViewsToShowOnScreen(float)}.
   */
  @Override
  public PeekCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The reverse case: the view count goes back to 0 and its bit is cleared.
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    this.numViewsToShowOnScreen_Float = 0.0F;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return this.initialPrefetchItemCount_Int;
  }

  @Override
  public PeekCarouselModel_ onBind(
      OnModelBoundListener<PeekCarouselModel_, PeekCarousel> onModelBoundListener) {
    // Listener setters call onMutation too, since whether a listener is set is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PeekCarouselModel_ onUnbind(
      OnModelUnboundListener<PeekCarouselModel_, PeekCarousel> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PeekCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PeekCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PeekCarouselModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-models check runs after the model is handed to the controller, so a missing
    // models call fails while the controller is building its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public PeekCarousel buildView(final ViewGroup parent) {
    // The view is created in code with the parent's context, full width and wrapped height, which
    // is why the layout methods below throw.
    PeekCarousel v = new PeekCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  public void bind(PeekCarousel object) {
    super.bind(object);
    // Exactly one padding setter runs, checked as object, resource, then dp; with none chosen,
    // setPaddingDp receives the default -1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) object.setPadding(padding_Padding);
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) object.setPaddingRes(paddingRes_Int);
    else if (assignedAttributes_epoxyGeneratedModel.get(6)) object.setPaddingDp(paddingDp_Int);
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    // Always applied, since this attribute has no bit.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // The same pattern for the view count group; with neither chosen, setNumViewsToShowOnScreen
    // receives 0f.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(PeekCarousel object, EpoxyModel previousModel) {
    // Diffing is only possible against another PeekCarouselModel_; any other previous model gets
    // a full bind.
    if (!(previousModel instanceof PeekCarouselModel_)) {
      bind(object);
      return;
    }
    // From here the previous model's values are used to skip view calls whose value did not
    // change.
    PeekCarouselModel_ that = (PeekCarouselModel_) previousModel;
    super.bind(object);
    // A Padding object is pushed when the previous model did not use one, or when the two objects
    // are not equal.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!(padding_Padding != null ? padding_Padding.equals(that.padding_Padding) : that.padding_Padding == null)) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // For a resource or dp padding only the stored numbers of the two models are compared.
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) | that.assignedAttributes_epoxyGeneratedModel.get(5) | that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPaddingDp(paddingDp_Int);
    }
    // Pushed only on change.
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Float.compare is used so the check agrees with equals, which also uses it.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) | that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // The list is compared with equals, so an equal list skips setModels.
    if (!(models_List != null ? models_List.equals(that.models_List) : that.models_List == null)) {
      object.setModels(models_List);
    }
  }

  @Override
  public PeekCarouselModel_ reset() {
    // Puts every field back to its declared default, including -1 for dp padding, and clears all
    // bits, so a reset model needs models again before addTo accepts it.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.models_List = null;
    this.padding_Padding = null;
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = -1;
    super.reset();
    return this;
  }

  @Override
  public PeekCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PeekCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PeekCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(PeekCarousel object) {
    // The unbind listener runs before clear(), so it still sees the view as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PeekCarousel object) {
    // The visibility listener runs before the superclass hook, here and in
    // onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PeekCarousel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks the library to save and restore this view's state, such as a scroll position, across
    // recycling.
    return true;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    // Delegates to layout_3, which always throws, since the view is built in code.
    return layout_3(layoutRes);
  }

  public PeekCarouselModel_ layout_3(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public List<? extends EpoxyModel<?>> models() {
    return this.models_List;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill the full width of a grid.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Compares every attribute value, including unchosen defaults; this works because the setters
    // reset competing values, so two models with the same effective settings also hold the same
    // numbers.
    if (o == this) return true;
    if (!(o instanceof PeekCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PeekCarouselModel_ that = (PeekCarouselModel_) o;
    // Listeners are compared by presence only, so models with different listeners can still be
    // equal.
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
    // Lists are compared with equals, so two separate but equal lists match.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats -0.0f and 0.0f as different, and a NaN count as equal to itself.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, multiplying by 31 at each step. A view count of 0f or -0.0f
    // adds 0, because -0.0f != +0.0f is false; any other count adds its floatToIntBits value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // As in equals, only the listeners' presence is hashed.
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values but not the listeners, followed by the superclass's text.
    return "PeekCarouselModel_{"
        + "models_List=" + models_List
        + ", padding_Padding=" + padding_Padding
        + ", hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + "}"
        + super.toString();
  }
}
