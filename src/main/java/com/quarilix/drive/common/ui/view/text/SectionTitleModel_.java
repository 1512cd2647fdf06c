/*
 * Epoxy model that builds a SectionTitle view in code and pushes a centered flag and a required
 * title onto it. The title can come from text, a string resource with format arguments, or a
 * plural resource, and is resolved against the view's context at bind time. Each setter calls
 * onMutation so the base class can catch changes made after the model joins a controller, and the
 * pre-bind and post-bind checks report them. Diff binding, equals and hashCode all compare the
 * same attributes, plus whether each listener is present.
 */
package com.quarilix.drive.common.ui.view.text;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class SectionTitleModel_ extends EpoxyModel<SectionTitle> implements GeneratedModel<SectionTitle>, SectionTitleModelBuilder {
  private OnModelBoundListener<SectionTitleModel_, SectionTitle> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionTitleModel_, SectionTitle> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionTitleModel_, SectionTitle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionTitleModel_, SectionTitle> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only index 1 is read or written in this class; it records that a title setter ran, which addTo
   * requires.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private boolean centered = false;
  /**
   * Stores the title unresolved, so resource ids turn into text only when a Context is supplied at
   * bind or in getTitle.
   */
  private StringAttributeData title = new StringAttributeData();

  public SectionTitleModel_() {
    super();
  }

  @Override
  public SectionTitle buildView(ViewGroup parent) {
    // The view takes the parent's context and spans the parent's width, with its height wrapping
    // the title.
    SectionTitle view = new SectionTitle(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final SectionTitle object, int position) {
    // The listener runs before the validation below, so a listener that changes this model makes
    // that check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitle object, final int position) {
    // Catches setters called between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first; the title check comes last and throws
    // IllegalStateException when no title setter was called.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public void bind(SectionTitle object) {
    super.bind(object);
    object.setCentered(centered);
    object.setTitle(title.toString(object.getContext()));
  }

  // Only pushes the attributes that differ from the previously bound model.
  @Override
  public void bind(SectionTitle object, EpoxyModel previousModel) {
    // A previous model of another class gives no attributes to compare against, so everything is
    // pushed.
    if (!(previousModel instanceof SectionTitleModel_)) {
      bind(object);
      return;
    }
    SectionTitleModel_ that = (SectionTitleModel_) previousModel;
    // Only attributes that differ from the previous model reach the view; for example, going from
    // (false, "A") to (true, "A") calls setCentered(true) and leaves the title alone.
    super.bind(object);
    if (centered != that.centered) {
      object.setCentered(centered);
    }
    // StringAttributeData equality decides this, so the title is resolved again only when its
    // value or resource changed.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(SectionTitle object) {
    super.unbind(object);
    // The unbind listener fires after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleModel_ id(long id) {
    // Each id overload only delegates and returns this, so calls can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleModel_ layout(int layoutRes) {
    // Views are built in buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SectionTitleModel_ onBind(
      OnModelBoundListener<SectionTitleModel_, SectionTitle> listener) {
    // Listener setters count as mutations too, since listener presence takes part in equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleModel_ onUnbind(
      OnModelUnboundListener<SectionTitleModel_, SectionTitle> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleModel_, SectionTitle> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleModel_, SectionTitle> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionTitle view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told before the base class handles the change.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionTitle view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SectionTitleModel_ centered(boolean centered) {
    // No assigned bit is set here; centered stays optional and defaults to false.
    onMutation();
    this.centered = centered;
    return this;
  }

  public boolean centered() {
    return centered;
  }

  @Override
  public SectionTitleModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so it stays set even when this call throws.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public SectionTitleModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Keeps only the resource id; the string is looked up at bind with the view's context.
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public SectionTitleModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The format arguments are applied when the string is resolved, not here.
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SectionTitleModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity picks the plural form at resolution time, using the same context as the other
    // forms.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves with the caller's context, which may differ from the one the view used.
    return this.title.toString(context);
  }

  @Override
  public SectionTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionTitleModel_ reset() {
    // Restores every field to its constructor default so the instance can be configured again from
    // scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo will fail again until a title is set.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.centered = false;
    // A fresh holder replaces the old title instead of changing the object the previous state
    // referred to.
    this.title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SectionTitleModel_)) return false;
    if (!super.equals(o)) return false;
    SectionTitleModel_ that = (SectionTitleModel_) o;
    // Listeners are compared by presence only, so swapping one non-null listener for another
    // leaves two models equal and triggers no rebind.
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
    if (centered != that.centered) {
      return false;
    }
    // Title equality uses the same rule as the diff bind, keeping equality and rebinding in step.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a check in equals, so models that are equal always hash alike; listeners
    // add 1 or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (centered ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reports only the two attributes, then the base class's description.
    return "SectionTitleModel_{" +
        "centered_Boolean=" + centered +
        ", title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout: there is no layout resource for a view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; with 3 spans the title fills all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Fixed view type 0 for this model.
    return 0;
  }
}
