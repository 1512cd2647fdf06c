/*
 * Declares the chained setters used to configure a SimpleTextProfilingQuestionModel_ row: a
 * text-changed callback, the text, the SimpleTextQuestion shown, an id, and bind, unbind and
 * visibility listeners. Every method returns the builder, so several calls can be chained in a
 * single expression.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link SimpleTextProfilingQuestionModel_}.
 */
public interface SimpleTextProfilingQuestionModelBuilder {
  /**
   * Sets the span size callback for the model.
   */
  SimpleTextProfilingQuestionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Takes a Kotlin Function1 from String to Unit, so a Java lambda passed here has to return
   * Unit.INSTANCE.
   */
  SimpleTextProfilingQuestionModelBuilder onTextChangedListener(
      Function1<? super String, Unit> onTextChangedListener);

  SimpleTextProfilingQuestionModelBuilder text(String text);

  SimpleTextProfilingQuestionModelBuilder question(SimpleTextQuestion question);

  /**
   * The id overloads set the key for this row; overloads taking a string with a number, two longs
   * or several values serve when one value alone is not unique.
   */
  SimpleTextProfilingQuestionModelBuilder id(long id);

  SimpleTextProfilingQuestionModelBuilder id(@Nullable CharSequence key);

  SimpleTextProfilingQuestionModelBuilder id(long id1, long id2);

  SimpleTextProfilingQuestionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  SimpleTextProfilingQuestionModelBuilder id(@Nullable CharSequence key, long id2);

  SimpleTextProfilingQuestionModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types name SimpleTextProfilingQuestionModel_ and SimpleTextProfilingQuestion, so
   * callbacks receive the concrete model and view.
   */
  SimpleTextProfilingQuestionModelBuilder onBind(
      OnModelBoundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener);

  SimpleTextProfilingQuestionModelBuilder onUnbind(
      OnModelUnboundListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener);

  SimpleTextProfilingQuestionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener);

  SimpleTextProfilingQuestionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleTextProfilingQuestionModel_, SimpleTextProfilingQuestion> listener);
}
