/*
 * Holds the data for one single-select question row and writes it into a
 * SingleSelectProfilingQuestion view shown in an Epoxy list. That data is a response list, a
 * question, a vertical-layout flag and a two-String callback. Callers fill it through chained
 * setters, each calling onMutation first, then add it to an EpoxyController, where addTo rejects
 * it unless both responses and question were set. Epoxy builds the view in code through buildView
 * and then calls bind, or the diffing bind overload when a previous model for the item exists, so
 * only changed values reach the view. equals and hashCode cover the same values, comparing
 * callbacks only by whether they are set, while reset returns every field to its default so the
 * instance can be filled again.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion;
import com.quarilix.drive.data.model.stride_guide.StrideGuideResponse;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the builder interface so every setter returns this concrete type and calls can be
 * chained in a controller.
 */
public class SingleSelectProfilingQuestionModel_ extends EpoxyModel<SingleSelectProfilingQuestion> implements GeneratedModel<SingleSelectProfilingQuestion>, SingleSelectProfilingQuestionModelBuilder {
  private OnModelBoundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by responses(...) and bit 1 by question(...); addTo reads only these two bits,
   * and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private List<StrideGuideResponse> responses;

  private SingleSelectQuestion question;

  /**
   * Not tracked in the bit set, so leaving it unset is allowed and bind passes false to the view.
   */
  private boolean showResponsesVertically = false;

  /**
   * May stay null; bind hands null straight to the view, and unbind always clears the view's
   * listener by passing null.
   */
  private Function2<? super String, ? super String, Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after super.addTo and addWithDebugValidation, so a model
    // missing responses or question fails here with an IllegalStateException naming the missing
    // setter.
    super.addTo(controller);
    addWithDebugValidation(controller);


    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setResponses");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setQuestion");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SingleSelectProfilingQuestion object, final int position) {
    // Runs before any value is written to the view and checks that the model's state has not
    // changed since it was added, reporting a violation with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);



  }

  @Override
  public SingleSelectProfilingQuestionModel_ responses(
      @NonNull List<StrideGuideResponse> responses) {
    // The @NonNull annotation is not enforced at runtime, so this check is what turns a null
    // argument into an IllegalArgumentException before the bit is set.
    if (responses == null) {
      throw new IllegalArgumentException("responses cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation is called before the field is written, so if it throws, the old value stays in
    // place.
    onMutation();
    this.responses = responses;
    return this;
  }

  public List<StrideGuideResponse> responses() {
    return this.responses;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ question(@NonNull SingleSelectQuestion question) {
    if (question == null) {
      throw new IllegalArgumentException("question cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.question = question;
    return this;
  }

  public SingleSelectQuestion question() {
    return this.question;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ showResponsesVertically(
      boolean showResponsesVertically) {
    onMutation();
    this.showResponsesVertically = showResponsesVertically;
    return this;
  }

  public boolean showResponsesVertically() {
    return this.showResponsesVertically;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ listener(
      @Nullable Function2<? super String, ? super String, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function2<? super String, ? super String, Unit> listener() {
    return this.listener;
  }

  @Override
  protected int getDefaultLayout() {
    // Views for this model come only from buildView, so the layout-resource path throws instead of
    // returning an id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SingleSelectProfilingQuestionModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SingleSelectProfilingQuestionModel_ onBind(
      OnModelBoundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ onUnbind(
      OnModelUnboundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePostBind(final SingleSelectProfilingQuestion object, int position) {
    // The bound listener runs after bind has written every value; the validation that follows then
    // catches any setter called on this model during bind or inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SingleSelectProfilingQuestion object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The custom listener is notified before the base EpoxyModel handling runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SingleSelectProfilingQuestion object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SingleSelectProfilingQuestionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo throws again until responses and question are set anew after a
    // reset.
    assignedAttributes_epoxyGeneratedModel.clear();
    responses = null;
    question = null;
    showResponsesVertically = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(SingleSelectProfilingQuestion object) {
    // The unbound listener sees the view before its callback is cleared below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removing the callback keeps a recycled view from invoking this model's listener after it has
    // been unbound.
    object.setListener(null);
  }

  @Override
  public void bind(SingleSelectProfilingQuestion object) {
    super.bind(object);
    // Writes all four values with no comparison, unlike the overload below that diffs against a
    // previous model.
    object.setListener(listener);
    object.setResponses(responses);
    object.setQuestion(question);
    object.setShowResponsesVertically(showResponsesVertically);
  }

  @Override
  public void bind(SingleSelectProfilingQuestion object, EpoxyModel previousModel) {
    // With no previous model of this same type there is nothing to compare against, so every value
    // is written.
    if (!(previousModel instanceof SingleSelectProfilingQuestionModel_)) {
      bind(object);
      return;
    }
    SingleSelectProfilingQuestionModel_ that = (SingleSelectProfilingQuestionModel_) previousModel;
    super.bind(object);
    // Only a switch between null and non-null calls setListener; two different non-null listeners
    // count as unchanged here, so the view keeps the one it already holds.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // Null-safe comparison, for example: if both lists are equal under List.equals, setResponses
    // is skipped; if this list is null and the previous one is not, null is written.
    if (responses != null ? !responses.equals(that.responses) : that.responses != null) {
      object.setResponses(responses);
    }
    if (question != null ? !question.equals(that.question) : that.question != null) {
      object.setQuestion(question);
    }
    // A plain boolean compare, so the flag is written only when it actually flips.
    if (showResponsesVertically != that.showResponsesVertically) {
      object.setShowResponsesVertically(showResponsesVertically);
    }
  }

  @Override
  public SingleSelectProfilingQuestion buildView(ViewGroup parent) {
    SingleSelectProfilingQuestion view = new SingleSelectProfilingQuestion(parent.getContext());
    // Full parent width and content-based height make the row span the list horizontally and size
    // itself to its contents; MarginLayoutParams lets margins be applied later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type so chained setter
    // calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if (!(o instanceof SingleSelectProfilingQuestionModel_)) return false;
    // Base-model state is compared first, so two models with differing base state are unequal
    // regardless of the fields below.
    if (!super.equals(o)) return false;
    SingleSelectProfilingQuestionModel_ that = (SingleSelectProfilingQuestionModel_) o;
    // Listeners are compared only by presence, matching the 1 or 0 terms in hashCode, so models
    // differing only in which non-null callback they hold are equal.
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
    // Responses and question are compared with their own equals, which is what lets the diffing
    // bind and Epoxy's change detection skip unchanged data.
    if (responses != null ? !responses.equals(that.responses) : that.responses != null) {
      return false;
    }
    if (question != null ? !question.equals(that.question) : that.question != null) {
      return false;
    }
    if (showResponsesVertically != that.showResponsesVertically) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in as 31 * result + term; with only onModelBoundListener set, its 1 is
    // multiplied by 31 seven more times and so adds 31^7 to the total, modulo int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (responses != null ? responses.hashCode() : 0);
    result = 31 * result + (question != null ? question.hashCode() : 0);
    result = 31 * result + (showResponsesVertically ? 1 : 0);
    // The listener contributes only 1 or 0, so swapping one non-null listener for another leaves
    // the hash unchanged, consistent with equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three data values and the base model's string are shown.
    return "SingleSelectProfilingQuestionModel_{" +
        "responses_List=" + responses +
        ", question_SingleSelectQuestion=" + question +
        ", showResponsesVertically_Boolean=" + showResponsesVertically +
        "}" + super.toString();
  }

  /**
   * Always takes up the full span count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public SingleSelectProfilingQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleSelectProfilingQuestionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
