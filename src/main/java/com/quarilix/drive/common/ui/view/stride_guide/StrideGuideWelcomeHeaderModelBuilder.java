/*
 * Declares the chained setters for a model of the StrideGuideWelcomeHeader view. They cover the
 * id, the span size, the text, a first name, a background color, an icon click handler and the
 * model's lifecycle callbacks. Each method returns the builder, so one expression can configure
 * the whole model.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.feature.stride_guide.StrideGuideHomeState;

/**
 * Fluent builder interface for models of the {@link StrideGuideWelcomeHeader} view.
 */
public interface StrideGuideWelcomeHeaderModelBuilder {

  /**
   * Each id overload builds the model's identity from a different key form.
   */
  StrideGuideWelcomeHeaderModelBuilder id(long id);

  StrideGuideWelcomeHeaderModelBuilder id(long id1, long id2);

  StrideGuideWelcomeHeaderModelBuilder id(CharSequence id);

  StrideGuideWelcomeHeaderModelBuilder id(CharSequence id1, long id2);

  StrideGuideWelcomeHeaderModelBuilder id(CharSequence id1, CharSequence... ids);

  StrideGuideWelcomeHeaderModelBuilder id(Number... ids);

  StrideGuideWelcomeHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The text can be given as a string resource, a formatted resource, a
   * StrideGuideHomeState.TimeOfDay value, a literal or a plural resource with a quantity.
   */
  StrideGuideWelcomeHeaderModelBuilder text(
      int textStringRes);

  StrideGuideWelcomeHeaderModelBuilder text(
      int textStringRes, Object... formatArgs);

  StrideGuideWelcomeHeaderModelBuilder text(StrideGuideHomeState.TimeOfDay text);

  StrideGuideWelcomeHeaderModelBuilder text(CharSequence text);

  StrideGuideWelcomeHeaderModelBuilder textQuantityRes(
      int textPluralRes, int quantity, Object... formatArgs);

  StrideGuideWelcomeHeaderModelBuilder firstName(String firstName);

  /**
   * The background color is given as a StrideGuideHomeState.TimeOfDay value rather than a color.
   */
  StrideGuideWelcomeHeaderModelBuilder backgroundColor(StrideGuideHomeState.TimeOfDay backgroundColor);

  /**
   * The icon click handler can take the model and view, or be a plain View.OnClickListener.
   */
  StrideGuideWelcomeHeaderModelBuilder iconListener(
      OnModelClickListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> iconListener);

  StrideGuideWelcomeHeaderModelBuilder iconListener(
      View.OnClickListener iconListener);

  /**
   * These callbacks run when the view is bound, unbound or changes visibility.
   */
  StrideGuideWelcomeHeaderModelBuilder onBind(
      OnModelBoundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelBoundListener);

  StrideGuideWelcomeHeaderModelBuilder onUnbind(
      OnModelUnboundListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelUnboundListener);

  StrideGuideWelcomeHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelVisibilityStateChangedListener);

  StrideGuideWelcomeHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideWelcomeHeaderModel_, StrideGuideWelcomeHeader> onModelVisibilityChangedListener);
}
